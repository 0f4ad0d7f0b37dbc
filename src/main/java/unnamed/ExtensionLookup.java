package unnamed;

/** The extensions a parse may read; this runtime's messages declare none. */
public final class ExtensionLookup {
}
