/*
 * A final subclass of AdapterBase that declares no members and adds no behavior of its own.
 */
package unnamed;

public final class BaseAdapterImpl extends AdapterBase {
}
