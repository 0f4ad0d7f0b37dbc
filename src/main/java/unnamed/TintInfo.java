/*
 * Mutable holder for a tint ColorStateList, a PorterDuff blend mode and two boolean flags, each at
 * its default until assigned.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;
}
