package unnamed;

public final class AesEaxTemplates {
    /** AES-128-EAX parameters with the given variant and IV size. */
    public static AesEaxParameters forVariant(OutputVariant variant, int ivSize) {
        // The key is always 16 bytes, for AES-128. Only ivSize varies.
        return new AesEaxParameters(16, ivSize, variant);
    }
}
