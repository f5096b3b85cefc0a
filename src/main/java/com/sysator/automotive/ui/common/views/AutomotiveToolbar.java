/*
 * Composite toolbar view that shows either a title area or a search box, next to a main-menu icon
 * and a slot for extra child views. The constructor passes XML attributes to the setters and then
 * applies search mode, which defaults to the title area. Clicks reach onMainMenuClicked and
 * onTitleClicked through the binding class, and those methods forward them to the public listener
 * fields. Children declared inside the toolbar go through addView into either the custom title
 * container or the button row, depending on the custom flag that generateLayoutParams reads from
 * each child's attributes.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.SearchEditText;

import ndrive.AutomotiveLayoutParams;
import ndrive.BaseCustomView;
import ndrive.Styleables;

public class AutomotiveToolbar extends BaseCustomView {
    @BindView(R.id.main_menu_image) AutomotiveToolbarIcon mainMenuIcon;
    @BindView(R.id.title_container) ViewGroup titleContainer;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.custom_title_container) ViewGroup customTitleContainer;
    @BindView(R.id.search_box) SearchEditText searchBox;
    @BindView(R.id.custom_buttons) ViewGroup customButtons;

    /**
     * Null means clicks on the main menu do nothing; the same holds for the title listener below.
     */
    public View.OnClickListener mainMenuClickListener;
    public View.OnClickListener titleClickListener;

    public AutomotiveToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Makes the toolbar consume touches so they do not reach views beneath it.
        setClickable(true);

        boolean searchMode = false;

        // Without attributes every setter below is skipped, and only search mode is applied, set
        // to off.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.TOOLBAR, 0, 0);

            // Index 3 of Styleables.TOOLBAR selects search mode. It is only stored here and
            // applied after recycle, so the title and hint below are filled in even when they end
            // up hidden.
            searchMode = a.getBoolean(3, false);
            setMainMenuIcon(a.getResourceId(1, 0));
            setMainMenuIconTint(a.getColor(2, 0));
            setTitle(a.getString(4));
            setSearchBoxHint(a.getString(0));
            // The title color changes only when the attribute is present; otherwise the layout's
            // own text color stays.
            if (a.hasValue(5)) {
                setTitleColor(a.getColor(5, 0));
            }

            a.recycle();
        }

        // Exactly one of the title container and the search box ends up visible.
        setSearchMode(searchMode);

    }

    public SearchEditText getSearchBox() {
        return searchBox;
    }

    @OnClick
    public void onMainMenuClicked() {
        if (mainMenuClickListener != null) {
            // Hands the icon view to the listener, not the view that was tapped; the binding
            // attaches this click to a separate clicker view.
            mainMenuClickListener.onClick(mainMenuIcon);
        }
    }

    @OnClick
    public void onTitleClicked() {
        if (titleClickListener != null) {
            titleClickListener.onClick(titleContainer);
        }
    }

    //region ==== Public properties

    public void setTitle(int textResId) {
        setTitle(getContext().getResources().getString(textResId));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
        // Null or empty text hides the title with GONE so it takes no space, while the title
        // container itself stays visible.
        title.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        titleClickListener = listener;
    }

    public void setMainMenuIcon(int iconResId) {
        mainMenuIcon.setIcon(iconResId);
    }

    /**
     * A value of 0 clears the icon's color filter instead of tinting it.
     */
    public void setMainMenuIconTint(int iconResId) {
        mainMenuIcon.setIconTint(iconResId);
    }

    public void setMainMenuClickListener(View.OnClickListener listener) {
        mainMenuClickListener = listener;
    }

	public void setSearchBoxHint(int resId) {
		setSearchBoxHint(getContext().getResources().getString(resId));
	}

    public void setSearchBoxHint(CharSequence hint) {
        searchBox.setHint(hint);
    }

	public void setSearchBoxText(int resId) {
		setSearchBoxText(getContext().getResources().getString(resId));
	}

    public void setSearchBoxText(CharSequence text) {
        searchBox.setText(text);
    }

    public void setSearchMode(boolean searchMode) {
        // Search mode hides the whole title container, including any custom title children, and
        // shows the search box; turning it off does the reverse.
        titleContainer.setVisibility(searchMode ? GONE : VISIBLE);
        searchBox.setVisibility(searchMode ? VISIBLE : GONE);
    }

    //endregion


    //region ==== Layout stuff

    @Override
    public int getLayout() {
        return R.layout.automotive_toolbar;
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children whose params carry custom=true go into the custom title container. All others,
        // including children added with default or converted params, go into the custom button
        // row.
        if (params instanceof AutomotiveLayoutParams && ((AutomotiveLayoutParams) params).custom) {
            // While a container field is still null, before binding assigns it, the child is added
            // to the toolbar itself.
            if (customTitleContainer == null) {
                super.addView(child, index, params);
            } else {
                customTitleContainer.addView(child, index, params);
            }
        } else {
            if (customButtons == null) {
                super.addView(child, index, params);
            } else {
                customButtons.addView(child, index, params);
            }
        }
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other types makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams) before adding, so children added without params count
        // as buttons.
        return p instanceof AutomotiveLayoutParams;
    }

    @Override
    public final FrameLayout.LayoutParams generateDefaultLayoutParams() {
        AutomotiveLayoutParams p = new AutomotiveLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.custom = false;
        return p;
    }

    @Override
    public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        AutomotiveLayoutParams p = new AutomotiveLayoutParams(getContext(), attrs);
        // Stays false when no attributes are given.
        p.custom = false;

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.TOOLBAR_LAYOUT);

            // Index 0 of Styleables.TOOLBAR_LAYOUT, read from the child's XML attributes, sets the
            // custom flag.
            p.custom = a.getBoolean(0, false);

            a.recycle();
        }

        return p;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        AutomotiveLayoutParams newP = new AutomotiveLayoutParams(p);
        // Converted params never mark a child as custom, so such children always land in the
        // button row.
        newP.custom = false;
        return newP;
    }

    //endregion
}
