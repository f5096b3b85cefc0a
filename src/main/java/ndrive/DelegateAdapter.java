/*
 * Shows a list of mixed items in a RecyclerView by handing each row to one of several delegates.
 * getItemViewType asks the delegates in order and uses the index of the first one that accepts the
 * item as the view type. onCreateViewHolder and onBindViewHolder then look up the delegate by that
 * same index. The adapter copies both lists it is given into lists of its own.
 */
package ndrive;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list adapter over mixed items: each row is made and bound by the first delegate that takes
 * its item, and the view type of a row is that delegate's index.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final List items = new ArrayList();
    public final List<AdapterDelegate> delegates;

    public DelegateAdapter(List items, List delegates) {
        if (items != null) {
            this.items.addAll(items);
        }
        this.delegates = new ArrayList<AdapterDelegate>(delegates);
    }

    public DelegateAdapter(List items, AdapterDelegate... delegates) {
        this(items, Arrays.asList(delegates));
    }

    public void setItems(List newItems) {
        items.clear();
        // A null list leaves the adapter empty instead of failing.
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setItem(int position, Object item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // With three delegates where only the second accepts, the view type is 1. An item no
        // delegate accepts throws.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(position, item)) {
                return i;
            }
        }
        throw new IllegalStateException("No delegate for item at " + position + ": " + item);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Uses the holder's view type rather than asking the delegates again, so binding goes to
        // the delegate that created the holder.
        delegates.get(holder.getItemViewType()).bind(holder, items.get(position));
    }
}
