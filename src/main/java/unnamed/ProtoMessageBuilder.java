/*
 * Fluent builder that sets a payload on the ProtoMessage held as instance and returns itself, so
 * calls can be chained.
 */
package unnamed;

/** Builds a ProtoMessage. */
public final class ProtoMessageBuilder extends LiteMessageBuilder {

    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    public ProtoMessageBuilder setPayload(LiteralByteBlock payload) {
        ProtoMessage.setPayload((ProtoMessage) instance, payload);
        return this;
    }
}
