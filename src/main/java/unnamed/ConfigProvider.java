/*
 * Builds a fresh parameter set on each create call: a 64-byte key, a 64-byte tag, the SHA-512 hash
 * and the standard output variant.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ConfigProvider implements ValueFactory {
    @Override
    public final Object create() throws GeneralSecurityException {
        ParametersBuilder builder = new ParametersBuilder(7);
        builder.setKeySizeBytes(64);
        builder.setTagSizeBytes(64);
        builder.hashType = HashType.SHA512;
        builder.variant = OutputVariant.STANDARD;
        return builder.build();
    }
}
