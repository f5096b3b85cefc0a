/*
 * A message dialog whose title, subtitle and buttons come from a serialized DialogMessageArgs,
 * read in onCreate under the key ARGS. onViewCreated hides each text view whose resource id is 0
 * and adds one button per option.
 */
package com.sysator.automotive.ui.common.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.DialogMessageArgs;

public class AutomotiveDialogMessage extends AutomotiveAbstractDialog {
    @BindView(R.id.dialog_title)
    TextView txtTitle;
    @BindView(R.id.dialog_subtitle)
    TextView txtSubTitle;
    /**
     * Declares its own field with the parent's name and view id; inside this class the name refers
     * to this field.
     */
    @BindView(R.id.dialog_container_for_buttons)
    LinearLayout containerForOptions;

    public DialogMessageArgs args;

    @Override
    public final int getContentLayoutId() {
        return R.layout.automotive_n_dialog_message;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        args = (DialogMessageArgs) getArguments().getSerializable("ARGS");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A resource id of 0 means no text, so the view is hidden instead of set.
        if (args.title == 0) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setText(args.title);
        }

        if (args.subtitle == 0) {
            txtSubTitle.setVisibility(View.GONE);
        } else {
            txtSubTitle.setText(args.subtitle);
        }

        addOptionButtons(containerForOptions, args.options);
    }
}
