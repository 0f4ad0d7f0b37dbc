/*
 * The three kinds of change a key can have between two snapshots.
 */
package unnamed;

public enum ChangeType {
    ADDED, UPDATED, REMOVED
}
