/*
 * Mutable holder for one text string, null until assigned.
 */
package unnamed;

public final class TextHolder {
    public String text;
}
