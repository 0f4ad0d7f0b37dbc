package unnamed;

/** A message's schema: its default instance, its encoded field info and the objects it names. */
public final class MessageSchemaInfo {

    /**
     * Accepts the parts that dynamicMethod(3) answers with, and keeps none of them.
     */
    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
