/*
 * Wraps an IBinder with its interface descriptor and an int type, and returns that binder through
 * asBinder as IInterface requires.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Proxy for a remote binder interface named by descriptor. */
public class BaseBinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int type;

    public BaseBinderProxy(IBinder binder, String descriptor, int type) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.type = type;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
