/*
 * Vertical, centred empty-state block that inflates its own layout with an image and two text
 * lines and binds them with ButterKnife. XML attributes, when present, set the image, both lines,
 * their colours and whether the image stays visible in landscape. The setters change the same
 * views later. A line is hidden when its text is null or empty. The image is hidden when its id is
 * 0, or in landscape while showImageInLandscape is false.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

import ndrive.Styleables;
import ndrive.ThemeUtils;

/**
 * Empty state view with an image and two lines of text, configurable through XML attributes.
 */
@Deprecated
public class OldEmptyStateView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in the constructor, before any setter runs.
     */
    @BindView(R.id.empty_state_image)
    ImageView emptyStateImage;

    @BindView(R.id.empty_state_primary_text)
    TextView emptyStatePrimaryTextView;

    @BindView(R.id.empty_state_secondary_text)
    TextView emptyStateSecondaryTextView;

    /**
     * Read by setImage only when it runs; changing it later does not update the image already
     * shown.
     */
    public boolean showImageInLandscape = false;

    public OldEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        LayoutInflater.from(context).inflate(R.layout.old_empty_state_layout, this);
        // Binding has to follow the inflate right away, because the attribute handling below
        // already writes to the bound views.
        ButterKnife.bind(this, this);


        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.EMPTY_STATE_ATTRS, 0, 0);
            int imageId = typedArray.getResourceId(7, 0);
            String firstLine = typedArray.getString(2);
            String secondLine = typedArray.getString(9);
            // These values go to ThemeUtils.resolveColor as ids, and the defaults are theme
            // attribute ids.
            int firstLineColor = typedArray.getResourceId(3, R.attr.primary_line_text_color);
            int secondLineColor = typedArray.getResourceId(10, R.attr.secondary_line_text_color);
            // Read before setImage is called, so the landscape rule uses the XML value.
            showImageInLandscape = typedArray.getBoolean(4, showImageInLandscape);
            typedArray.recycle();

            setImage(imageId);
            // In the layout editor only the image is set; the text lines and their theme colours
            // are skipped.
            if (!isInEditMode()) {
                applyPrimaryLine(firstLineColor, firstLine);
                applySecondaryLine(secondLineColor, secondLine);
            }
        }

    }

    /**
     * Show up or disappear first line.
     *
     * @param stringId stringId resource identifier to display on first line. Set 0 for hide first line
     */
    public void setFirstLine(final int stringId) {
        // 0 hides the line; any other id is loaded as a string. Both cases reset the colour to the
        // default primary line colour.
        if (stringId != 0) {
            applyPrimaryLine(R.attr.primary_line_text_color, getContext().getResources().getString(stringId));
        } else {
            applyPrimaryLine(R.attr.primary_line_text_color, null);
        }
    }

    public final void applyPrimaryLine(int primaryColorRes, String text) {
        // Visibility follows the text: null or empty text hides the line, and any other text shows
        // it.
        emptyStatePrimaryTextView.setVisibility(!TextUtils.isEmpty(text) ? VISIBLE : GONE);
        emptyStatePrimaryTextView.setText(text);
        emptyStatePrimaryTextView.setTextColor(ThemeUtils.resolveColor(getContext(), primaryColorRes));
    }

    public void setImage(int imageId) {
        // Example: in portrait a non-zero image shows; in landscape with showImageInLandscape
        // false it is hidden even when valid; an id of 0 hides it in any orientation.
        boolean hideImage = (getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE && !showImageInLandscape)
                || imageId == 0;
        emptyStateImage.setVisibility(hideImage ? GONE : VISIBLE);
        // The resource is set even when the image is hidden.
        emptyStateImage.setImageResource(imageId);
    }

    /**
     * Show up or disappear second line.
     *
     * @param stringId stringId resource identifier to display on second line. Set 0 for hide second line
     */
    public void setSecondLine(final int stringId) {
        // Works like setFirstLine, but for the second line and with the secondary default colour.
        if (stringId != 0) {
            applySecondaryLine(R.attr.secondary_line_text_color, getContext().getResources().getString(stringId));
        } else {
            applySecondaryLine(R.attr.secondary_line_text_color, null);
        }
    }

    public final void applySecondaryLine(int secondaryColorRes, String text) {
        emptyStateSecondaryTextView.setVisibility(!TextUtils.isEmpty(text) ? VISIBLE : GONE);
        emptyStateSecondaryTextView.setText(text);
        emptyStateSecondaryTextView.setTextColor(ThemeUtils.resolveColor(getContext(), secondaryColorRes));
    }

    /**
     * The String overloads also reset the line's colour to its default attribute.
     */
    public void setFirstLine(String firstLine) {
        applyPrimaryLine(R.attr.primary_line_text_color, firstLine);
    }

    public void setSecondLine(String secondLine) {
        applySecondaryLine(R.attr.secondary_line_text_color, secondLine);
    }
}
