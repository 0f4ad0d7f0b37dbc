/*
 * Wraps a plugin's label in a nested Details object that the constructor creates once.
 */
package unnamed;

/** A plugin and its details. */
public final class PluginModel {
    public final Details details;

    public PluginModel(String label) {
        this.details = new Details(label);
    }

    /**
     * Details holds only the label, which callers reach as details.label.
     */
    public static final class Details {
        public final String label;

        public Details(String label) {
            this.label = label;
        }
    }
}
