package ndrive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder type every list adapter of the app works with.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
