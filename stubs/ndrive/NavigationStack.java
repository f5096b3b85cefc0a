// Stand-in for an outside navigation library's back stack: its history, current entry and listeners.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class NavigationStack {
    public final History history = new History();
    public final List listeners = new ArrayList();
    public StackEntry current;

    public void setCurrent(StackEntry entry) {
        this.current = entry;
    }

    public static class History {
        public final ArrayList entries = new ArrayList();
    }
}
