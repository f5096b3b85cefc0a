package ndrive;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * A click on a gallery thumbnail: hands the thumbnail's preview and the code (0 play, 1 stop, 2 open)
 * to the action of its row, when that action is a function of the two.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ItemClickListener implements View.OnClickListener {
    public final PurchaseResult item;
    public final int code;

    public ItemClickListener(PurchaseResult item, int code) {
        this.item = item;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        Object action = item.themeUtils;
        if (action instanceof Function2) {
            ((Function2) action).invoke(item.warning.first, Integer.valueOf(code));
        }
    }
}
