package ndrive;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The adapter a type-hierarchy TypeTokenFactory hands out for a subtype: it writes and reads
 * through the factory's adapter, and a value read that is not of the requested type is an error.
 */
public final class HierarchyTypeAdapter extends TypeAdapter {
    public final TypeTokenFactory factory;
    public final Class rawType;

    public HierarchyTypeAdapter(TypeTokenFactory factory, Class rawType) {
        this.factory = factory;
        this.rawType = rawType;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Object result = factory.adapter.read(in);
        if (result != null && !rawType.isInstance(result)) {
            throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was "
                    + result.getClass().getName() + "; at path " + in.getPreviousPath());
        }
        return result;
    }
}
