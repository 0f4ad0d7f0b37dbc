package unnamed;

import android.net.Uri;

import java.io.IOException;

/** Turns the stream loaded from a URI into a value. */
public interface StreamDecoder {

    Object decode(Uri uri, ContentStream inputStream) throws IOException;
}
