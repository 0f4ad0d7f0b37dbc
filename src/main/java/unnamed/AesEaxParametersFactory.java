/*
 * Each call to get returns the AesEaxTemplates template for the PREFIXED variant with argument 12.
 */
package unnamed;

public final class AesEaxParametersFactory implements ValueSupplier {

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return AesEaxTemplates.forVariant(OutputVariant.PREFIXED, 12);
    }
}
