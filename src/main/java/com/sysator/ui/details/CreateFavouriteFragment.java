/*
 * Shows a dialog that saves the place from the SELECTED_PLACE argument as a favourite, with a name
 * field and a type radio group. onCreate reads the place, and onCreateView prefills the name field
 * with the place's display name and preselects the custom type. On confirm the chosen name and
 * type are saved through the repository, and the saved Favourite goes back to the parent with
 * CREATED_WITH_SUCCESS true. Cancel and pre-destroy return CREATED_WITH_SUCCESS false.
 */
package com.sysator.ui.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.AbstractModelProvider;
import ndrive.Favourite;
import ndrive.Blocking;
import ndrive.FavoritesRepository;
import ndrive.FavouriteRepository;
import ndrive.Pipeline;
import ndrive.ResourceKey;
import ndrive.SearchResult2;

public class CreateFavouriteFragment extends NDialogFragment {

    /* Views */
    @BindView(R.id.radiogroup_favourite_type)
    RadioGroup radioGroupFavouriteType;
    @BindView(R.id.custom_favourite_name_edittext)
    EditText customFavouriteNameEditText;
    @BindView(R.id.radio_favourite_custom)
    RadioButton radioFavouriteCustom;

    /* Internal */
    public SearchResult2 selectedPlace;
    /**
     * Nothing in this class assigns it, so it must be set before onConfirm runs; there it is cast
     * to FavoritesRepository, and any other implementation throws ClassCastException.
     */
    public FavouriteRepository favouriteRepository;

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.create_favourite_dialog;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DETAILS_ADD_FAVOURITE;
    }

    @Override
    public final void onConfirm() {
        // Get favorite name
        String favouriteName = selectedPlace.getName();
        // The typed name wins only while the field is visible, non-empty and different from the
        // prefilled display name. For example, a field left as prefilled or cleared to empty saves
        // under getName().
        if (customFavouriteNameEditText.getVisibility() == View.VISIBLE) {
            String customName = customFavouriteNameEditText.getText().toString();
            if (!TextUtils.isEmpty(customName) && !TextUtils.equals(customName, AbstractModelProvider.displayName(selectedPlace))) {
                favouriteName = customName;
            }
        }

        // Get favorite type
        int favouriteType = 2;
        // The initial type of 2 is a placeholder that every continuing case overwrites: home, work
        // and custom map to analytics codes 0, 1 and 2 and to saved types 1, 2 and 3. With no
        // radio checked, the method returns before saving, dismissing or returning a result.
        switch (radioGroupFavouriteType.getCheckedRadioButtonId()) {
            case R.id.radio_favourite_home:
                analytics.sendFavouriteClick(0);
                favouriteType = 1;
                break;
            case R.id.radio_favourite_work:
                analytics.sendFavouriteClick(1);
                favouriteType = 2;
                break;
            case R.id.radio_favourite_custom:
                analytics.sendFavouriteClick(2);
                favouriteType = 3;
                break;
            default:
                return;
        }


        // Create favorite
        final Favourite createdFavourite = (Favourite) Blocking.awaitValue(Pipeline.toStream(((FavoritesRepository) favouriteRepository).saveAction(selectedPlace, favouriteName, favouriteType)));

        // Close dialog
        requestDismiss();

        // Notify favourite created
        final Bundle result = new Bundle();
        // The Favourite here came from the save action, passed through Pipeline.toStream and
        // Blocking.awaitValue on the calling thread, and it is stored under CREATED_FAVORITE next
        // to the flag.
        result.putBoolean("CREATED_WITH_SUCCESS", true);
        result.putSerializable("CREATED_FAVORITE", createdFavourite);
        returnResultToParent(result);
    }

    @Override
    public final void onCancel() {
        // Close dialog
        requestDismiss();

        // Notify favourite NOT created
        final Bundle result = new Bundle();
        result.putBoolean("CREATED_WITH_SUCCESS", false);
        returnResultToParent(result);
    }

    @Override
    public final void notifyPreDestroy() {
        super.notifyPreDestroy();

        // Notify favourite NOT created
        final Bundle result = new Bundle();
        // Nothing checks whether onConfirm or onCancel already returned a result, so this false
        // result is sent anyway.
        result.putBoolean("CREATED_WITH_SUCCESS", false);
        returnResultToParent(result);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Set title and button labels
        setTitleRes(R.string.favourites_add_new_title);
        setCancelTextRes(R.string.cancel_btn_uppercase);
        setConfirmTextRes(R.string.save_btn_uppercase);

        // Check default favorite type
        if (savedInstanceState == null) {
            // Runs only on a fresh creation, so a recreated dialog keeps its restored radio
            // selection.
            radioGroupFavouriteType.check(R.id.radio_favourite_custom);
        }

        // Init input
        String displayName = AbstractModelProvider.displayName(selectedPlace);
        // The text and the hint both hold the display name, which onConfirm treats as meaning no
        // custom name.
        customFavouriteNameEditText.setText(displayName);
        customFavouriteNameEditText.setHint(displayName);
        customFavouriteNameEditText.setOnTouchListener(new CreateFavouriteTouchListener(this));

        // Set on favorite type changed listener
        radioGroupFavouriteType.setOnCheckedChangeListener(new CreateFavouriteCheckedListener(this));

        return dialogView;
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        // Runs after view state is restored, then sets the custom radio label: blank in landscape,
        // the custom label string otherwise.
        super.onViewStateRestored(savedInstanceState);

        // Show or hide favourite custom text label
        radioFavouriteCustom.setText(isLandscape() ? "" : getString(R.string.favourites_custom_lbl));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null and hold a SearchResult2; onCreate runs before
        // onCreateView, which needs selectedPlace for the display name.
        selectedPlace = (SearchResult2) getArguments().getSerializable("SELECTED_PLACE");
    }
}
