package ndrive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and binds the rows of one kind of item in a DelegateAdapter: the items of itemClass (and
 * its subclasses), shown with the layout layoutRes.
 */
public abstract class AdapterDelegate {
    public final int layoutRes;
    public final Class itemClass;

    public AdapterDelegate(int layoutRes, Class itemClass) {
        this.layoutRes = layoutRes;
        this.itemClass = itemClass;
    }

    public boolean isForViewType(int position, Object item) {
        return itemClass.isInstance(item);
    }

    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return createViewHolder(view);
    }

    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    public abstract void bind(RecyclerViewHolder holder, Object item);
}
