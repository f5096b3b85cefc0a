/*
 * Shows the custom-name field while the custom favourite type is the checked button. Any other
 * selection hides the keyboard, drops the field's focus and hides the field, except in landscape.
 */
package com.sysator.ui.details;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.kartatech.karta.gps.fr.R;

public final class CreateFavouriteCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateFavouriteFragment fragment;

    public CreateFavouriteCheckedListener(final CreateFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        final CreateFavouriteFragment fragment = this.fragment;
        if (checkedId == R.id.radio_favourite_custom) {
            // The button found by the id is read back and must itself be checked. Otherwise the
            // code falls through to the hide path.
            if (((RadioButton) radioGroup.findViewById(checkedId)).isChecked()) {
                fragment.customFavouriteNameEditText.setVisibility(View.VISIBLE);
                return;
            }
        }
        // The keyboard is hidden and focus is cleared before the visibility change, so the field
        // is not left focused while it is gone.
        fragment.hideKeyboard();
        fragment.customFavouriteNameEditText.clearFocus();
        // In landscape the custom button has no label (onViewStateRestored), so the field stays
        // visible for another type there.
        fragment.customFavouriteNameEditText.setVisibility(!fragment.isLandscape() ? View.GONE : View.VISIBLE);
    }
}
