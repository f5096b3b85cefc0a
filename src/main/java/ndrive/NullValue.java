/*
 * The script null: it converts to 0.0, "null" and false, and any method call on it throws an
 * IllegalStateException naming the method.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

/** The script value null: 0 as a number, "null" as text, false as a condition. */
public final class NullValue implements ScriptValue {
    @Override
    public ScriptValue callMethod(String name, ScriptScope scope, ArrayList args) {
        throw new IllegalStateException("Cannot call method " + name + " on null");
    }

    @Override
    public Double asDouble() {
        return 0.0;
    }

    @Override
    public String asString() {
        return "null";
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    /**
     * Returns null rather than an empty iterator, so callers must check before iterating.
     */
    @Override
    public Iterator getIterator() {
        return null;
    }

    /**
     * It holds no state, so a copy can be this same object.
     */
    @Override
    public ScriptValue copyValue() {
        return this;
    }
}
