package unnamed;

/** Hears when the Flutter renderer starts and stops showing Flutter UI. */
public interface DisplayListener {
    /**
     * Called when the renderer starts showing Flutter UI; pairs with onNoLongerDisplayed.
     */
    void onDisplayed();

    void onNoLongerDisplayed();
}
