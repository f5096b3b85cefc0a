package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script call by name with its argument values, not yet resolved: DispatchHolder.resolveTemplate
 * turns it into the value of the template group registered under the name. Used as a value before
 * that, it is an error.
 */
public final class NamedCall implements ScriptValue {
    public final String name;
    public final ArrayList args;

    public NamedCall(String name, ArrayList args) {
        this.name = name;
        this.args = args;
    }

    @Override
    public ScriptValue callMethod(String method, ScriptScope scope, ArrayList arguments) {
        throw new IllegalStateException("Cannot call method " + method + " on unresolved call " + name);
    }

    @Override
    public Double asDouble() {
        throw new IllegalStateException("Unresolved call " + name);
    }

    @Override
    public String asString() {
        throw new IllegalStateException("Unresolved call " + name);
    }

    @Override
    public Boolean asBoolean() {
        throw new IllegalStateException("Unresolved call " + name);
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
