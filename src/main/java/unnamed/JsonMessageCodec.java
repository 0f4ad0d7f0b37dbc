/*
 * Converts objects to UTF-8 JSON text in a ByteBuffer and back, passing null through as null in
 * both directions. Encoding first wraps the value with JsonWrapping; decoding parses exactly one
 * JSON value and rejects anything that follows it.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonMessageCodec implements ByteMessageCodec {
    /**
     * Has no fields, so one shared instance serves every caller.
     */
    public static final JsonMessageCodec INSTANCE = new JsonMessageCodec();

    @Override // unnamed.ByteMessageCodec
    public final ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        Object wrapped = JsonWrapping.wrap(message);
        // A bare string is quoted and escaped to form a JSON string literal, so hi becomes "hi";
        // other wrapped values are written using their toString text.
        if (wrapped instanceof String) {
            String quote = JSONObject.quote((String) wrapped);
            return Utf8StringCodec.encode(quote);
        }
        String text = wrapped.toString();
        return Utf8StringCodec.encode(text);
    }

    @Override // unnamed.ByteMessageCodec
    public final Object decodeMessage(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return null;
        }
        try {
            String text = Utf8StringCodec.decode(byteBuffer);
            JSONTokener tokener = new JSONTokener(text);
            Object nextValue = tokener.nextValue();
            // Trailing content such as the second value in text 1 2 makes the whole message
            // invalid instead of being ignored.
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            return nextValue;
        } catch (JSONException e) {
            // Parse errors surface as IllegalArgumentException, with the JSONException kept as the
            // cause.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
