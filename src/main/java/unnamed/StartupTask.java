package unnamed;

/** Work done once when the app starts. */
public interface StartupTask {

    void initialize();
}
