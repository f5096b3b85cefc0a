/*
 * Binds the three views of CreateFavouriteFragment's dialog into its fields once the base binding
 * has done its own work, and clears them again on unbind.
 */
package com.sysator.ui.details;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import ndrive.ViewFinder;

public class CreateFavouriteFragment_ViewBinding extends NDialogFragment_ViewBinding {

    public CreateFavouriteFragment target;

    public CreateFavouriteFragment_ViewBinding(CreateFavouriteFragment target, View source) {
        // The NDialogFragment_ViewBinding constructor runs first, before these fields are bound.
        super(target, source);

        this.target = target;

        // Each view is required by id and cast to its field's type, and the quoted label names the
        // field for ViewFinder.
        target.radioGroupFavouriteType = ViewFinder.findRequiredViewAsType(source, R.id.radiogroup_favourite_type, "field 'radioGroupFavouriteType'", RadioGroup.class);
        target.customFavouriteNameEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.custom_favourite_name_edittext, "field 'customFavouriteNameEditText'"), R.id.custom_favourite_name_edittext, "field 'customFavouriteNameEditText'", EditText.class);
        target.radioFavouriteCustom = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radio_favourite_custom, "field 'radioFavouriteCustom'"), R.id.radio_favourite_custom, "field 'radioFavouriteCustom'", RadioButton.class);
    }

    @Override
    public final void unbind() {
        CreateFavouriteFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws; super.unbind() runs last,
        // after these fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            target.radioGroupFavouriteType = null;
            target.customFavouriteNameEditText = null;
            target.radioFavouriteCustom = null;
            super.unbind();
        }
    }
}
