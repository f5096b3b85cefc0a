/*
 * Empty-state panel with an optional image and two text lines, each hidden when it has nothing to
 * show. initAttributes reads the image, the texts and the colour attribute ids from XML, and the
 * setters change them later. Text colours are theme attribute ids that ThemeUtils resolves at
 * update time, not raw colour values.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseCustomView;
import ndrive.Styleables;
import ndrive.ThemeUtils;

public class AutomotiveEmptyStateView extends BaseCustomView {

    @BindView(R.id.empty_state_image)
    ImageView emptyStateImage;

    @BindView(R.id.empty_state_primary_text)
    TextView emptyStatePrimaryTextView;

    @BindView(R.id.empty_state_secondary_text)
    TextView emptyStateSecondaryTextView;

    public AutomotiveEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initAttributes(AttributeSet attrs, int defStyle, int defStyleRes) {
        super.initAttributes(attrs, defStyle, defStyleRes);
        if (attrs != null) {
            // All values are copied to locals, so the array can be recycled before any view is
            // updated.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, Styleables.automotiveEmptyStateView, defStyle, 0);
            int imageResource = attributes.getResourceId(2, 0);
            String firstLine = attributes.getString(0);
            String secondLine = attributes.getString(3);
            // These colour values are attribute ids, defaulting to the theme's primary and
            // secondary line text colour attributes; they are resolved only inside
            // updatePrimaryLine and updateSecondaryLine.
            int firstLineColor = attributes.getResourceId(1, R.attr.automotive_primary_line_text_color);
            int secondLineColor = attributes.getResourceId(4, R.attr.automotive_secondary_line_text_color);
            attributes.recycle();
            setImage(imageResource);
            // In the layout editor the image is still set, but the text lines and theme colour
            // resolution are skipped.
            if (!isInEditMode()) {
                updatePrimaryLine(firstLineColor, firstLine);
                updateSecondaryLine(secondLineColor, secondLine);
            }
        }
    }

    /**
     * Null or empty text hides the line with GONE, yet the text and colour are still written.
     */
    public final void updatePrimaryLine(int colorId, String text) {
        emptyStatePrimaryTextView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        emptyStatePrimaryTextView.setText(text);
        emptyStatePrimaryTextView.setTextColor(ThemeUtils.resolveColor(getContext(), colorId));
    }

    public final void updateSecondaryLine(int colorId, String text) {
        emptyStateSecondaryTextView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        emptyStateSecondaryTextView.setText(text);
        emptyStateSecondaryTextView.setTextColor(ThemeUtils.resolveColor(getContext(), colorId));
    }

    /**
     * Resource id 0 maps to null, which hides the first line; any other id is loaded as a string.
     */
    public void setFirstLine(int stringId) {
        if (stringId != 0) {
            setFirstLine(getContext().getResources().getString(stringId));
        } else {
            setFirstLine(null);
        }
    }

    /**
     * Id 0 gives GONE for the image; any other id shows it.
     */
    public void setImage(int drawableResId) {
        emptyStateImage.setVisibility(drawableResId != 0 ? View.VISIBLE : View.GONE);
        emptyStateImage.setImageResource(drawableResId);
    }

    public void setSecondLine(int stringId) {
        if (stringId != 0) {
            setSecondLine(getContext().getResources().getString(stringId));
        } else {
            setSecondLine(null);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.automotive_empty_state_layout;
    }

    /**
     * Always uses the default primary colour attribute, so a colour set from XML is replaced on
     * each call.
     */
    public void setFirstLine(String text) {
        updatePrimaryLine(R.attr.automotive_primary_line_text_color, text);
    }

    public void setSecondLine(String text) {
        updateSecondaryLine(R.attr.automotive_secondary_line_text_color, text);
    }
}
