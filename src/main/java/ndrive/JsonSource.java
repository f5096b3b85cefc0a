package ndrive;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * JSON that a JsonAdapter reads, on Moshi's reader. peek gives the next token as a code: Moshi's
 * token order counted from 1, so 9 is a null and 10 the end of the document.
 */
public abstract class JsonSource {
    public final JsonReader reader;

    protected JsonSource(JsonReader reader) {
        this.reader = reader;
    }

    public final int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
