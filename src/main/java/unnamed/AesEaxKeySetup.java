/*
 * The AES-EAX key type URL, which AesEaxSerializer writes into serialized parameters.
 */
package unnamed;

public final class AesEaxKeySetup {
    public static final KeyTypeInfo keyInfo = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.AesEaxKey");
}
