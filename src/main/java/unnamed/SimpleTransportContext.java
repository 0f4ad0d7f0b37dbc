package unnamed;

/** A TransportContext holding its values. */
public final class SimpleTransportContext extends TransportContext {
    public final String name;
    public final byte[] extras;
    public final TransportPriority priority;

    public SimpleTransportContext(String name, byte[] extras, TransportPriority priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public TransportPriority getPriority() {
        return priority;
    }
}
