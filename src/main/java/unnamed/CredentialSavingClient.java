/*
 * Builds an API client for the named credential-saving API from a HiddenActivity, which is passed
 * twice to the base constructor along with the shared descriptor, the options and default
 * settings. The ApiDescriptor is built once in the static initializer, and each instance gets its
 * own fresh client id.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

public final class CredentialSavingClient extends ApiClientBase {
    public static final ApiDescriptor API;
    public final String clientId = SessionIds.newId();

    static {
        ApiClientKey clientKey = new ApiClientKey();
        ApiClientBuilder settings = new ApiClientBuilder(5);
        API = new ApiDescriptor("Auth.Api.Identity.CredentialSaving.API", settings, clientKey);
    }

    public CredentialSavingClient(HiddenActivity hiddenActivity, CredentialSaveOptions options) {
        super(hiddenActivity, hiddenActivity, API, options, ApiSettings.DEFAULT);
    }
}
