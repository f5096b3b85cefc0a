// Stand-in for the tag manager SDK's script runtime (that SDK is not part of this build):
// a function value, called with its scope and arguments (a sort's comparator).
package ndrive;

import java.util.List;

public abstract class ScriptFunction {
    public abstract ScriptValue invoke(ScriptScope scope, List args);
}
