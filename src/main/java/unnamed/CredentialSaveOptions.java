package unnamed;

/** Options of the credential saving API. */
public final class CredentialSaveOptions {
}
