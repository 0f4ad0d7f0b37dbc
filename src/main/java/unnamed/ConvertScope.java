package unnamed;

/** Where a conversion runs; the converters here read nothing from it. */
public interface ConvertScope {
}
