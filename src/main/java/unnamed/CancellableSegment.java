/*
 * Receives the index of a cell whose waiter was cancelled.
 */
package unnamed;

public interface CancellableSegment {

    void onCancellation(int index);
}
