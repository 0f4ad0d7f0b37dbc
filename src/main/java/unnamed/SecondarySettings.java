/*
 * Holds seven settings values as final fields, each set once by the constructor, so an instance
 * never changes after it is built except through the contents of the scopes list it shares.
 */
package unnamed;

import java.util.List;

public final class SecondarySettings {
    public final boolean enabled;
    public final String clientId;
    public final String nonce;
    public final boolean filterByAccounts;
    public final String linkedServiceId;
    public final List<String> scopes;
    public final boolean verifyPhone;

    /**
     * Arguments go to the fields in the same order and none is checked, so null strings or a null
     * scopes list are stored as given.
     */
    public SecondarySettings(boolean enabled, String clientId, String nonce, boolean filterByAccounts,
            String linkedServiceId, List<String> scopes, boolean verifyPhone) {
        this.enabled = enabled;
        this.clientId = clientId;
        this.nonce = nonce;
        this.filterByAccounts = filterByAccounts;
        this.linkedServiceId = linkedServiceId;
        this.scopes = scopes;
        this.verifyPhone = verifyPhone;
    }
}
