/*
 * Base for converters between JSON text and objects. Subclasses supply readValue and writeValue,
 * and the final methods wrap them around an in-memory buffer.
 */
package ndrive;

import java.io.IOException;

public abstract class JsonAdapter {
    /**
     * Parses exactly one value. Any content left after it raises an ExceptionWithCode with code 9
     * instead of being ignored.
     */
    public final Object fromJson(String str) {
        Buffer2 buffer2 = new Buffer2();
        buffer2.writeText(str);
        BufferedJsonSource source = new BufferedJsonSource(buffer2);
        Object t = readValue(source);
        // 10 marks the end of the document
        if (source.peek() == 10) {
            return t;
        }
        throw new ExceptionWithCode("JSON document was not fully consumed.", 9);
    }

    public abstract Object readValue(JsonSource source);

    public final String toJson(Object t) {
        Buffer2 buffer2 = new Buffer2();
        try {
            // The dead branch only keeps the IOException catch legal. An IOException while writing
            // to the in-memory buffer is rethrown as an AssertionError.
            if (false) {
                throw (IOException) null;
            }
            writeValue(new BufferedJsonSink(buffer2), t);
            return buffer2.readText();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns this adapter when it is already null-safe, so repeated calls never wrap an adapter
     * twice.
     */
    public final NullSafeAdapter toAdapter() {
        if (this instanceof NullSafeAdapter) {
            return (NullSafeAdapter) this;
        }
        return new NullSafeAdapter(this);
    }

    public abstract void writeValue(JsonSink sink, Object t);
}
