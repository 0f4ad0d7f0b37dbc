/*
 * A final LiteMessageBuilder subclass whose constructor just passes the message to its parent.
 */
package unnamed;

public final class ProtoBuilder extends LiteMessageBuilder {
    public ProtoBuilder(LiteMessage message) {
        super(message);
    }
}
