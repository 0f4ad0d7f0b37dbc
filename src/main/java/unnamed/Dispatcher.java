package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Delivers messages with their results, keeping them in delivery order. */
public final class Dispatcher {
    public final List<Message> delivered = new ArrayList<>();

    public void deliver(Message message, Object result) {
        // Set first, so any message in delivered already has its result.
        message.result = result;
        delivered.add(message);
    }
}
