package unnamed;

/** Holds the sink that a call's result goes to. */
public final class ResultHolder {
    /**
     * Final, so a holder answers to one sink for its whole life.
     */
    public final MethodResultSink sink;

    public ResultHolder(MethodResultSink sink) {
        this.sink = sink;
    }
}
