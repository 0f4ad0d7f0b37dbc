/*
 * A type with no members, so its instances carry no state of their own.
 */
package unnamed;

public final class MarkerToken {
}
