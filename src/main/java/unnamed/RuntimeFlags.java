package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Flags set while the app runs. */
public final class RuntimeFlags {

    public static final RuntimeFlags current = new RuntimeFlags();

    /**
     * One shared instance, and the flag starts false.
     */
    public final AtomicBoolean flag = new AtomicBoolean();
}
