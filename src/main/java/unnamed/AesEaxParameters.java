/*
 * Immutable value describing an AES-EAX setup by key size, IV size and output variant. The tag
 * size is always 16 bytes, as hashCode and toString show. Equality and hashing cover the same
 * three fields, and requiresPrefix reports whether output carries a prefix.
 */
package unnamed;

import java.util.Objects;

public final class AesEaxParameters extends CipherParameters {
    public final int ivSize;
    public final int keySize;
    public final OutputVariant variant;

    public AesEaxParameters(int keySize, int ivSize, OutputVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }

    @Override // unnamed.CipherParameters
    public final boolean requiresPrefix() {
        // True for every variant except NO_PREFIX, so a null variant also counts as needing a
        // prefix.
        return this.variant != OutputVariant.NO_PREFIX;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof AesEaxParameters)) {
            return false;
        }
        AesEaxParameters aesEaxParameters = (AesEaxParameters) other;
        return aesEaxParameters.keySize == this.keySize && aesEaxParameters.ivSize == this.ivSize && aesEaxParameters.variant == this.variant;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant 16 is the fixed tag size, and the class object is mixed into the hash along
        // with the three fields.
        return Objects.hash(AesEaxParameters.class, Integer.valueOf(this.keySize), Integer.valueOf(this.ivSize), 16, this.variant);
    }

    @Override // java.lang.Object
    public final String toString() {
        String variantName = String.valueOf(this.variant);
        // The text lists the variant, the IV size in bytes, the fixed 16-byte tag and the key size
        // in bytes, in that order.
        StringBuilder sb = StringBuilders.start("AesEax Parameters (variant: ", variantName, ", ");
        sb.append(this.ivSize);
        sb.append("-byte IV, 16-byte tag, and ");
        return TextJoiner.appendAndClose(sb, this.keySize, "-byte key)");
    }
}
