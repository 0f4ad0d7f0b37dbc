package unnamed;

/** Base of the adapters. */
public abstract class AdapterBase {
}
