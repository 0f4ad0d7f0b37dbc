package unnamed;

/** A message's schema: its default instance, its encoded field info and the objects it names. */
public final class MessageSchemaInfo {

    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
