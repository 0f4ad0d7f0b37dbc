package unnamed;

/** What a conversion is for; the converters here read nothing from it. */
public interface ConvertTarget {
}
