package unnamed;

/** Receives events; BaseCallback's subclasses implement it. */
public interface EventCallback {
}
