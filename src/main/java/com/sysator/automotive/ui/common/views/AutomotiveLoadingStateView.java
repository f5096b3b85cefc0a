/*
 * Loading panel with a spinner and two optional text lines inside a text container. The
 * constructor inflates and binds the layout; when XML attributes exist, it then tints the spinner
 * and fills both lines. The spinner colour and both text colours are theme attribute ids resolved
 * through ThemeUtils. The text setters reuse the same update path with the default colour
 * attributes.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.Styleables;
import ndrive.ThemeUtils;

public class AutomotiveLoadingStateView extends FrameLayout {

    @BindView(R.id.spinner)
    NSpinner spinner;

    @BindView(R.id.empty_state_primary_text)
    TextView emptyStatePrimaryTextView;

    @BindView(R.id.empty_state_secondary_text)
    TextView emptyStateSecondaryTextView;

    @BindView(R.id.text_container)
    View textContainer;

    public AutomotiveLoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.automotive_loading_state_layout, this);
        ButterKnife.bind(this, this);

        // Without attributes nothing is styled, so both lines keep whatever the layout file gives
        // them.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.automotiveLoadingStateView, 0, 0);
            // Index 4 holds the spinner colour attribute, defaulting to the theme's primary colour
            // attribute.
            int spinnerColor = attributes.getResourceId(4, R.attr.automotive_primary_color);
            String firstLine = attributes.getString(0);
            String secondLine = attributes.getString(2);
            int firstLineColor = attributes.getResourceId(1, R.attr.automotive_primary_line_text_color);
            int secondLineColor = attributes.getResourceId(3, R.attr.automotive_secondary_line_text_color);
            attributes.recycle();

            // Theme resolution is skipped in the layout editor, leaving the spinner untinted
            // there.
            if (!isInEditMode()) {
                spinner.setTint(ThemeUtils.resolveColor(getContext(), spinnerColor));
            }
            updatePrimaryLine(firstLineColor, firstLine);
            updateSecondaryLine(secondLineColor, secondLine);
        }
    }

    /**
     * Null or empty text gives GONE; only the colour resolution is skipped in edit mode, so the
     * text still appears in the editor.
     */
    public final void updatePrimaryLine(int colorId, String text) {
        emptyStatePrimaryTextView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        emptyStatePrimaryTextView.setText(text);
        if (!isInEditMode()) {
            emptyStatePrimaryTextView.setTextColor(ThemeUtils.resolveColor(getContext(), colorId));
        }
    }

    public final void updateSecondaryLine(int colorId, String text) {
        emptyStateSecondaryTextView.setVisibility(!TextUtils.isEmpty(text) ? VISIBLE : View.GONE);
        emptyStateSecondaryTextView.setText(text);
        if (!isInEditMode()) {
            emptyStateSecondaryTextView.setTextColor(ThemeUtils.resolveColor(getContext(), colorId));
        }
    }

    /**
     * Id 0 becomes null and hides the line; any other id is loaded as a string.
     */
    public void setFirstLine(int stringId) {
        if (stringId != 0) {
            setFirstLine(getContext().getResources().getString(stringId));
        } else {
            setFirstLine(null);
        }
    }

    public void setSecondLine(int stringId) {
        if (stringId != 0) {
            setSecondLine(getContext().getResources().getString(stringId));
        } else {
            setSecondLine(null);
        }
    }

    /**
     * Resets the line to the default colour attribute on every call, replacing any colour set from
     * XML.
     */
    public void setFirstLine(String text) {
        updatePrimaryLine(R.attr.automotive_primary_line_text_color, text);
    }

    public void setSecondLine(String text) {
        updateSecondaryLine(R.attr.automotive_secondary_line_text_color, text);
    }
}
