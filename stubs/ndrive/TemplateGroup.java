// Stand-in for a group of script operations of the Google Mobile Ads SDK's script evaluator (that SDK is not
// part of this build): it lists its operations and evaluates none of them.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class TemplateGroup {
    public final int kind;
    public final ArrayList operations = new ArrayList();

    public TemplateGroup(int kind) {
        this.kind = kind;
    }

    public ScriptValue invoke(String name, ScriptScope scope, List args) {
        return ScriptValue.UNDEFINED_VALUE;
    }
}
