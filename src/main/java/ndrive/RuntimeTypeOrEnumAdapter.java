/*
 * Serves as one of two Gson-style value adapters, chosen by the constructor and reusing the same
 * three fields. The enum form maps JSON names (JsonName value and alternates) and toString text to
 * constants when reading, and constants to names when writing. The wrapper form reads through its
 * declared delegate, but on write may switch to the adapter registered for the value's runtime
 * class.
 */
package ndrive;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;

public final class RuntimeTypeOrEnumAdapter extends ValueAdapter {

    // 0: runtime-type wrapper around a delegate adapter, 1: enum adapter
    public final int mode;

    /**
     * Mode 1: HashMap from JSON name or alternate to constant; mode 0: the adapter registry.
     */
    public final Object nameToConstantOrContext;

    /**
     * Mode 1: HashMap from toString text to constant, used as a read fallback; mode 0: the
     * declared delegate adapter.
     */
    public final Object stringToConstantOrDelegate;

    /**
     * Mode 1: HashMap from constant to the name it is written as; mode 0: the declared type.
     */
    public final Object constantToNameOrType;

    public RuntimeTypeOrEnumAdapter(Class cls) {
        this.mode = 1;
        this.nameToConstantOrContext = new HashMap();
        this.stringToConstantOrDelegate = new HashMap();
        this.constantToNameOrType = new HashMap();
        try {
            Field[] fieldArr = (Field[]) AccessController.doPrivileged(new PrivilegedLookup(cls, 1));
            for (Field field : fieldArr) {
                // Each field is read with get(null) as a static value and cast to Enum.
                Enum constant = (Enum) field.get(null);
                String name = constant.name();
                String text = constant.toString();
                JsonName annotation = field.getAnnotation(JsonName.class);
                if (annotation != null) {
                    // Example: MILES annotated with value "mi" and alternate "miles" reads from
                    // "mi" or "miles" but always writes "mi"; on duplicate keys the later put
                    // wins.
                    name = annotation.value();
                    for (String alternate : annotation.alternate()) {
                        ((HashMap) this.nameToConstantOrContext).put(alternate, constant);
                    }
                }
                ((HashMap) this.nameToConstantOrContext).put(name, constant);
                ((HashMap) this.stringToConstantOrDelegate).put(text, constant);
                ((HashMap) this.constantToNameOrType).put(constant, name);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public RuntimeTypeOrEnumAdapter(JsonAdapterRegistry context, ValueAdapter delegate, Type type) {
        this.mode = 0;
        this.nameToConstantOrContext = context;
        this.stringToConstantOrDelegate = delegate;
        this.constantToNameOrType = type;
    }

    @Override
    public final Object read(JsonInput reader) {
        switch (this.mode) {
            case 0:
                // Reading never looks at the runtime type; only write does.
                return ((ValueAdapter) this.stringToConstantOrDelegate).read(reader);
            default:
                // When peek returns 9 the token is consumed with nextNull and null is returned.
                if (reader.peek() == 9) {
                    reader.nextNull();
                    return null;
                }
                String value = reader.nextString();
                Enum constant = (Enum) ((HashMap) this.nameToConstantOrContext).get(value);
                // Names are tried first, then toString text; an unknown string yields null.
                return constant == null ? (Enum) ((HashMap) this.stringToConstantOrDelegate).get(value) : constant;
        }
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        switch (this.mode) {
            case 0:
                Type type = (Type) this.constantToNameOrType;
                Type runtimeType;
                // Only a declared Class or TypeVariable is replaced by the runtime class; null
                // values and other types keep the declared type.
                if (obj != null && ((type instanceof Class) || (type instanceof TypeVariable))) {
                    runtimeType = obj.getClass();
                } else {
                    runtimeType = type;
                }
                ValueAdapter adapter = (ValueAdapter) this.stringToConstantOrDelegate;
                // The same class as the declared type keeps the declared delegate without a
                // registry lookup.
                if (runtimeType != type) {
                    TypeToken token = TypeToken.get(runtimeType);
                    ValueAdapter runtimeAdapter = ((JsonAdapterRegistry) this.nameToConstantOrContext).getAdapter(token);
                    if (runtimeAdapter instanceof ReflectiveAdapter) {
                        // Prefer the declared adapter unless it also resolves to a reflective one
                        ValueAdapter current;
                        ValueAdapter next;
                        // Unwraps delegating adapters to the innermost one; the self-delegation
                        // check stops an endless loop.
                        for (current = adapter; current instanceof DelegatingAdapter; current = next) {
                            next = ((DelegatingAdapter) current).getDelegate();
                            if (next == current) {
                                break;
                            }
                        }
                        // Example: declared Animal and runtime Dog with both adapters reflective
                        // gives Dog's adapter, so Dog's own fields are written.
                        if (current instanceof ReflectiveAdapter) {
                            adapter = runtimeAdapter;
                        }
                    } else {
                        adapter = runtimeAdapter;
                    }
                }
                adapter.write(writer, obj);
                return;
            default:
                Enum constant = (Enum) obj;
                // A null constant, or one missing from the map, is written as a null value.
                writer.value(constant == null ? null : (String) ((HashMap) this.constantToNameOrType).get(constant));
                return;
        }
    }
}
