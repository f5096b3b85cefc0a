package ndrive;

import android.view.View;

/**
 * A button row: the whole row takes the item's click listener. type 0 is the car's and 3 the
 * phone's "nearby places" row (NearbyPlacesButton), 5 the roadbook's "run simulation" row.
 */
public final class DelegateAdapter2 extends AdapterDelegate {
    public final int viewType;

    public DelegateAdapter2(Class itemClass, int layoutRes, int type) {
        super(layoutRes, itemClass);
        this.viewType = type;
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        View.OnClickListener listener;
        switch (this.viewType) {
            case 5:
                listener = ((RunSimulationRow) item).onClickListener;
                break;
            default:
                listener = ((NearbyPlacesButton) item).onClickListener;
        }
        holder.itemView.setOnClickListener(listener);
    }
}
