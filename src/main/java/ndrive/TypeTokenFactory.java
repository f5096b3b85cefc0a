/*
 * A Gson adapter factory that offers one adapter for one class. With kind 0 it answers only for
 * that exact raw type. With any other kind it answers for the class and all its subtypes, wrapping
 * them in a HierarchyTypeAdapter. Returning null tells Gson to ask other factories.
 */
package ndrive;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TypeTokenFactory implements TypeAdapterFactory {
    /** 0: exact type match; any other value: type hierarchy match. */
    public final int kind;
    public final Class type;
    public final TypeAdapter adapter;

    public TypeTokenFactory(Class type, TypeAdapter adapter, int kind) {
        this.kind = kind;
        this.type = type;
        this.adapter = adapter;
    }

    @Override public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (kind) {
            case 0:
                // For kind 0 with type Number, a TypeToken for Integer yields null, and only
                // Number itself gets the adapter.
                return typeToken.getRawType() == type
                        ? adapter
                        : null;
            default:
                Class rawType = typeToken.getRawType();
                // With type Number and an Integer token, isAssignableFrom is true, so a hierarchy
                // adapter is built for Integer with this factory as its owner.
                return !type.isAssignableFrom(rawType)
                        ? null
                        : new HierarchyTypeAdapter(this, rawType);
        }
    }

    @Override public final String toString() {
        switch (kind) {
            case 0:
                // The label shows which matching rule is in use, so two factories for the same
                // class can be told apart.
                return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
            default:
                return "Factory[typeHierarchy=" + type.getName() + ",adapter=" + adapter + "]";
        }
    }
}
