package ndrive;

import android.view.View;

/**
 * A row's click, by kind: 12 is the store's "restore purchases" row, handed to the row delegate's
 * owner.
 */
public final class OnClickAction implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public OnClickAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12:
                ((RowClickOwner) ((FullScreenImageRowDelegate) owner).owner).onRestoreClicked();
                break;
        }
    }
}
