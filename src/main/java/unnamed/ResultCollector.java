package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the values of the results it is handed, in order. */
public final class ResultCollector {

    public final List<Object> values = new ArrayList<>();

    public void accept(Object value) {
        // Null values are kept too and hold their place in the order.
        values.add(value);
    }
}
