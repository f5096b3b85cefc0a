/*
 * Bundles thirty two-argument functions into one Lambda class, one per static constant, with
 * invoke choosing the behaviour from kind. Most kinds take a fragment or controller as the first
 * argument and a new state value as the second, then update views, start an activity or navigate,
 * and return Unit.INSTANCE. A few are plain helpers that return a computed value: joining strings,
 * ordering by rank, merging coroutine contexts, summing floats. Each case casts its arguments
 * directly, so a caller must pass the exact types that kind expects or get a ClassCastException.
 */
package ndrive;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentContainerView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateErrorFragment;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressFragment;
import com.sysator.automotive.ui.authentication.AutomotiveTokenVerifyFragment;
import com.sysator.automotive.ui.main.AutomotiveNearbySchoolFragment;
import com.sysator.automotive.ui.main_menu.MainMenuPageFragment;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main.TrafficWarningDialogFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;

import java.io.File;
import java.util.List;

/* Two-argument callbacks, selected by kind. */
public final class UiActionFunction extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke and never changes after construction. Kinds 0 to 28 have their
     * own case; 29 and any other value fall to the default branch, which expects a WiController
     * and a RegionFeature.
     */
    public final int kind;
    public static final UiActionFunction APK_PROGRESS_UPDATE = new UiActionFunction(2, 0);
    public static final UiActionFunction INSTALL_APK = new UiActionFunction(2, 1);
    public static final UiActionFunction NEARBY_SCHOOL_VISIBILITY = new UiActionFunction(2, 2);
    public static final UiActionFunction TOKEN_VERIFY_STATE = new UiActionFunction(2, 3);
    public static final UiActionFunction JOIN_STRINGS = new UiActionFunction(2, 4);
    public static final UiActionFunction COMPARE_BY_RANK = new UiActionFunction(2, 5);
    public static final UiActionFunction MERGE_CONTEXT = new UiActionFunction(2, 6);
    public static final UiActionFunction CONTEXT_GET = new UiActionFunction(2, 7);
    public static final UiActionFunction BOOLEAN_IDENTITY = new UiActionFunction(2, 8);
    public static final UiActionFunction COMBINE = new UiActionFunction(2, 9);
    public static final UiActionFunction CLOSE_SESSION = new UiActionFunction(2, 10);
    public static final UiActionFunction SUM_FLOATS = new UiActionFunction(2, 11);
    public static final UiActionFunction SUM_FLOATS_ALT = new UiActionFunction(2, 12);
    public static final UiActionFunction ADD_ALL = new UiActionFunction(2, 13);
    public static final UiActionFunction MAIN_MENU_STATE = new UiActionFunction(2, 14);
    public static final UiActionFunction COMPASS_DIRECTION = new UiActionFunction(2, 15);
    public static final UiActionFunction LOCATION_BUTTON_STATE = new UiActionFunction(2, 16);
    public static final UiActionFunction TRAFFIC_TINT = new UiActionFunction(2, 17);
    public static final UiActionFunction COMPASS_VISIBILITY = new UiActionFunction(2, 18);
    public static final UiActionFunction GPS_WAIT_VISIBILITY = new UiActionFunction(2, 19);
    public static final UiActionFunction OFFER_WARNING = new UiActionFunction(2, 20);
    public static final UiActionFunction WDW_VISIBILITY = new UiActionFunction(2, 21);
    public static final UiActionFunction TRAFFIC_GLOW = new UiActionFunction(2, 22);
    public static final UiActionFunction TRAFFIC_BUTTON_VISIBILITY = new UiActionFunction(2, 23);
    public static final UiActionFunction SLIDE_TOOLBAR = new UiActionFunction(2, 24);
    public static final UiActionFunction DASHBOARD_TINT = new UiActionFunction(2, 25);
    public static final UiActionFunction SET_TRAFFIC_SHOWN = new UiActionFunction(2, 26);
    public static final UiActionFunction SET_WI_BOOLEAN = new UiActionFunction(2, 27);
    public static final UiActionFunction SET_JA = new UiActionFunction(2, 28);
    /**
     * Kind 29 has no case of its own and is served by the default branch of invoke.
     */
    public static final UiActionFunction CLEAR_WI = new UiActionFunction(2, 29);

    /**
     * The arity goes to Lambda; every constant passes 2, matching invoke(Object, Object).
     */
    public UiActionFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AutomotiveApkUpdateProgressFragment fragment = (AutomotiveApkUpdateProgressFragment) obj;
                DownloadProgress downloadProgress = (DownloadProgress) obj2;
                // The progress bar is updated on every call, before any error check, so the last
                // reported progress stays visible.
                fragment.progressBar.setProgress(downloadProgress.progress);
                int errorCode = downloadProgress.errorCode;
                // A non-zero errorCode ends the download screen. The code is mapped through
                // EnumUtil.ordinal: 0 gives the network-unavailable message, 1 the generic failure
                // and 2 storage full.
                if (errorCode != 0) {
                    fragment.confirmed = true;
                    int fromCode = EnumUtil.ordinal(errorCode);
                    int messageRes;
                    if (fromCode == 0) {
                        messageRes = R.string.apk_update_download_failed_network_unavailable;
                    } else if (fromCode == 1) {
                        messageRes = R.string.apk_update_download_failed;
                    } else if (fromCode == 2) {
                        messageRes = R.string.apk_update_download_failed_storage_full;
                    } else {
                        // An unmapped code throws here, before the dismiss below, so the progress
                        // fragment is left in place.
                        throw new ExceptionWithCode(14);
                    }
                    ((FragmentManagerWrapper) fragment.fragmentStack).dismiss(fragment.getTag(), true);
                    Bundle bundle = new Bundle();
                    bundle.putInt("message_key", messageRes);
                    fragment.navigateWithMode(AutomotiveApkUpdateErrorFragment.class, bundle, TransitionMode.REPLACE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AutomotiveApkUpdateProgressFragment fragment = (AutomotiveApkUpdateProgressFragment) obj;
                String path = ((DownloadProgress) obj2).path;
                // confirmed is set before the install activity starts; requestDismiss then closes
                // the fragment once the intent has been sent.
                fragment.confirmed = true;
                Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                // From API 24 the APK is shared as a content URI from the FileProvider whose
                // authority is the package name plus ".fileprovider". The read-grant flag lets the
                // installer open it, and the new-task flag is added with it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setDataAndType(FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", new File(path)), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    // Below API 24 a plain file URI is used. The parent folder is made executable
                    // and the file readable for all users, so another app can reach the file
                    // through that path.
                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.setExecutable(true, false);
                    }
                    file.setReadable(true, false);
                    intent.setData(Uri.fromFile(file));
                }
                fragment.startActivity(intent);
                fragment.requestDismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                AutomotiveNearbySchoolFragment fragment = (AutomotiveNearbySchoolFragment) obj;
                boolean visible = ((Boolean) obj2).booleanValue();
                // Already in the target state: just pin the alpha, no animation
                if (visible) {
                    if (fragment.nearbySchoolContainer.getAlpha() == 1.0f) {
                        fragment.nearbySchoolContainer.setAlpha(!visible ? 0.0f : 1.0f);
                        return Unit.INSTANCE;
                    }
                } else {
                    if (fragment.nearbySchoolContainer.getAlpha() == 0.0f) {
                        fragment.nearbySchoolContainer.setAlpha(!visible ? 0.0f : 1.0f);
                        return Unit.INSTANCE;
                    }
                }
                // Slide distance of 10dp, converted to pixels for this device.
                float dpToPx = DisplayUtils.dpToPx(10.0f, fragment.requireContext());
                // Showing starts the container 10dp lower and animates it up to 0 while fading in.
                // Hiding starts at 0 and sinks 10dp while fading out. Example: visible is true and
                // alpha is 0.4, so translationY becomes the 10dp pixel value and the animation
                // runs to alpha 1 and translation 0.
                fragment.nearbySchoolContainer.setTranslationY(visible ? dpToPx : 0.0f);
                // The start and end actions use the same listener class with modes 0 and 1, so the
                // visibility flag is available both before and after the animation.
                fragment.nearbySchoolContainer.animate().alpha(!visible ? 0.0f : 1.0f).translationY(!visible ? dpToPx : 0.0f).withStartAction(new NearbySchoolAnimationListener(visible, fragment, 0)).withEndAction(new NearbySchoolAnimationListener(visible, fragment, 1)).setInterpolator(SharedHelpers.defaultInterpolator()).start();
                return Unit.INSTANCE;
            }
            case 3: {
                AutomotiveTokenVerifyFragment fragment = (AutomotiveTokenVerifyFragment) obj;
                // Ordinal 0 is success, 1 is no internet and 2 is activation failed, each with its
                // own illustration, texts and click mode. Any higher ordinal changes none of these
                // and only runs the final two lines.
                int ordinal = ((TokenVerifyState) obj2).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.icon.setImageResource(fragment.resolver.getActivationFailedIllustration());
                            fragment.title.setText(fragment.getString(R.string.product_activation_failed_title));
                            fragment.subtitle.setText(fragment.getString(R.string.product_activation_failed_msg));
                            fragment.button.setText(fragment.getString(R.string.retry_btn_uppercase));
                            // Activation failure retries with click mode 1, while no internet uses
                            // mode 2, so the two retry paths stay distinct.
                            fragment.button.setOnClickListener(new TokenVerifyClickListener(fragment, 1));
                        }
                    } else {
                        fragment.icon.setImageResource(fragment.resolver.getNoInternetIllustration());
                        fragment.title.setText(fragment.getString(R.string.product_activation_failed_no_internet_title));
                        fragment.subtitle.setText(fragment.getString(R.string.product_activation_failed_no_internet_msg));
                        fragment.button.setText(fragment.getString(R.string.retry_btn_uppercase));
                        fragment.button.setOnClickListener(new TokenVerifyClickListener(fragment, 2));
                    }
                } else {
                    fragment.icon.setImageResource(fragment.resolver.getActivationOkIllustration());
                    fragment.title.setText(fragment.getString(R.string.product_activation_success_title));
                    // Only the success state hides the subtitle. The failure branches set its text
                    // but do not make it visible again if a success call hid it earlier.
                    fragment.subtitle.setVisibility(View.GONE);
                    fragment.button.setText(fragment.getString(R.string.go_to_map_btn_uppercase));
                    fragment.button.setOnClickListener(new TokenVerifyClickListener(fragment, 0));
                }
                // Every state ends by hiding the waiting layout and showing the button.
                fragment.waitingLayout.setVisibility(View.GONE);
                fragment.button.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 4: {
                // Acts as a fold step: the first argument is the text built so far, the second is
                // the next context element.
                String joined = (String) obj;
                CoroutineContext.Element keyProvider = (CoroutineContext.Element) obj2;
                // The first element gets no separator. Example: "" with A gives "A", then "A" with
                // B gives "A, B".
                if (joined.length() == 0) {
                    return keyProvider.toString();
                }
                return joined + ", " + keyProvider;
            }
            case 5: {
                SearchResult2 first = (SearchResult2) obj;
                SearchResult2 second = (SearchResult2) obj2;
                // Orders by ascending rank, with null ranks sorted after non-null ones. Example:
                // ranks 3 and 7 give -4. A null first rank against 7 gives 1, both null gives 0,
                // and 3 against null gives -1.
                Integer rank = first.getRank();
                Integer otherRank = second.getRank();
                if (rank != null && otherRank != null) {
                    return Integer.valueOf(rank.intValue() - otherRank.intValue());
                }
                if (rank == null) {
                    return Integer.valueOf(otherRank == null ? 0 : 1);
                }
                return -1;
            }
            case 6: {
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // When nothing is left after removing the element's key, the element alone is
                // the result.
                CoroutineContext result = element;
                // Removing the element's key first means an entry with the same key is replaced
                // rather than kept twice.
                CoroutineContext remaining = context.minusKey(element.getKey());
                if (remaining != EmptyCoroutineContext.INSTANCE) {
                    ContinuationInterceptor interceptor = remaining.get(ContinuationInterceptor.Key);
                    // Without an interceptor, the remainder is chained before the element.
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        // The interceptor is taken out of the remainder and always chained last,
                        // after the element.
                        CoroutineContext rest = remaining.minusKey(ContinuationInterceptor.Key);
                        if (rest == EmptyCoroutineContext.INSTANCE) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            // Example: the context holds A and interceptor I, and the element is
                            // B. The remainder is A plus I, rest is A, and the result is ((A, B),
                            // I).
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 7:
                // Delegates to the standard CoroutineContext.plus, which applies its own key
                // replacement and interceptor ordering.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 8: {
                Boolean flag = (Boolean) obj;
                // Returns the first argument unchanged and ignores the second. The unboxing call
                // throws NullPointerException if the first argument is null.
                flag.booleanValue();
                return flag;
            }
            case 9:
                // The result is whatever ListUtils.compare returns for the two arguments as given.
                return ListUtils.compare(obj, obj2);
            // The second argument is ignored; the settings fragment just reloads its settings.
            case 10:
                ((GeneralSettingsFragment) obj).refreshSettings();
                return Unit.INSTANCE;
            case 11: {
                // The result is always a Float, whatever Number subclasses come in. Example:
                // Integer 2 and Float 0.5 give 2.5f.
                float floatValue = ((Number) obj).floatValue();
                return Float.valueOf(((Number) obj2).floatValue() + floatValue);
            }
            case 12: {
                // Same float sum as kind 11, kept as a separate constant.
                float floatValue = ((Number) obj).floatValue();
                return Float.valueOf(((Number) obj2).floatValue() + floatValue);
            }
            // The list is handed to the lanes view unchanged.
            case 13:
                ((LanesView) obj).showLanes((List) obj2);
                return Unit.INSTANCE;
            case 14: {
                MainMenuPageFragment fragment = (MainMenuPageFragment) obj;
                Pair2 pair = (Pair2) obj2;
                // The first value stays a boxed Boolean and may be null. The second is unboxed, so
                // a null second value throws NullPointerException.
                Boolean first = (Boolean) pair.first;
                boolean second = ((Boolean) pair.second).booleanValue();
                fragment.buildButtonRows(first, second);
                return Unit.INSTANCE;
            }
            case 15: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                float direction = ((Float) obj2).floatValue();
                fragment.compassBtn.setDirection(direction);
                return Unit.INSTANCE;
            }
            case 16: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                LocationLockState state = (LocationLockState) obj2;
                // Ordinal 0 uses the untracked colour and ordinals 1 and 2 the tracked one. Any
                // other ordinal throws before the button is touched.
                int ordinal = state.ordinal();
                int tintAttr;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw new ExceptionWithCode(14);
                    }
                    tintAttr = R.attr.my_location_icon_tracked_color;
                } else {
                    tintAttr = R.attr.my_location_icon_untracked_color;
                }
                fragment.rtmlBtn.setTint(ThemeUtils.resolveColor(fragment.requireContext(), tintAttr));
                // The compass icon appears only for LOCKED_WITH_COMPASS; every other lock state
                // shows the plain location icon.
                int iconRes = state == LocationLockState.LOCKED_WITH_COMPASS ? R.drawable.ic_compass_mode : R.drawable.ic_my_location;
                fragment.rtmlBtn.setIcon(iconRes);
                return Unit.INSTANCE;
            }
            case 17: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();
                // The colour comes from a theme attribute resolved against the fragment's context,
                // so it follows the current theme.
                fragment.trafficLayerBtn.setTint(ThemeUtils.resolveColor(fragment.requireContext(), enabled ? R.attr.traffic_icon_enabled_color : R.attr.traffic_icon_disabled_color));
                return Unit.INSTANCE;
            }
            case 18: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                boolean visible = ((Boolean) obj2).booleanValue();
                View compassBtn = fragment.compassBtn;
                // The fade is delegated to ThemeUtils with the fragment's root view and the target
                // visibility.
                ThemeUtils.fadeView(compassBtn, fragment.getView(), visible);
                return Unit.INSTANCE;
            }
            case 19: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                boolean waiting = ((Boolean) obj2).booleanValue();
                // The GPS wait view and the location button show opposite to each other. The
                // button is touched only while the dashboard setting is off.
                fragment.waitingForGpsView.setVisibility(waiting ? View.VISIBLE : View.GONE);
                if (!fragment.settings.preferences.dashboardSetting.get()) {
                    fragment.rtmlBtn.setVisibility(!waiting ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // The receiver is used only through BaseFragment navigation members, though the
                // argument must still be a MapViewerFragment.
                BaseFragment fragment = (MapViewerFragment) obj;
                Pair2 pair = (Pair2) obj2;
                WarningType warningType = (WarningType) pair.first;
                ProductOffer productOffer = (ProductOffer) pair.second;
                int ordinal = warningType.ordinal();
                // Ordinal 1 always opens the store offer details on top. Without an offer it
                // passes only "loadTraffic" set to true; with one, the arguments are built from
                // the offer.
                if (ordinal != 1) {
                    // Ordinals 2 to 4 show the traffic warning dialog, and only when an offer
                    // exists; navigateIfTop gets the warning and the offer as serializables.
                    // Ordinal 0, higher ordinals, or a null offer do nothing.
                    if ((ordinal == 2 || ordinal == 3 || ordinal == 4) && productOffer != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("warning", warningType);
                        bundle.putSerializable("trafficOffer", productOffer);
                        fragment.navigateIfTop(bundle, TrafficWarningDialogFragment.class);
                    }
                } else {
                    TransitionMode transitionMode = TransitionMode.ON_TOP;
                    if (productOffer == null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("loadTraffic", true);
                        ((FragmentManagerWrapper) fragment.fragmentStack).showFragment(StoreOfferDetailsFragment.class, bundle, transitionMode);
                    } else {
                        Bundle bundle = StoreOfferDetailsFragment.createArguments(new ProductOffer2(null, productOffer));
                        ((FragmentManagerWrapper) fragment.fragmentStack).showFragment(StoreOfferDetailsFragment.class, bundle, transitionMode);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                // The warning container is shown for every warning type except NO_WARNING.
                boolean noWarning = ((WdwWarningType) obj2) == WdwWarningType.NO_WARNING;
                fragment.wdwContainer.setVisibility(!noWarning ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 22: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                boolean glowing = ((Boolean) obj2).booleanValue();
                // Any earlier pulse is cleared first, so a repeated true restarts one animation
                // instead of leaving a stale one attached, and false leaves the view gone and
                // still.
                fragment.trafficGlow.clearAnimation();
                fragment.trafficGlow.setAnimation(null);
                fragment.trafficGlow.setVisibility(glowing ? View.VISIBLE : View.GONE);
                if (glowing) {
                    // The pulse fades from 0 to 1 over 2.5 seconds, repeats forever, and is shaped
                    // by PulseInterpolator.
                    Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setRepeatCount(Animation.INFINITE);
                    alphaAnimation.setDuration(2500L);
                    alphaAnimation.setInterpolator(new PulseInterpolator());
                    fragment.trafficGlow.startAnimation(alphaAnimation);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                boolean visible = ((Boolean) obj2).booleanValue();
                fragment.trafficLayerBtnContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 24: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                // The argument is negated, so true passes show as false to every translation
                // below.
                boolean show = !((Boolean) obj2).booleanValue();
                View toolbar = fragment.toolbar;
                // The toolbar moves up by its full height.
                MapViewerFragment.animateTrafficGlowTranslation(-toolbar.getHeight(), toolbar, show);
                FragmentContainerView warningPlaceHolder = fragment.warningPlaceHolder;
                int height = fragment.toolbar.getHeight();
                int offset = warningPlaceHolder.getHeight() + height;
                ViewGroup.LayoutParams layoutParams = warningPlaceHolder.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                // The warning placeholder moves up by the toolbar height plus its own height plus
                // its top margin. Example: 56 plus 40 plus 8 gives -104. A layout without margin
                // parameters counts the margin as 0.
                MapViewerFragment.animateTrafficGlowTranslation(-(offset + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0)), warningPlaceHolder, show);
                // Buttons move by the toolbar height without its top padding
                int buttonOffset = -(fragment.toolbar.getHeight() - fragment.toolbar.getPaddingTop());
                // The compass, dashboard and traffic buttons all share the same offset, so they
                // move together.
                MapViewerFragment.animateTrafficGlowTranslation(buttonOffset, fragment.compassBtn, show);
                MapViewerFragment.animateTrafficGlowTranslation(buttonOffset, fragment.dashboardBtn, show);
                MapViewerFragment.animateTrafficGlowTranslation(buttonOffset, fragment.trafficLayerBtnContainer, show);
                return Unit.INSTANCE;
            }
            case 25: {
                MapViewerFragment fragment = (MapViewerFragment) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();
                // Same theme-attribute tinting as the traffic button, using the dashboard colour
                // pair.
                fragment.dashboardBtn.setTint(ThemeUtils.resolveColor(fragment.requireContext(), enabled ? R.attr.dashboard_icon_enabled_color : R.attr.dashboard_icon_disabled_color));
                return Unit.INSTANCE;
            }
            // The argument is negated before it is passed on, so true hides the location button,
            // animated because of the second true.
            case 26:
                ((MapViewerFragment) obj).setRtmlButtonVisible(!((Boolean) obj2).booleanValue(), true);
                return Unit.INSTANCE;
            // The boxed Boolean is passed as is, so null reaches the controller unchanged.
            case 27:
                ((WiController) obj).setBoolean((Boolean) obj2);
                return Unit.INSTANCE;
            // The point is passed straight to the controller.
            case 28:
                ((WiController) obj).setPoint((GeoPoint) obj2);
                return Unit.INSTANCE;
            default: {
                WiController wiController = (WiController) obj;
                // The second argument is still cast, so anything other than a RegionFeature or
                // null throws ClassCastException before clear runs.
                RegionFeature regionFeature = (RegionFeature) obj2;
                wiController.clear();
                return Unit.INSTANCE;
            }
        }
    }
}
