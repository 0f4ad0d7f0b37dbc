package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Shared request handler. */
public final class RequestHandler {
    /** The task handed over for each request, by the request's key. */
    public final Map<RequestKey, Task2> tasks = new HashMap<>();

    public synchronized void handle(RequestKey key, Task2 task) {
        tasks.put(key, task);
    }
}
