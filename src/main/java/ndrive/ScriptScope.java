package ndrive;

import java.util.HashMap;
import java.util.Map;

/**
 * A script's variable scope: the names defined in it, under its parent scope (null for the root);
 * holder is the interpreter's table of operations, shared by the child scopes.
 */
public final class ScriptScope {
    public final ScriptScope parent;
    public final Object holder;
    public final Map<String, Object> values = new HashMap<>();

    public ScriptScope(ScriptScope parent, Object holder) {
        this.parent = parent;
        this.holder = holder;
    }

    /** A scope under this one: what is defined there stays out of this one. */
    public final ScriptScope newChildScope() {
        return new ScriptScope(this, holder);
    }

    public final void define(String name, Object value) {
        values.put(name, value);
    }
}
