/*
 * Text field that adds the search action to its IME options, keeping any flags already set, and
 * hands editor actions to an EditorActionListener built around itself.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import ndrive.EditorActionListener;

public final class SearchEditText extends NEditText {

    public static final int DEFAULT_STYLE_RES = 0;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE_RES);

        int imeOptions = getImeOptions();
        setImeOptions(imeOptions | EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new EditorActionListener(this));
    }
}
