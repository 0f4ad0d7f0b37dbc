/*
 * create gives an empty ListBuilder; build returns that same builder unchanged, not a copy.
 */
package unnamed;

/** Starts and finishes a ListBuilder. */
public final class ListBuilders {

    public static <E> ListBuilder<E> create() {
        return new ListBuilder<>();
    }

    public static <E> ListBuilder<E> build(ListBuilder<E> builder) {
        return builder;
    }
}
