package unnamed;

/** Takes the data it can handle and fetches what it points at. */
public interface DataMapper {
    /**
     * fetch should only be given data for which this returned true.
     */
    boolean canHandle(Object data);

    Object fetch(Object data);
}
