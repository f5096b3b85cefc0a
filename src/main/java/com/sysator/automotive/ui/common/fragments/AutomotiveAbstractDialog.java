/*
 * Base for full-screen modal dialogs built from a shared frame plus a subclass content layout.
 * onCreateView inflates the frame, using a scrollable one for the category selection dialog. It
 * inflates getContentLayoutId into the frame's content_placeholder, binds views and shows the
 * blank space only when the previous back-stack fragment asks for it. addOptionButtons fills a row
 * with equal-width buttons whose end caps and dividers depend on position. dismissWithResult
 * closes the dialog and returns the chosen option to the parent under a key.
 */
package com.sysator.automotive.ui.common.fragments;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySelectionDialog;

import java.util.List;
import java.util.WeakHashMap;

import ndrive.ActionClickListener;
import ndrive.BaseFragment;
import ndrive.DialogButton;
import ndrive.Dismissible;
import ndrive.DisplayUtils;
import ndrive.FragmentManagerWrapper;
import ndrive.ThemeUtils;
import androidx.core.view.ViewCompat;

public abstract class AutomotiveAbstractDialog extends BaseFragment implements Dismissible {

    @BindView(R.id.automotive_blank_space)
    AutomotiveBlankSpace blankSpace;
    @BindView(R.id.dialog_container_for_buttons)
    protected LinearLayout containerForOptions;

    public abstract int getContentLayoutId();

    /**
     * Returns 0 because onCreateView inflates its own layouts instead of using this id.
     */
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    public final void addOptionButtons(LinearLayout container, List<DialogButton> options) {
        container.removeAllViews();

        // Index of the last button: 2 for three options, -1 for an empty list, in which case the
        // loop does nothing and the container is just cleared.
        final int total = options.size() - 1;
        int i = 0;
        for (DialogButton option : options) {
            int position = i;
            // Width 0 with weight 1 splits the row equally among the buttons.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1f;

            Button button = new Button(requireContext());
            button.setLayoutParams(layoutParams);
            button.setText(option.text);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            button.setTextColor(ThemeUtils.resolveColor(requireContext(), R.attr.automotive_modal_btn_text_color));
            button.setTypeface(null, Typeface.BOLD);
            Drawable background;
            // For three options, 0 gets the left selector, 1 the middle one and 2 the right one; a
            // single option matches both ends and gets the combined selector.
            if (position == 0 && position == total) {
                background = ThemeUtils.resolveDrawable(requireContext(),R.attr.automotive_modal_left_and_right_btn_selector);
            } else if (position == 0) {
                background = ThemeUtils.resolveDrawable(requireContext(),R.attr.automotive_modal_left_btn_selector);
            } else if (position == total) {
                background = ThemeUtils.resolveDrawable(requireContext(),R.attr.automotive_modal_right_btn_selector);
            } else {
                background = ThemeUtils.resolveDrawable(requireContext(),R.attr.automotive_modal_btn_selector);
            }
            ViewCompat.setBackground(button, background);
            // i++ passes the current position to the listener and then moves i on, so the divider
            // check below sees the next index.
            button.setOnClickListener(new ActionClickListener(this, option, i++, 0));
            container.addView(button);

            // Divider between two consecutive buttons
            if (i <= total) {
                // With three options, i is 1 and 2 after the first two buttons, so two 1 dp
                // dividers are added and none after the last.
                View separator = new View(requireContext());
                LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(1, requireContext()), ViewGroup.LayoutParams.MATCH_PARENT);
                separator.setLayoutParams(separatorParams);
                separator.setBackgroundColor(ThemeUtils.resolveColor(requireContext(), R.attr.automotive_modal_divider_color));
                container.addView(separator);
            }
        }
    }

    /**
     * Uses the field bound in onCreateView, so it only works once the view exists.
     */
    public final void setOptions(List<DialogButton> options) {
        addOptionButtons(containerForOptions, options);
    }

    public void dismissWithResult(int option, String optionTitle) {
        requestDismiss();

        Bundle result = new Bundle();
        // The key is optionTitle, or returnOption when that is null or empty; for example option 1
        // with title ok_pressed gives {ok_pressed: 1}.
        result.putInt(TextUtils.isEmpty(optionTitle) ? "returnOption" : optionTitle, option);
        returnResultToParent(result);
    }

    @OnClick
    public void onClickBackground() {
        requestDismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result of the superclass call is discarded; this method returns its own inflated
        // view.
        super.onCreateView(inflater, container, savedInstanceState);

        int layout = (this instanceof AutomotiveCategorySelectionDialog) ? R.layout.automotive_scrollable_n_dialog
                : R.layout.automotive_n_dialog;
        View view = inflater.inflate(layout, container, false);
        ViewGroup content = (ViewGroup) view.findViewById(R.id.content_placeholder);
        inflater.inflate(getContentLayoutId(), content, true);
        // Binding runs after both inflations so views in the content layout are found too.
        ButterKnife.bind(this, view);

        FragmentManagerWrapper stack = (FragmentManagerWrapper) fragmentStack;
        // The blank space shows only when the fragment before this one on the back stack exists
        // and its default settings say so (a screen that sets none, as BaseFragment's default, has none).
        BaseFragment parentFragment = stack.findFragment(FragmentManagerWrapper.tagAt(FragmentManagerWrapper.indexOfTag(getTag()) - 1));
        if (parentFragment != null && Boolean.TRUE.equals(parentFragment.createDefaultSettings().blankSpaceVisible))
            blankSpace.setVisibility(View.VISIBLE);
        else
            blankSpace.setVisibility(View.GONE);

        return view;
    }
}
