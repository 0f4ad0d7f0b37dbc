/*
 * Fluent builder that writes a kind and a value into the ProtoEnumMessage held as instance; each
 * setter returns the builder, so calls can be chained.
 */
package unnamed;

/** Builds a ProtoEnumMessage. */
public final class ProtoEnumMessageBuilder extends LiteMessageBuilder {

    public ProtoEnumMessageBuilder(ProtoEnumMessage defaultInstance) {
        super(defaultInstance);
    }

    public ProtoEnumMessageBuilder setKind(MessageKind kind) {
        ProtoEnumMessage.setKind((ProtoEnumMessage) instance, kind);
        return this;
    }

    public ProtoEnumMessageBuilder setValue(int value) {
        ProtoEnumMessage.setValue((ProtoEnumMessage) instance, value);
        return this;
    }
}
