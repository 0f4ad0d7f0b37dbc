package unnamed;

/** Told each index as it is reached. */
public interface IndexListener {

    /**
     * Called with each index as it is reached, one call per index.
     */
    void onValue(int index);
}
