// Stand-in for the view pager's child layout params (the served pager keeps their position
// package-private): whether the child is a decor view, and its page position.
package ndrive;

import android.view.ViewGroup;

public class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
