/*
 * Immutable AES-EAX key value holding its parameters, key bytes, output prefix and an optional id
 * requirement; the constructor stores each argument unchecked, and the three overrides return
 * those stored fields unchanged to satisfy the CipherKey contract.
 */
package unnamed;

public final class AesEaxSecretKey extends CipherKey {
  public final AesEaxParameters parameters;
  public final KeyBytes keyBytes;
  public final ImmutableBytes outputPrefix;
  public final Integer idRequirement;

  /** Constructs an AesEaxSecretKey. */
  public AesEaxSecretKey(
      AesEaxParameters parameters,
      KeyBytes keyBytes,
      ImmutableBytes outputPrefix,
      Integer idRequirement) {
    this.parameters = parameters;
    this.keyBytes = keyBytes;
    this.outputPrefix = outputPrefix;
    this.idRequirement = idRequirement;
  }

  @Override
  public final KeyParameters getParameters() {
    return parameters;
  }

  @Override
  public final Integer getIdRequirementOrNull() {
    // Returns null when the key was built with a null id requirement.
    return idRequirement;
  }

  @Override
  public final ImmutableBytes getOutputPrefix() {
    return outputPrefix;
  }
}
