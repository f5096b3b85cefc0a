/*
 * Writes JSON nulls through Moshi's writer for its subclasses.
 */
package ndrive;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

/** JSON that a JsonAdapter writes, on Moshi's writer. */
public abstract class JsonSink {
    public final JsonWriter writer;

    protected JsonSink(JsonWriter writer) {
        this.writer = writer;
    }

    /**
     * Moshi's IOException is rethrown as UncheckedIOException because this method declares none.
     */
    public final void nullValue() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
