/*
 * Serves as one click listener class for many screens. The constructor stores a target object and
 * an integer kind, and onClick switches on the kind to cast the target to the matching fragment or
 * delegate type and run its action. Many kinds just dismiss the target. Others build a
 * confirmation dialog, return a result to the parent, navigate to another screen, start a
 * text-to-speech install, or post work to the main thread. The kind and the target type must
 * agree, because each case casts without checking.
 */
package ndrive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressFragment;
import com.sysator.automotive.ui.authentication.AutomotiveEnterCodeFragment;
import com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage;
import com.sysator.automotive.ui.details.AutomotiveCrossingStreetsFragment;
import com.sysator.automotive.ui.details.AutomotiveOpenHoursFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySelectionDialog;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickDeleteFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditSelectionFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;
import com.sysator.automotive.ui.settings.AutomotiveWebViewFragment;
import com.sysator.automotive.ui.settings.MapPoisSettingsFragment;
import com.sysator.automotive.ui.settings.MapViewSettingsFragment;
import com.sysator.automotive.ui.settings.VoiceSettingsFragment;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;
import com.sysator.ui.common.fragments.FragmentTransition$DismissTopTransition;
import com.sysator.ui.details.CrossingStreetsFragment;
import com.sysator.ui.near_by.CategoriesFragment;
import com.sysator.ui.near_by.CategorySearchFragment;
import com.sysator.ui.near_by.DiscoverFragment;
import com.sysator.ui.near_by.DiscoverSearchFragment;
import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.route_planner.LocationWarningsViewDelegate;
import com.sysator.ui.settings.DistanceUnitsSettingsDialogFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;
import com.sysator.ui.settings.MapThemeSettingsDialogFragment;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.support.HelpCenterFragment;

import java.util.ArrayList;
import java.util.List;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 28 have their own case, and any other value falls
     * to the default map theme dialog case.
     */
    public final int kind;

    /**
     * Object the action runs on; its runtime type must match what the case for kind casts to, or
     * the click throws a ClassCastException.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public FragmentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used only by the discover cases 22 and 23, which open their screens on top of the
        // current one.
        TransitionMode transitionMode = TransitionMode.ON_TOP;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Shows a cancel confirmation that carries a dismiss-top transition built from
                // this fragment's own tag and the flag true.
                AutomotiveApkUpdateProgressFragment automotiveApkUpdateProgressFragment = (AutomotiveApkUpdateProgressFragment) obj;
                String tag = automotiveApkUpdateProgressFragment.getTag();
                automotiveApkUpdateProgressFragment.showCancelConfirmation(new FragmentTransition$DismissTopTransition(tag, true));
                break;
            case 1:
                ((AutomotiveCategorySearchFragment) obj).requestDismiss();
                break;
            case 2:
                // Closes the category picker without a choice: the parent receives a bundle whose
                // resultCategory is null, and the result is sent before the dismiss request.
                BaseFragment baseFragment = (AutomotiveCategorySelectionDialog) obj;
                baseFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putSerializable("resultCategory", null);
                baseFragment.returnResultToParent(bundle);
                baseFragment.requestDismiss();
                break;
            case 3:
                ((AutomotiveCrossingStreetsFragment) obj).requestDismiss();
                break;
            case 4:
                ((AutomotiveDiscoverSearchFragment) obj).requestDismiss();
                break;
            case 5:
                ((AutomotiveEnterCodeFragment) obj).requestDismiss();
                break;
            case 6:
                AutomotiveHelpCenterFragment automotiveHelpCenterFragment = (AutomotiveHelpCenterFragment) obj;
                // If the search button is visible, the click dismisses the fragment; if it is
                // hidden, the click only turns search mode off and the fragment stays.
                View view2 = automotiveHelpCenterFragment.searchBtn;
                if (view2 == null) {
                    view2 = null;
                }
                if (view2.getVisibility() == View.VISIBLE) {
                    automotiveHelpCenterFragment.requestDismiss();
                    break;
                } else {
                    automotiveHelpCenterFragment.setSearchMode(false);
                    break;
                }
            case 7:
                ((AutomotiveNearbyFragment) obj).requestDismiss();
                break;
            case 8:
                ((AutomotiveNearbyParkingFragment) obj).requestDismiss();
                break;
            case 9:
                ((AutomotiveOpenHoursFragment) obj).requestDismiss();
                break;
            case 10:
                AutomotiveQuickDeleteFragment automotiveQuickDeleteFragment = (AutomotiveQuickDeleteFragment) obj;
                automotiveQuickDeleteFragment.getClass();
                // Builds a two-button delete confirmation: cancel carries a null action, delete
                // carries the action string delete_confirm, and the dialog opens as an
                // AutomotiveDialogMessage. Case 12 repeats this for the edit selection screen.
                DialogConfigBuilder dialogConfigBuilder = new DialogConfigBuilder();
                dialogConfigBuilder.buttons = new ArrayList();
                dialogConfigBuilder.titleRes = R.string.delete_items_confirmation_title;
                dialogConfigBuilder.messageRes = R.string.delete_items_confirmation_msg;
                String cancelText = automotiveQuickDeleteFragment.getString(R.string.cancel_btn_uppercase);
                dialogConfigBuilder.buttons.add(new DialogButton(cancelText, null));
                String deleteText = automotiveQuickDeleteFragment.getString(R.string.delete_btn_uppercase);
                dialogConfigBuilder.buttons.add(new DialogButton(deleteText, "delete_confirm"));
                automotiveQuickDeleteFragment.navigateTo(dialogConfigBuilder.build(), AutomotiveDialogMessage.class);
                break;
            case 11:
                ((AutomotiveQuickEditFragment) obj).requestDismiss();
                break;
            case 12:
                AutomotiveQuickEditSelectionFragment automotiveQuickEditSelectionFragment = (AutomotiveQuickEditSelectionFragment) obj;
                automotiveQuickEditSelectionFragment.getClass();
                DialogConfigBuilder dialogConfigBuilder2 = new DialogConfigBuilder();
                dialogConfigBuilder2.buttons = new ArrayList();
                dialogConfigBuilder2.titleRes = R.string.delete_items_confirmation_title;
                dialogConfigBuilder2.messageRes = R.string.delete_items_confirmation_msg;
                String cancelText2 = automotiveQuickEditSelectionFragment.getString(R.string.cancel_btn_uppercase);
                dialogConfigBuilder2.buttons.add(new DialogButton(cancelText2, null));
                String deleteText2 = automotiveQuickEditSelectionFragment.getString(R.string.delete_btn_uppercase);
                dialogConfigBuilder2.buttons.add(new DialogButton(deleteText2, "delete_confirm"));
                automotiveQuickEditSelectionFragment.navigateTo(dialogConfigBuilder2.build(), AutomotiveDialogMessage.class);
                break;
            case 13:
                ((AutomotiveQuickSearchFragment) obj).requestDismiss();
                break;
            case 14:
                ((AutomotiveRoutePlannerFragment) obj).requestDismiss();
                break;
            case 15:
                ((MapViewSettingsFragment) obj).navigateTo(null, MapPoisSettingsFragment.class);
                break;
            case 16:
                ((AutomotiveUpdatesFragment) obj).openMainMenu();
                break;
            case 17:
                VoiceSettingsFragment voiceSettingsFragment = (VoiceSettingsFragment) obj;
                voiceSettingsFragment.getClass();
                // Tries the system intent that installs TTS voice data first. Only if no activity
                // resolves it does it try the Play Store page of the Google TTS package, and only
                // if that also returns false does it show a short toast.
                Intent intent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
                if (intent.resolveActivity(Application.currentInstance.getPackageManager()) != null) {
                    voiceSettingsFragment.startActivity(intent);
                } else {
                    voiceSettingsFragment.intentLauncher.getClass();
                    if (!IntentLauncher.openPlayStore("com.google.android.tts")) {
                        Toast.makeText(voiceSettingsFragment.getContext(), "[Please install a TTS service]", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 18:
                ((AutomotiveWebViewFragment) obj).requestDismiss();
                break;
            case 19:
                ((CategoriesFragment) obj).navigateIfTop(null, StoreFragment.class);
                break;
            case 20:
                Logger4 logger = CategorySearchFragment.LOG;
                ((CategorySearchFragment) obj).requestDismiss();
                break;
            case 21:
                ((CrossingStreetsFragment) obj).requestDismiss();
                break;
            case 22:
                // The target here is a DiscoverHolder, not a fragment; its payload supplies the
                // fragment, the selected discover entry, the search results and the origin.
                DiscoverPayload discoverPayload = ((DiscoverHolder) obj).payload;
                BaseFragment baseFragment2 = (DiscoverFragment) discoverPayload.fragment;
                LocaleController localeManager = baseFragment2.localeManager;
                DiscoverData discoverData = (DiscoverData) discoverPayload.discoverData;
                // Reports the selected entry's id to the locale manager before navigating.
                localeManager.onDiscoverSelected(discoverData.id);
                // The results are copied into a new ArrayList, so the bundle holds a serializable
                // list whatever List type the payload had.
                ArrayList arrayList = new ArrayList((List) discoverPayload.searchResults);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("discoverData", discoverData);
                bundle2.putSerializable("searchResults", arrayList);
                bundle2.putSerializable("originSearchResult", discoverPayload.origin);
                // Opens DiscoverSearchFragment on top, with the discover entry, the result list
                // and the origin result as arguments.
                baseFragment2.navigateWithMode(DiscoverSearchFragment.class, bundle2, transitionMode);
                break;
            case 23:
                DiscoverItem discoverItem = (DiscoverItem) obj;
                ((DiscoverSearchFragment) discoverItem.owner.target).overlayHost.showDetails(discoverItem.result, transitionMode);
                break;
            case 24:
                ((DiscoverSearchFragment) obj).requestDismiss();
                break;
            case 25:
                ((DistanceUnitsSettingsDialogFragment) obj).requestDismiss();
                break;
            case 26:
                ((HelpCenterFragment) obj).requestDismiss();
                break;
            case 27:
                LocationWarningsViewDelegate locationWarningsViewDelegate = (LocationWarningsViewDelegate) obj;
                LocationWarningsPresenter locationWarningsPresenter = locationWarningsViewDelegate.presenter;
                WarningsModel warningsModel = locationWarningsPresenter.locationSource;
                // This action is posted to the main thread instead of running inline in the click.
                MainThreadScheduler.INSTANCE.handler.post(new ErrorHandler(locationWarningsPresenter, 17));
                break;
            case 28:
                ((LocatorsSelectionListFragment) obj).navigateTo(null, StoreFragment.class);
                break;
            default:
                ((MapThemeSettingsDialogFragment) obj).requestDismiss();
                break;
        }
    }
}
