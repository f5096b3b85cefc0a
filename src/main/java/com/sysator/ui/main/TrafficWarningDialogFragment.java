/*
 * Shows a traffic trial dialog whose content depends on a WarningType and a ProductOffer taken
 * from the fragment arguments. onCreate must run first: it reads both arguments and sets presenter
 * flags according to the warning ordinal. onViewCreated then fills in the title, message, image
 * and buttons. onConfirm opens the store offer details for some ordinals and dismisses the dialog
 * for the rest.
 */
package com.sysator.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.fragments.NDialogFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;

import java.util.Calendar;
import java.util.Date;

import ndrive.TransitionMode;
import ndrive.FragmentManagerWrapper;
import ndrive.WarningType;
import ndrive.ResourceKey;
import ndrive.ProductOfferPresenter;

public class TrafficWarningDialogFragment extends NDialogFragment {
    @BindView(R.id.message)
    TextView message;
    /**
     * Read from the "warning" argument in onCreate; every later method switches on its ordinal.
     */
    public WarningType warningType;
    public ProductOffer trafficOffer;
    public ProductOfferPresenter productOfferPresenter;

    // Warning ordinals: 2 = trial info, 3 = trial warning, 4 = trial expired
    @Override
    public final ResourceKey getTitleConfig() {
        // Ordinals not listed produce a null title key.
        return switch (warningType.ordinal()) {
            case 2 -> ResourceKey.TRAFFIC_TRIAL_INFO;
            case 3 -> ResourceKey.TRAFFIC_TRIAL_WARNING;
            case 4 -> ResourceKey.TRAFFIC_TRIAL_EXPIRED;
            default -> null;
        };
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.traffic_subscription_dialog;
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    /**
     * Null or empty text hides the message view instead of leaving a blank line.
     */
    public final void setMessageText(String msg) {
        message.setVisibility(!TextUtils.isEmpty(msg) ? View.VISIBLE : View.GONE);
        message.setText(msg);
    }

    @Override
    @OnClick
    public void onConfirm() {
        switch (warningType.ordinal()) {
            // These ordinals replace the dialog with the store offer details, with traffic loading
            // requested through the "loadTraffic" flag; any other ordinal just dismisses.
            case 1, 3, 4 -> {
                final var args = new Bundle();
                args.putBoolean("loadTraffic", true);
                ((FragmentManagerWrapper) fragmentStack).showFragment(StoreOfferDetailsFragment.class,
                        args,
                        TransitionMode.REPLACE
                );
            }
            default -> requestDismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final var name = trafficOffer.name;
        final LicenseState licenseState = trafficOffer.getLicenseState();
        // The remaining days are the total minus the elapsed days, truncated to int. For example,
        // 30 total and 12 elapsed give 18, so the date shown is 18 days after today.
        final var days = (int) (licenseState.totalDays - licenseState.elapsedDays);
        final var calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // The date is formatted in the device's medium date style for the current context.
        final var date = DateFormat.getMediumDateFormat(getContext()).format(new Date(calendar.getTimeInMillis()));

        // Ordinals other than 2, 3 and 4 leave the dialog's default texts and image unchanged.
        switch (warningType.ordinal()) {
            case 2 -> {
                setTitleText(getString(R.string.traffic_trial_info_title));
                setMessageText(getString(R.string.traffic_trial_info_msg, name, date));
                loadImage(R.drawable.ic_traffic_msg_info);
                // The info variant passes null cancel text and offers only the confirm button.
                setCancelText(null);
                setConfirmText(getString(R.string.got_it_btn_uppercase));
            }
            case 3 -> {
                setTitleText(getString(R.string.traffic_trial_warning_title));
                setMessageText(getString(R.string.traffic_trial_warning_msg, date));
                loadImage(R.drawable.ic_traffic_msg_warning);
                setCancelText(getString(R.string.cancel_btn_uppercase));
                setConfirmText(getString(R.string.ok_btn));
            }
            case 4 -> {
                setTitleText(getString(R.string.traffic_trial_expired_title));
                setMessageText(getString(R.string.traffic_trial_expired_msg));
                loadImage(R.drawable.ic_traffic_msg_expire);
                setCancelText(getString(R.string.cancel_btn_uppercase));
                setConfirmText(getString(R.string.ok_btn));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both getArguments and the "warning" key are required; a missing warning stops creation
        // with an exception.
        warningType = (WarningType) getArguments().getSerializable("warning");
        if (warningType == null) {
            throw new IllegalArgumentException("warning == null");
        }
        trafficOffer = (ProductOffer) getArguments().getSerializable("trafficOffer");
        // The offer presenter is injected with the fragment's other fields.
        final var productPresenter = productOfferPresenter;
        // The flags build up by level: ordinal 2 sets one flag, 3 sets two, and 4 sets all three.
        switch (warningType.ordinal()) {
            case 2 -> productPresenter.onOfferLoaded.set(true);
            case 3 -> {
                productPresenter.onOfferLoaded.set(true);
                productPresenter.onOfferFailed.set(true);
            }
            case 4 -> {
                productPresenter.onOfferLoaded.set(true);
                productPresenter.onOfferFailed.set(true);
                productPresenter.onPurchased.set(true);
            }
        }
    }
}
