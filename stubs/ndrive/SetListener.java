// Stand-in for the ads SDK's listener over one of its configuration sets (ConfigSets.listener); it only keeps the set.
package ndrive;

import java.util.Set;

public final class SetListener {
    public final Set set;

    public SetListener(Set set) {
        this.set = set;
    }
}
