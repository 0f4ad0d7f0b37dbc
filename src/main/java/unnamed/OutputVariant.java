package unnamed;

import java.nio.ByteBuffer;

public enum OutputVariant {
    STANDARD, PREFIXED, NO_PREFIX;

    /** A key's output prefix: none for NO_PREFIX, else a start byte (1 STANDARD, 0 PREFIXED) and the key id. */
    public final ImmutableBytes prefix(Integer id) {
        if (this == NO_PREFIX) {
            return new ImmutableBytes(new byte[0]);
        }
        // Five bytes, id big-endian: STANDARD with id 7 gives 01 00 00 00 07. A null id throws on
        // unboxing.
        return new ImmutableBytes(ByteBuffer.allocate(5).put((byte) (this == STANDARD ? 1 : 0)).putInt(id).array());
    }
}
