package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.Configuration;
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

import ndrive.Styleables;
import ndrive.ThemeUtils;

/**
 * Composite component showing loading spinner with optional one- or two-line message.
 * In landscape orientation the messages are hidden unless enabled through the view's attributes.
 */
public class LoadingStateView extends FrameLayout {
    @BindView(R.id.spinner)
    NSpinner spinner;
    @BindView(R.id.empty_state_primary_text)
    TextView emptyStatePrimaryTextView;
    @BindView(R.id.empty_state_secondary_text)
    TextView emptyStateSecondaryTextView;
    @BindView(R.id.text_container)
    View textContainer;

    public LoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.loading_state_layout, this, true);

        ButterKnife.bind(this, this);

        // These hold theme attribute ids, not colors; they are resolved against the theme only
        // when applied.
        int spinnerColor = R.attr.primary_color;
        String primaryText = "";
        String secondaryText = "";
        int primaryTextColor = R.attr.primary_line_text_color;
        int secondaryTextColor = R.attr.secondary_line_text_color;
        boolean showTextInLandscape = false;

        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.LOADING_STATE_VIEW, 0, 0);
            // The attribute must reference a theme color attribute, because the id is later
            // resolved with resolveColorAttr.
            spinnerColor = ta.getResourceId(5, spinnerColor);

            // getString returns null for an unset attribute, which hides that line below.
            primaryText = ta.getString(0);
            secondaryText = ta.getString(3);
            primaryTextColor = ta.getResourceId(1, primaryTextColor);
            secondaryTextColor = ta.getResourceId(4, secondaryTextColor);

            showTextInLandscape = ta.getBoolean(2, showTextInLandscape);
            ta.recycle();

            // Theme attributes are not resolved in edit mode, so the spinner keeps its layout
            // color there.
            if (!isInEditMode())
                spinner.setTint(ThemeUtils.resolveColor(getContext(), spinnerColor));

            // Applied only when attributes exist; otherwise the text views keep their inflated
            // state.
            applyPrimaryLine(primaryTextColor, primaryText);
            applySecondaryLine(secondaryTextColor, secondaryText);
        }

        // Orientation is read once at construction; a later rotation without recreating the view
        // does not update the container.
        final boolean hiddenTextInLandscape =
                getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Landscape hides the whole text block unless the attribute enables it; portrait always
        // shows it.
        textContainer.setVisibility(hiddenTextInLandscape && !showTextInLandscape ?
                GONE : VISIBLE);
    }

    public final void applyPrimaryLine(int primaryTextColor, String primaryText) {
        // Null or empty text collapses the line with GONE, unlike LabelProgressView, which keeps
        // the space.
        emptyStatePrimaryTextView.setVisibility(TextUtils.isEmpty(primaryText) ? GONE : VISIBLE);
        emptyStatePrimaryTextView.setText(primaryText);
        if (!isInEditMode()) {
            emptyStatePrimaryTextView.setTextColor(ThemeUtils.resolveColor(getContext(), primaryTextColor));
        }
    }

    public final void applySecondaryLine(int secondaryTextColor, String secondaryText) {
        emptyStateSecondaryTextView.setVisibility(TextUtils.isEmpty(secondaryText) ? GONE : VISIBLE);
        emptyStateSecondaryTextView.setText(secondaryText);
        if (!isInEditMode()) {
            emptyStateSecondaryTextView.setTextColor(ThemeUtils.resolveColor(getContext(), secondaryTextColor));
        }
    }

    /**
     * Set first line of message for the spinner.
     * Can be removed by passing 0 to message resource param.
     */
    public void setFirstLine(int messageRes) {
        // Any call resets the color to the default attribute, replacing a color set in XML.
        if (messageRes != 0)
            applyPrimaryLine(R.attr.primary_line_text_color, getContext().getResources().getString(messageRes));
        else
            applyPrimaryLine(R.attr.primary_line_text_color, null );
    }

    /**
     * Set second line of message for the spinner.
     * Can be removed by passing 0 to message resource param.
     */
    public void setSecondLine(int messageRes) {
        if (messageRes != 0)
            applySecondaryLine(R.attr.secondary_line_text_color, getContext().getResources().getString(messageRes));
        else
            applySecondaryLine(R.attr.secondary_line_text_color, null );
    }

    /**
     * Set first line of message for the spinner.
     * Can be removed if empty or null string passed.
     */
    public void setFirstLine(String firstLine) {
        // Also resets the line color to the default attribute.
        applyPrimaryLine(R.attr.primary_line_text_color, firstLine);
    }

    /**
     * Set second line of message for the spinner.
     * Can be removed if empty or null string passed.
     */
    public void setSecondLine(String secondLine) {
        applySecondaryLine(R.attr.secondary_line_text_color, secondLine);
    }
}
