package unnamed;

/** The config a ConfigHolder holds. */
public final class ConfigData {
}
