package unnamed;

public final class KeyFormats {
    /** HMAC-SHA256 with a 32-byte key and a 32-byte tag. */
    public static final KeyFormat DEFAULT = new KeyFormat(32, 32, HashType.SHA256, OutputVariant.STANDARD);
}
