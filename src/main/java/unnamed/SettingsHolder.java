/*
 * Mutable settings container. The constructor fills the four nested settings objects with fixed
 * defaults, mostly false and null. label, enabled and level keep Java's defaults of null, false
 * and 0.
 */
package unnamed;

public final class SettingsHolder {
    public String label;
    public boolean enabled;
    public int level;
    public PrimarySettings primarySettings;
    public SecondarySettings secondarySettings;
    public TertiarySettings tertiarySettings;
    public FlaggedString quaternarySettings;

    public SettingsHolder() {
        new PrimarySettingsBuilder();
        primarySettings = new PrimarySettings(false);
        new SecondarySettingsBuilder();
        secondarySettings = new SecondarySettings(false, null, null, true,
                null, null, false);
        new TertiarySettingsBuilder();
        tertiarySettings = new TertiarySettings(null, false, null);
        new FlaggedStringBuilder();
        quaternarySettings = new FlaggedString(null, false);
    }
}
