/*
 * A final BaseBinderProxy subclass whose constructor passes the binder, descriptor and type
 * straight to the parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BaseBinderProxy {
    public BinderSession(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
