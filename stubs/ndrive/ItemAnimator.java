// Stand-in for recyclerview's default item animator internals (private in the served library): the
// change duration, the holders whose change animations run, and the pending change lists.
package ndrive;

import java.util.ArrayList;

public class ItemAnimator {
    public long duration = 250L;
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList pendingLists = new ArrayList();
}
