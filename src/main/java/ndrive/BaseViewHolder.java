package ndrive;

import android.view.View;

import butterknife.ButterKnife;

/**
 * A holder whose @BindView fields are filled from its item view by the holder's ViewBinding class
 * (found by name: the holder's class name plus "_ViewBinding"). A holder without one binds nothing.
 */
public class BaseViewHolder extends RecyclerViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
