package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

/** The script value undefined: NaN as a number, "undefined" as text, false as a condition. */
public final class UndefinedValue implements ScriptValue {
    @Override
    public ScriptValue callMethod(String name, ScriptScope scope, ArrayList args) {
        throw new IllegalStateException("Cannot call method " + name + " on undefined");
    }

    @Override
    public Double asDouble() {
        return Double.NaN;
    }

    @Override
    public String asString() {
        return "undefined";
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Iterator getIterator() {
        return null;
    }

    @Override
    public ScriptValue copyValue() {
        return this;
    }
}
