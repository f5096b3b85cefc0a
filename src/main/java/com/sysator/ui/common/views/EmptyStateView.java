/*
 * A placeholder for empty or loading content: a tinted image, primary and secondary text lines, an
 * optional button, a spinner and a solid color band, split between a weighted content area and
 * other area. initAttributes reads the XML attributes and pushes them through the same setters
 * that code uses later, so the XML and code paths agree. Each piece's visibility follows its
 * input, and empty texts or a zero resource hide their views. In landscape the other area and the
 * solid color band are hidden, and the image is hidden unless imageInLandscape is set.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseCustomView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import ndrive.DecodeOptions;
import ndrive.ImageLoadCallback;
import ndrive.ImageRequest;
import ndrive.ImageLoader;
import ndrive.StyleableAttrs;
import ndrive.ThemeUtils;
import ndrive.TintTransformation;

public class EmptyStateView extends BaseCustomView {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.empty_state_image) ImageView emptyStateImage;

    @BindView(R.id.empty_state_primary_text) TextView emptyStatePrimaryTextView;

    @BindView(R.id.empty_state_secondary_text) TextView emptyStateSecondaryTextView;

    @BindView(R.id.solid_color_view) View solidColorView;

    @BindView(R.id.content_area) View contentArea;

    @BindView(R.id.other_area) View otherArea;

    @BindView(R.id.empty_state_button) Button emptyStateButton;

    @BindView(R.id.empty_state_spinner) NSpinner spinner;

    /**
     * Read from XML in initAttributes before setImage runs, because setImage uses it to decide
     * whether landscape shows the image.
     */
    public boolean imageInLandscape;
    /**
     * Set from XML. The last updateSolidColor call in initAttributes uses it in place of the image
     * state.
     */
    public boolean solidColorEnabled;

    public EmptyStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Dereferences contentArea, otherArea and the other bound views, so they must be bound before
     * this runs. With null attrs nothing is set up. The weights default to 0.75 and 0.25, and the
     * text colors default to the primary and secondary line color attributes.
     */
    @Override
    public final void initAttributes(final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super.initAttributes(attrs, defStyleAttr, defStyleRes);

        if (attrs != null) {
            final TypedArray attributes = getContext()
                    .obtainStyledAttributes(attrs, StyleableAttrs.EMPTY_STATE_VIEW, defStyleAttr, 0);

            final int imageRes = attributes.getResourceId(7, 0);
            final String primaryText = attributes.getString(2);
            final String secondaryText = attributes.getString(9);
            final int primaryTextColorRes = attributes.getResourceId(3, R.attr.primary_line_text_color);
            final int secondaryTextColorRes = attributes.getResourceId(10,
                    R.attr.secondary_line_text_color);
            final float contentWeight = attributes
                    .getFloat(1, 0.75f);
            final float otherAreaWeight = attributes
                    .getFloat(8, 0.25f);
            final String buttonText = attributes
                    .getString(0);
            imageInLandscape = attributes
                    .getBoolean(4, imageInLandscape);
            boolean showLoading = attributes
                    .getBoolean(6, false);
            solidColorEnabled = attributes
                    .getBoolean(5, solidColorEnabled);

            // All values are read into locals first, because the TypedArray can't be used after
            // recycle.
            attributes.recycle();

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentArea.getLayoutParams();
            params.weight = contentWeight;
            contentArea.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) otherArea.getLayoutParams();
            params.weight = otherAreaWeight;
            otherArea.setLayoutParams(params);

            // setImage also sets the solid color band from the image state. updateSolidColor runs
            // after it and replaces that with solidColorEnabled, so the XML flag decides.
            setImage(imageRes);
            setButtonText(buttonText);
            updateSolidColor(solidColorEnabled);
            spinner.setVisibility(showLoading ? View.VISIBLE : View.GONE);

            // In the layout editor the texts and their colors are left as the layout defines them.
            if (!isInEditMode()) {
                setPrimaryText(primaryTextColorRes, primaryText);
                setSecondaryText(secondaryTextColorRes, secondaryText);
            }
        }
    }

    /**
     * primaryTextColorRes is a theme attribute that is resolved to a color against the current
     * context. Null or empty text hides the line, but the text and color are still set.
     */
    public final void setPrimaryText(int primaryTextColorRes, final String primaryText) {
        emptyStatePrimaryTextView.setVisibility(
                (TextUtils.isEmpty(primaryText)) ? View.GONE : View.VISIBLE);
        emptyStatePrimaryTextView.setText(primaryText);
        emptyStatePrimaryTextView
                .setTextColor(ThemeUtils.resolveColor(getContext(), primaryTextColorRes));
    }

    public final void setSecondaryText(int secondaryTextColorRes,
                                  final String secondaryText) {
        emptyStateSecondaryTextView.setVisibility(
                (TextUtils.isEmpty(secondaryText)) ? View.GONE : View.VISIBLE);
        emptyStateSecondaryTextView.setText(secondaryText);
        emptyStateSecondaryTextView
                .setTextColor(ThemeUtils.resolveColor(getContext(), secondaryTextColorRes));
    }

    /**
     * The band shows only when showImage is true and the device is not in landscape, so landscape
     * always hides it.
     */
    public final void updateSolidColor(final boolean showImage) {
        final boolean showSolidColor = showImage && getResources()
                .getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        solidColorView.setVisibility(showSolidColor ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.empty_state_layout;
    }

    /**
     * A zero id clears the text and hides the button; any other id is looked up as a string.
     */
    public void setButtonText(final int stringId) {
        setButtonText(stringId == 0 ? null : getResources().getString(stringId));
    }

    public void setButtonText(final String buttonText) {
        emptyStateButton.setText(buttonText);
        emptyStateButton
                .setVisibility((TextUtils.isEmpty(buttonText)) ? View.GONE : View.VISIBLE);
    }

    public void setEmptyStateBtnListener(final View.OnClickListener listener) {
        emptyStateButton.setOnClickListener(listener);
    }

    /**
     * Zero hides the first line. Any other id is loaded and shown in the primary line color
     * attribute.
     */
    public void setFirstLine(final int stringId) {
        if (stringId != 0) {
            setPrimaryText(R.attr.primary_line_text_color, getResources().getString(stringId));
        }
        else {
            setPrimaryText(R.attr.primary_line_text_color, null);
        }
    }

    public void setFirstLine(final String text) {
        setPrimaryText(R.attr.primary_line_text_color, text);
    }

    /**
     * Works like setFirstLine, for the second line and its secondary color attribute.
     */
    public void setSecondLine(final int stringId) {
        if (stringId != 0) {
            setSecondaryText(R.attr.secondary_line_text_color, getResources().getString(stringId));
        }
        else {
            setSecondaryText(R.attr.secondary_line_text_color, null);
        }
    }

    public void setSecondLine(final String text) {
        setSecondaryText(R.attr.secondary_line_text_color, text);
    }

    /**
     * Example: in landscape with imageInLandscape false and a nonzero resId, the other area and
     * the image are hidden and any load into the image view is cleared. In portrait, a nonzero
     * resId shows the image and starts a tinted load. A resId of 0 always hides it.
     */
    public void setImage(int resId) {
        final int orientation = getResources().getConfiguration().orientation;

        final boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;

        otherArea.setVisibility(landscape ? View.GONE : View.VISIBLE);

        final boolean showImage = (!landscape || imageInLandscape) && resId != 0;
        emptyStateImage.setVisibility(showImage ? View.VISIBLE : View.GONE);

        updateSolidColor(showImage);

        // In the editor only visibility is updated, and no image load is started.
        if (isInEditMode()) {
            return;
        }

        if (!showImage) {
            // Clears any request held for the image view, so an earlier load can't fill it after
            // it is hidden.
            ImageLoader requestManager = ImageLoader.with(getContext());

            requestManager.clear(emptyStateImage);
        }
        else {
            // The drawable is tinted with the theme's edge_case_image_color and cached on disk
            // with the AUTOMATIC strategy. It reports through an ImageLoadCallback tied to this
            // view.
            ImageRequest diskCacheStrategy = (ImageRequest) ((ImageRequest) ImageLoader
                    .with(getContext()).asDrawable().load(resId).transform(new TintTransformation(ThemeUtils
                            .resolveColor(getContext(),
                                    R.attr.edge_case_image_color)), true))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            ((ImageRequest)((ImageRequest)diskCacheStrategy.set(DecodeOptions.ENABLE_FLAG, Boolean.TRUE)).listener(new ImageLoadCallback(this, 4))).into(emptyStateImage);
        }
    }
}
