/*
 * Wraps a Boolean as an immutable script value that converts to a number or text, compares by its
 * wrapped value and supports only toString as a method.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

/** A script boolean: 1 or 0 as a number, "true" or "false" as text. */
public final class ScriptBoolean implements ScriptValue {
    public final Boolean value;

    public ScriptBoolean(Boolean value) {
        this.value = value;
    }

    @Override
    public ScriptValue callMethod(String name, ScriptScope scope, ArrayList args) {
        // Any other method name throws; for example, calling foo on true gives "true.foo is not a
        // function".
        if ("toString".equals(name)) {
            return new StringValue(asString());
        }
        throw new IllegalArgumentException(asString() + "." + name + " is not a function");
    }

    @Override
    public Double asDouble() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String asString() {
        return value.toString();
    }

    @Override
    public Boolean asBoolean() {
        return value;
    }

    @Override
    public Iterator getIterator() {
        // Null means a boolean is not iterable.
        return null;
    }

    @Override
    public ScriptValue copyValue() {
        // Returning this is enough because the wrapped value is final and Boolean is immutable.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both use only the wrapped Boolean, so they stay consistent.
        return other instanceof ScriptBoolean && value.equals(((ScriptBoolean) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
