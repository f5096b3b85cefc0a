/*
 * An edit text that remembers a focus request and shows the soft keyboard once the window has
 * focus. requestFocusInternal sets the pending flag, and applyPendingFocus runs both then and on
 * every window focus change, clearing the flag once the window is focused.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import ndrive.ConfigValue;
import ndrive.ContextFactory;

/**
 * Custom edit text that can set focus in a deterministic fashion.
 */
public class NEditText extends AppCompatEditText {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Its value is cast to InputMethodManager by getIm.
     */
    public final ConfigValue dispatcher;
    public boolean pendingFocus;

    public NEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public NEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        ContextFactory factory = new ContextFactory(context, 0);
        dispatcher = new ConfigValue(factory);

        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public final void requestFocusInternal() {
        requestFocus();
        pendingFocus = true;
        applyPendingFocus();
    }

    public final void applyPendingFocus() {
        // Without window focus, the request stays pending until onWindowFocusChanged calls this
        // again.
        if (hasWindowFocus() && pendingFocus) {
            if (isFocused()) {
                // Posted to run on a later pass of the message loop. If the view did not take
                // focus, no keyboard is shown, but the flag below is still cleared.
                post(this::showKeyboard);
            }
            pendingFocus = false;
        }
    }

    private void showKeyboard() {
        getIm().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public final InputMethodManager getIm() {
        return (InputMethodManager) dispatcher.getValue();
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        applyPendingFocus();

    }


}
