/*
 * Holds the state used to assemble an alert dialog: title, message, icon, custom views, three
 * buttons, and layout resource IDs read once from the dialog style. The constructor reads the
 * styled attributes, recycles them, and asks the dialog's delegate for a window feature before any
 * content exists. setButton turns a click listener into a Message obtained from dialogRef, which
 * reaches the dialog only through a WeakReference. Two static helpers stand alone: one picks the
 * view group that should host a panel, the other searches a view tree for a text editor.
 */
package ndrive;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.core.widget.NestedScrollView;

import com.batch.android.R;

import java.lang.ref.WeakReference;

public final class DialogController {
    public final Context context;
    public final AlertDialog dialog;
    public final Window window;
    public CharSequence title;
    public CharSequence message;
    public View customPanel;
    public int iconId = 0;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View view;
    public View customTitleView;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;
    public final int layoutResId;
    public final int listLayoutResId;
    public final int listItemResId;
    public final int iconLayoutResId;
    public boolean forceInverse = false;
    public int checkedItem;
    public final int padding;

    public int listItemPosition = -1;

    public final ButtonClickListener handler = new ButtonClickListener(this, 1);
    public final DialogButtonHandler dialogRef;
    public Drawable positiveIcon;
    public Message positiveMessage;
    public CharSequence positiveText;
    public Button positiveButton;
    public Drawable negativeIcon;
    public Message negativeMessage;
    public CharSequence negativeText;
    public Button negativeButton;
    public Drawable neutralIcon;
    public Message neutralMessage;
    public CharSequence neutralText;
    public Button neutralButton;

    public ListAdapter adapter;
    public final boolean showTitle;
    public ListView listView;
    public NestedScrollView scrollView;

    public DialogController(Context context, AlertDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        final DialogButtonHandler dialogRef = new DialogButtonHandler();

        // The dialog is held only weakly, so the button handler alone does not keep the dialog
        // reachable.
        dialogRef.dialogReference = new WeakReference<>(dialog);
        this.dialogRef = dialogRef;

        // The indexes read below are positions within Styleables.ALERT_DIALOG, so they must follow
        // that array's order; the theme's alertDialogStyle supplies defaults.
        TypedArray attributes = context.obtainStyledAttributes(null, Styleables.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.layoutResId = attributes.getResourceId(0, 0);
        // Indexes 2 and 5 are read and discarded; only 0, 1, 3, 4, 6 and 7 reach fields.
        attributes.getResourceId(2, 0);
        this.listLayoutResId = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        this.listItemResId = attributes.getResourceId(7, 0);
        this.iconLayoutResId = attributes.getResourceId(3, 0);
        this.showTitle = attributes.getBoolean(6, true);
        this.padding = attributes.getDimensionPixelSize(1, 0);
        // After recycle the TypedArray must not be read again, so every attribute read has to stay
        // above this line.
        attributes.recycle();
        // Feature id 1 is Window.FEATURE_NO_TITLE; window features have to be requested before
        // content is added to the dialog.
        dialog.getDelegate().requestWindowFeature(1);
    }
    /**
     * With no custom view, returns the default view, inflating it first if it is still a ViewStub.
     * With a custom view, detaches the default view from its parent and returns the custom view,
     * inflated if it is a stub. If both arguments are null, the result is null. A non-stub view
     * that is not a ViewGroup fails the cast with ClassCastException.
     */
    public static ViewGroup resolveGroup(View customView, View defaultView) {
        ViewGroup viewGroup = null;
        if (customView == null) {
            viewGroup = (ViewGroup)(defaultView instanceof ViewStub ? ((ViewStub)defaultView).inflate() : defaultView);
        } else {
            if (defaultView != null) {
                ViewParent parent = defaultView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(defaultView);
                }
            }
            viewGroup = (ViewGroup)(customView instanceof ViewStub ? ((ViewStub)customView).inflate() : customView);
        }
        return viewGroup;
    }
    /**
     * whichButton uses the DialogInterface constants: -1 positive, -2 negative, -3 neutral. Any
     * other value throws IllegalArgumentException after a message may already have been obtained.
     * A null listener stores a null message, and every call clears that button's icon.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message = null;
        if (listener != null) {
            message = this.dialogRef.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {
            case -1: {
                this.positiveText = text;
                this.positiveMessage = message;
                this.positiveIcon = null;
                break;
            }
            case -2: {
                this.negativeText = text;
                this.negativeMessage = message;
                this.negativeIcon = null;
                break;
            }
            case -3: {
                this.neutralText = text;
                this.neutralMessage = message;
                this.neutralIcon = null;
                break;
            }
            default: {
                throw new IllegalArgumentException("Button does not exist");
            }
        }
    }

    /**
     * Checks the view itself first, then recurses depth-first into its children from last to
     * first, stopping at the first view whose onCheckIsTextEditor returns true. A leaf that is not
     * an editor gives false, as does an empty group.
     */
    public static boolean hasEditableChild(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup)view;
        int n = viewGroup.getChildCount();
        while (n > 0) {
            --n;
            if (!DialogController.hasEditableChild(viewGroup.getChildAt(n))) continue;
            return true;
        }
        return false;
    }

}
