package unnamed;

/** Builds a message: its setters change a new instance, which build() hands out. */
public class LiteMessageBuilder {

    public final LiteMessage instance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        // A new instance, so setters never touch the default instance.
        instance = (LiteMessage) defaultInstance.dynamicMethod(4);
    }

    public LiteMessage build() {
        return instance;
    }
}
