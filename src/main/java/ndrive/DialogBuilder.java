/*
 * Collects dialog settings in AlertParams and, in create, copies them into a new AlertDialog's
 * controller, including title or custom title view, icon, message, two buttons, an optional list,
 * a custom view, cancel behaviour and listeners. The theme is resolved once in the constructor and
 * shared by the params context and the dialog. Each create call builds a new dialog from the
 * current params.
 */
package ndrive;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

public final class DialogBuilder {
    public final AlertParams params;
    public final int themeResId;

    public DialogBuilder(Context context) {
        // The theme is resolved from 0 and then resolved again for the themed context, so the
        // params context and the dialog both use it.
        int theme = AlertDialog.resolveDialogTheme(context, 0);
        this.themeResId = theme;
        this.params = new AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, theme)));
    }

    public final AlertDialog create() {
        Context context = this.params.context;
        int theme = this.themeResId;
        ListView listView;
        boolean singleChoice;
        int itemLayout;
        AlertDialog alertDialog = new AlertDialog((ContextThemeWrapper) context, theme);
        AlertParams alertParams = this.params;
        DialogController dialogController = alertDialog.controller;
        View view = alertParams.customTitleView;
        // A custom title view takes the place of both the title text and the icon; neither is
        // applied when it is set.
        if (view != null) {
            dialogController.customTitleView = view;
        } else {
            CharSequence charSequence = alertParams.title;
            if (charSequence != null) {
                dialogController.title = charSequence;
                // The title view may not exist yet; when it does, it is updated at once, otherwise
                // the stored title is used later.
                TextView textView = dialogController.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alertParams.icon;
            if (drawable != null) {
                dialogController.icon = drawable;
                // Clearing iconId makes the drawable the icon source.
                dialogController.iconId = 0;
                ImageView imageView = dialogController.iconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    dialogController.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = alertParams.message;
        if (charSequence2 != null) {
            dialogController.message = charSequence2;
            TextView textView2 = dialogController.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = alertParams.positiveButtonText;
        if (charSequence3 != null) {
            // Button ids follow DialogInterface: -1 is the positive button and -2 the negative.
            dialogController.setButton(-1, charSequence3, alertParams.positiveButtonListener);
        }
        CharSequence charSequence4 = alertParams.negativeButtonText;
        if (charSequence4 != null) {
            dialogController.setButton(-2, charSequence4, alertParams.negativeButtonListener);
        }
        // A list view is inflated only when an adapter was supplied; without one, the dialog has
        // no list.
        if (alertParams.adapter != null) {
            listView = (ListView) alertParams.inflater.inflate(dialogController.listLayoutResId, null);
            singleChoice = alertParams.isSingleChoice;
            if (singleChoice) {
                itemLayout = dialogController.listItemResId;
            } else {
                itemLayout = dialogController.iconLayoutResId;
            }
            ListAdapter listAdapter = alertParams.adapter;
            if (listAdapter == null) {
                listAdapter = new CheckedItemAdapter(alertParams.context, itemLayout, android.R.id.text1, null);
            }
            dialogController.adapter = listAdapter;
            dialogController.checkedItem = alertParams.checkedItem;
            // Item clicks are wired only when a click listener is set.
            if (alertParams.onClickListener != null) {
                listView.setOnItemClickListener(new DialogItemClickListener(alertParams, dialogController));
            }
            if (singleChoice) {
                // CHOICE_MODE_SINGLE keeps the checked item marked.
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            dialogController.listView = listView;
        }
        View view2 = alertParams.view;
        if (view2 != null) {
            // A custom view replaces any layout resource and turns off the spacing flag.
            dialogController.view = view2;
            dialogController.viewLayoutResId = 0;
            dialogController.viewSpacingSpecified = false;
        }
        alertDialog.setCancelable(alertParams.cancelable);
        // A cancelable dialog also cancels on outside touch; a non-cancelable one leaves that
        // setting untouched.
        if (alertParams.cancelable) {
            alertDialog.setCanceledOnTouchOutside(true);
        }
        alertDialog.setOnCancelListener(alertParams.onCancelListener);
        alertDialog.setOnDismissListener(alertParams.onDismissListener);
        // The cancel and dismiss listeners are set even when null, but the key listener only when
        // present.
        DialogInterface.OnKeyListener onKeyListener = alertParams.onKeyListener;
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }
}
