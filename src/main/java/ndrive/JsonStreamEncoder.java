/*
 * Writes Java values as JSON through Android's JsonWriter, wrapping the given Writer. writeValue
 * picks a format from the runtime type of the value: null, numbers, arrays, collections and maps
 * are handled directly, and other classes go to a registered ValueEncoder (written as an object),
 * a registered PlainValueEncoder (written as a bare value), an enum name, or the root serializer.
 * Registered encoders receive this instance as their context and call back into the add methods,
 * which in turn use writeField and writeValue, so nested objects recurse through the same
 * dispatch.
 */
package ndrive;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonStreamEncoder implements EncoderContext, PlainValueContext {
    public final boolean active;
    public final JsonWriter jsonWriter;
    /**
     * Keyed by exact runtime class, because the lookup uses obj.getClass(); a subclass of a
     * registered class does not match.
     */
    public final Map objectSerializers;
    /**
     * Consulted only when objectSerializers has no entry for the class; also keyed by exact
     * runtime class.
     */
    public final Map valueSerializers;
    /**
     * Fallback for any value no other branch in writeValue handles; its output is wrapped in a
     * JSON object.
     */
    public final ValueEncoder rootSerializer;
    /**
     * When true, a null field is left out entirely, name included; when false, the name is written
     * followed by JSON null. writeField holds this logic.
     */
    public final boolean serializeNulls;

    public JsonStreamEncoder(Writer writer, HashMap objectSerializers, HashMap valueSerializers, MapEntryEncoder rootSerializer, boolean serializeNulls) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectSerializers = objectSerializers;
        this.valueSerializers = valueSerializers;
        this.rootSerializer = rootSerializer;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final EncoderContext add(FieldSpec descriptor, Object obj) throws IOException {
        // The field name comes from descriptor.name. Null handling follows writeField.
        writeField(obj, descriptor.name);
        return this;
    }

    /**
     * Writes a bare value with no name, for plain value encoders that put a single value where
     * writeValue was called.
     */
    @Override
    public final PlainValueContext add(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final PlainValueContext add(boolean flag) throws IOException {
        checkActive();
        this.jsonWriter.value(flag);
        return this;
    }

    /**
     * Named primitive fields bypass writeField; they cannot be null, so serializeNulls has no
     * effect on them.
     */
    @Override
    public final EncoderContext add(FieldSpec descriptor, boolean flag) throws IOException {
        checkActive();
        this.jsonWriter.name(descriptor.name);
        checkActive();
        this.jsonWriter.value(flag);
        return this;
    }

    @Override
    public final EncoderContext add(FieldSpec descriptor, int value) throws IOException {
        checkActive();
        this.jsonWriter.name(descriptor.name);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final EncoderContext add(FieldSpec descriptor, long value) throws IOException {
        checkActive();
        this.jsonWriter.name(descriptor.name);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    /**
     * The order of the checks matters. Numbers are tested before arrays, byte arrays before other
     * arrays, and collections and maps before the registered encoders. A class that implements
     * Collection or Map therefore never reaches its registered encoder.
     */
    public final JsonStreamEncoder writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter;
        if (obj == null) {
            jsonWriter = this.jsonWriter;
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            this.jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            // A byte array becomes a single Base64 string rather than a JSON array; NO_WRAP keeps
            // line breaks out of it, e.g. {1, 2, 3} is written as "AQID".
            if (obj instanceof byte[]) {
                checkActive();
                this.jsonWriter.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
            } else {
                this.jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int intValue : (int[]) obj) {
                        this.jsonWriter.value(intValue);
                    }
                } else if (obj instanceof long[]) {
                    for (long longValue : (long[]) obj) {
                        checkActive();
                        this.jsonWriter.value(longValue);
                    }
                } else if (obj instanceof double[]) {
                    for (double value : (double[]) obj) {
                        this.jsonWriter.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean flag : (boolean[]) obj) {
                        this.jsonWriter.value(flag);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        writeValue(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        writeValue(element);
                    }
                }
                this.jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            this.jsonWriter.beginArray();
            for (Object element : (Collection) obj) {
                writeValue(element);
            }
            this.jsonWriter.endArray();
        } else if (obj instanceof Map) {
            this.jsonWriter.beginObject();
            // Entries are written in the order the map's entrySet yields them, each through
            // writeField, so serializeNulls also applies to map values.
            for (Object item : ((Map) obj).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Object key = entry.getKey();
                try {
                    // Map keys must be Strings. Any other key type is rethrown as EncoderException, naming the
                    // key and its class.
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException castException) {
                    String message = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()});
                    throw new EncoderException(message, castException);
                }
            }
            jsonWriter = this.jsonWriter;
            jsonWriter.endObject();
        } else {
            // The registered object encoder writes the fields between beginObject and endObject
            // through this context.
            Class<?> type = obj.getClass();
            ValueEncoder objectEncoder = (ValueEncoder) this.objectSerializers.get(type);
            if (objectEncoder != null) {
                this.jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter = this.jsonWriter;
                jsonWriter.endObject();
            } else {
                Class<?> valueType = obj.getClass();
                PlainValueEncoder valueEncoder = (PlainValueEncoder) this.valueSerializers.get(valueType);
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkActive();
                    this.jsonWriter.value(name);
                } else {
                    this.jsonWriter.beginObject();
                    this.rootSerializer.encode(obj, this);
                    jsonWriter = this.jsonWriter;
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    /**
     * Example: for a field "id" whose value is null, serializeNulls true writes nothing, while
     * false writes "id":null. A non-null value always produces its name followed by writeValue's
     * output.
     */
    public final JsonStreamEncoder writeField(Object obj, String str) throws IOException {
        JsonWriter jsonWriter;
        if (this.serializeNulls) {
            if (obj != null) {
                checkActive();
                this.jsonWriter.name(str);
                writeValue(obj);
            }
        } else {
            checkActive();
            this.jsonWriter.name(str);
            if (obj == null) {
                jsonWriter = this.jsonWriter;
                jsonWriter.nullValue();
            } else {
                writeValue(obj);
            }
        }
        return this;
    }

    /**
     * Every JsonWriter call guarded here throws IllegalStateException when active is false.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
