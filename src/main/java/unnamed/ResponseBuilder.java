package unnamed;

import java.util.ArrayList;

/** Gathers the lines of an RTSP message. */
public final class ResponseBuilder extends ArrayList<Object> {

    /**
     * Can be called again; the builder is not cleared by building.
     */
    public ImmutableList build() {
        return ImmutableList.copyOf(this);
    }
}
