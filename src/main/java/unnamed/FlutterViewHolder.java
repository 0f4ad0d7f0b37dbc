/*
 * Mutable holder with one public, non-final field and no methods.
 */
package unnamed;

public final class FlutterViewHolder {
    public io.flutter.view.b view;
}
