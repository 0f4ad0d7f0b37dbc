package unnamed;

import java.util.HashSet;

/** Hands display events on to its listeners and keeps whether UI is shown. */
public final class DisplayListenerGroup {
    public boolean displayed;
    /**
     * A set, so a listener added twice is held and told once.
     */
    public final HashSet<DisplayListener> listeners = new HashSet<>();
}
