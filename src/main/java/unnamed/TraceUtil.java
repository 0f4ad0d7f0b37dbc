/*
 * Static wrappers over android.os.Trace for async sections and for checking whether tracing is on.
 * A section opened with beginAsyncTrace is matched only by endAsyncTrace with the same name and
 * cookie.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtil {

    public static void beginAsyncTrace(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncTrace(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
