/*
 * Wraps a set in AsyncTaskBase; applyDefaultState sets SelectionState.DEFAULT through the
 * inherited setState.
 */
package ndrive;

import java.util.Set;

public final class SelectionSet extends AsyncTaskBase implements SelectionListener {
    public SelectionSet(Set<? extends Object> set) {
        super(set);
    }

    @Override
    public final void applyDefaultState() {
        setState(SelectionState.DEFAULT);
    }
}
