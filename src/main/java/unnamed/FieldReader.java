package unnamed;

/** Reads a message's fields from a CodedInput: nextField moves to the next tag. */
public final class FieldReader {

    public final CodedInput input;
    /** The tag read last; 0 once the input has ended. */
    public int tag;

    public FieldReader(CodedInput input) {
        this.input = input;
    }

    /** The next field's number, or Integer.MAX_VALUE at the end of the input. */
    public int nextField() {
        if (input.isAtEnd()) {
            tag = 0;
            return Integer.MAX_VALUE;
        }
        // The tag packs the field number above three wire-type bits: tag 18 is field 2 with wire
        // type 2.
        tag = (int) input.readInt64();
        return tag >>> 3;
    }

    public void requireWireType(int wireType) {
        // Compares the low three bits of the last tag read.
        if ((tag & 7) != wireType) {
            ProtoErrors.throwInvalidWireType();
        }
    }
}
