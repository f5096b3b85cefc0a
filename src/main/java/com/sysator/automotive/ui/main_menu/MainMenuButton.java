/*
 * A custom view for one main-menu tile, made of an icon, a selector icon, a caption and an updates
 * dot, laid out from the resource that getLayout returns. Its four view fields are filled by the
 * matching binding class and nulled when that binding unbinds, so every setter here needs a bound
 * view or it throws a NullPointerException. After the base initialisation, the icon is tinted with
 * the normal theme colour and the selector with the selected one. Callers then set the label,
 * icon, caption colour and dot through the small setters.
 */
package com.sysator.automotive.ui.main_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseCustomView;
import ndrive.ThemeUtils;

public final class MainMenuButton extends BaseCustomView {

    @BindView(R.id.btn_icon)
    public ImageView btnIcon;

    @BindView(R.id.btn_icon_selector)
    public ImageView btnIconSelector;

    @BindView(R.id.btn_text)
    public TextView btnText;

    @BindView(R.id.btn_updates_dot)
    public View btnUpdatesDot;

    public final void setCaptionColor(int color) {
        getBtnText().setTextColor(color);
    }

    public final void setIconResource(int resId) {
        getBtnIcon().setImageResource(resId);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden dot takes no space in the tile's layout.
     */
    public final void setIsDotEnabled(boolean enabled) {
        getBtnUpdatesDot().setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * resId is a string resource id, and setText(int) looks the text up in resources.
     */
    public final void setLabel(int resId) {
        getBtnText().setText(resId);
    }

    @Override
    public int getLayout() {
        return R.layout.automotive_main_menu_btn;
    }

    public MainMenuButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The tints are applied after super.initAttributes, so the icon views must already be bound by then.
     */
    @Override
    public final void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.initAttributes(attrs, defStyleAttr, defStyleRes);
        getBtnIcon().setColorFilter(ThemeUtils.resolveColor(getContext(), R.attr.automotive_menu_tile_icon_color));
        getBtnIconSelector().setColorFilter(ThemeUtils.resolveColor(getContext(), R.attr.automotive_menu_tile_icon_color_selected));
    }

    public final ImageView getBtnIcon() {
        return btnIcon;
    }

    public final ImageView getBtnIconSelector() {
        return btnIconSelector;
    }

    public final TextView getBtnText() {
        return btnText;
    }

    public final View getBtnUpdatesDot() {
        return btnUpdatesDot;
    }

    /**
     * These setters only swap the field; the view shown in the layout stays as it is.
     */
    public final void setBtnIcon(ImageView imageView) {
        btnIcon = imageView;
    }

    public final void setBtnIconSelector(ImageView imageView) {
        btnIconSelector = imageView;
    }

    public final void setBtnText(TextView textView) {
        btnText = textView;
    }

    public final void setBtnUpdatesDot(View view) {
        btnUpdatesDot = view;
    }
}
