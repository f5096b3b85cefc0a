package ndrive;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The views of a @BindViews field, in binding order; fixed in size. */
public final class ViewList extends AbstractList implements RandomAccess {
    public final Object[] views;

    public ViewList(Object[] views) {
        this.views = views;
    }

    @Override
    public Object get(int index) {
        return views[index];
    }

    @Override
    public int size() {
        return views.length;
    }
}
