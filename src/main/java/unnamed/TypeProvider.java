package unnamed;

/** Hands out an object of the asked type, or null. */
public interface TypeProvider {

    /**
     * Callers must handle a null return for a type it lacks.
     */
    Object provide(Class type);
}
