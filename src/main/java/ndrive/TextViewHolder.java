/*
 * RecyclerView holder whose item view is a single TextView, kept for direct access.
 */
package ndrive;

import android.widget.TextView;

public final class TextViewHolder extends RecyclerViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView tv) {
        super(tv);
        this.textView = tv;
    }
}
