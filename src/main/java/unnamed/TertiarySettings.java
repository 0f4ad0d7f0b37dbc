/*
 * Holds a challenge byte array, an enabled flag and a relying-party id, fixed once built; the
 * array is stored as passed.
 */
package unnamed;

public final class TertiarySettings {
    public final byte[] challenge;
    public final boolean enabled;
    public final String relyingPartyId;

    public TertiarySettings(byte[] challenge, boolean enabled, String relyingPartyId) {
        this.challenge = challenge;
        this.enabled = enabled;
        this.relyingPartyId = relyingPartyId;
    }
}
