/*
 * Holds an RTSP server's authentication challenge and builds the Authorization header that answers
 * it: Basic from user and password, or Digest from MD5 hashes of the credentials, realm, nonce,
 * method and URI.
 */
package unnamed;

import android.net.Uri;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/** A WWW-Authenticate challenge: scheme 1 Basic, 2 Digest, 0 other. */
public final class AuthChallenge {
    public final int scheme;
    public final String realm;
    public final String nonce;

    public AuthChallenge(int scheme, String realm, String nonce) {
        this.scheme = scheme;
        this.realm = realm;
        this.nonce = nonce;
    }

    /** The Authorization header that answers this challenge for a request. */
    public String authorization(RtspAddr address, int method, Uri uri) {
        // Any scheme other than 2, including 0, gets a Basic answer.
        if (scheme != 2) {
            return "Basic " + Base64.getEncoder().encodeToString(
                    (address.user + ":" + address.password).getBytes(StandardCharsets.UTF_8));
        }
        String ha1 = md5(address.user + ":" + realm + ":" + address.password);
        String ha2 = md5(RtspPatterns.methodName(method) + ":" + uri);
        // The Digest response is MD5 of HA1:nonce:HA2, where HA1 hashes user:realm:password and
        // HA2 hashes method:uri.
        return "Digest username=\"" + address.user + "\", realm=\"" + realm + "\", nonce=\"" + nonce
                + "\", uri=\"" + uri + "\", response=\"" + md5(ha1 + ":" + nonce + ":" + ha2) + "\"";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Prints the digest as 32 lowercase hex digits, zero-padded so leading zero bytes are
            // kept.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
