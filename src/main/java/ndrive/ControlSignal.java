package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

/** A break, continue or return of a running script; its name says which. It is no value itself. */
public final class ControlSignal implements ScriptValue {
    public final String name;

    public ControlSignal(String name) {
        this.name = name;
    }

    @Override
    public ScriptValue callMethod(String method, ScriptScope scope, ArrayList args) {
        throw new IllegalStateException("Cannot call method " + method + " on " + name);
    }

    @Override
    public Double asDouble() {
        return Double.NaN;
    }

    @Override
    public String asString() {
        return name;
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
