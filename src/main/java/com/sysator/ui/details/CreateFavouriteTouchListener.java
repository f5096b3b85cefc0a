/*
 * Selects the custom favourite type in the fragment's radio group whenever a touch on the view is
 * released.
 */
package com.sysator.ui.details;

import android.view.MotionEvent;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

public final class CreateFavouriteTouchListener implements View.OnTouchListener {
    public final CreateFavouriteFragment fragment;

    public CreateFavouriteTouchListener(final CreateFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        // A released touch selects the custom favourite type
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.radioGroupFavouriteType.check(R.id.radio_favourite_custom);
        }
        // Returning false leaves the event unconsumed, so the view still receives and handles the
        // touch itself.
        return false;
    }
}
