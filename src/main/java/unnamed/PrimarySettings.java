/*
 * Holds a single enabled flag that is set once in the constructor.
 */
package unnamed;

public final class PrimarySettings {
    public final boolean enabled;

    public PrimarySettings(boolean enabled) {
        this.enabled = enabled;
    }
}
