package unnamed;

import java.util.ArrayList;

/** A list that is filled and then handed on through ListBuilders.build. */
public final class ListBuilder<E> extends ArrayList<E> {
}
