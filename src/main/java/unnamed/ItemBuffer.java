/*
 * Abstract base holding an array of BufferSlot items with separate size and capacity counters, and
 * no behavior.
 */
package unnamed;

public abstract class ItemBuffer {
    public int size;
    public BufferSlot[] items;
    public int capacity;
}
