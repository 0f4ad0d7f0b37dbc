package unnamed;

/** Shared default instances. */
public final class Defaults {

    /**
     * A single SerializerSet instance shared by every user of Defaults.
     */
    public static final SerializerSet serializerSet = new SerializerSet();
}
