/*
 * Abstract description of a transport by name, optional extras bytes and priority, which toString
 * turns into readable text.
 */
package unnamed;

import android.util.Base64;

public abstract class TransportContext {

    public static abstract class Builder {
    }

    public abstract String getName();

    public abstract byte[] getExtras();

    public abstract TransportPriority getPriority();

    @Override
    public final String toString() {
        String name = getName();
        TransportPriority priority = getPriority();
        // Extras appear as single-line Base64, or as empty text when null; for example, bytes 1,
        // 2, 3 give AQID.
        String extras = getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP);
        final StringBuilder sb = new StringBuilder("TransportContext(");
        sb.append(name);
        sb.append(", ");
        sb.append(priority);
        sb.append(", ");
        sb.append(extras);
        sb.append(")");
        return sb.toString();
    }
}
