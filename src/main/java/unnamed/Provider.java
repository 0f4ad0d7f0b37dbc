package unnamed;

import java.util.concurrent.Callable;

/** Loads a value through its loader. */
public final class Provider {
    public final Callable<?> loader;

    public Provider(Callable<?> loader) {
        this.loader = loader;
    }

    public Object load() throws Exception {
        // Calls the loader every time; nothing is cached, and its exceptions propagate.
        return loader.call();
    }
}
