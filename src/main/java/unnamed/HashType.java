/*
 * Names the two hash functions that a MAC key format may use.
 */
package unnamed;

public enum HashType {
    SHA256, SHA512
}
