package unnamed;

/** Builder of a settings group; SettingsHolder makes one before each default. */
public final class FlaggedStringBuilder {
}
