/*
 * Builds a one-line status row for a store offer in code: a 12 dp icon, a 4 dp gap and a 14 dip
 * single-line text. updateStatus works out the text, icon and theme colour attribute from the
 * offer's ownership, install state, licence state and asset, in a fixed priority order. It then
 * either hides the row or shows the text and icon in that colour. Install counts come from the
 * licence manager held in the NetworkState argument.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.libmi9.liblicensing.objects.LicenseState;

import java.util.EnumSet;

import ndrive.DisplayUtils;
import ndrive.InstallStatus;
import ndrive.LicenseManager;
import ndrive.NetworkState;
import ndrive.ProductOffer2;
import ndrive.ThemeUtils;

public class OfferStatusView extends LinearLayout {

    /**
     * Starts in the store price colour; each update that shows the row replaces it with the status
     * colour.
     */
    public final TextView statusText;


    public final ImageView statusIcon;

    public OfferStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Children are added as icon, space, text, so the icon comes first in the horizontal row.
        statusIcon = new ImageView(context);
        LayoutParams params = new LayoutParams(
                DisplayUtils.dpToPx(12, context),
                DisplayUtils.dpToPx(12, context)
        );
        statusIcon.setLayoutParams(params);

        View space = new Space(context);
        // Zero height is enough, since the space only adds horizontal distance between icon and
        // text.
        space.setLayoutParams(new LayoutParams(DisplayUtils.dpToPx(4, context), 0));

        statusText = new TextView(context);
        statusText.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ));
        statusText.setTextColor(ThemeUtils.resolveColor(getContext(), R.attr.store_price_text_color));
        statusText.setSingleLine(true);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        addView(statusIcon);
        addView(space);
        addView(statusText);
    }

    /**
     * Color.TRANSPARENT counts as no tint and clears the filter instead of applying a transparent
     * one.
     */
    private void setTint(final int color) {
        if (color == Color.TRANSPARENT) {
            statusIcon.clearColorFilter();
        } else {
            statusIcon.setColorFilter(color);
        }
    }

    /**
     * Checks run in a fixed order. For owned offers: type-8 asset (nothing shown), then expired,
     * then not installed, then trial or rental, then installed counts. Unowned offers show status
     * only for a type-7 asset with no files. channels supplies the licence manager when these counts are
     * needed.
     */
    public final void updateStatus(final ProductOffer2 offer, final NetworkState channels) {
        // If no branch below sets text and colour, they stay null and 0, which hides the row at
        // the end.
        String text = null;
        int colorRes = 0;
        int iconRes = 0;
        boolean notInstalled = false;

        if (offer.isOwned()) {

            InstallStatus status = offer.getStatus();

            // PARTIAL counts as not installed while nothing of the offer is installed
            if (InstallStatus.NOT_INSTALLED == status) {
                notInstalled = true;
            } else if (InstallStatus.PARTIAL == status) {
                // With offer.offer null the count stays 0, so a PARTIAL offer then counts as not
                // installed.
                int countOfInstalled = 0;
                if (offer.offer != null) {
                    countOfInstalled = ((LicenseManager) channels.licenseManager)
                            .countOffersOfType(offer.offer, EnumSet.of(InstallStatus.INSTALLED));
                }
                // Example: PARTIAL with 0 installed parts gives notInstalled true; with 2
                // installed parts it gives false, and the installed-count branch can show.
                notInstalled = 0 == countOfInstalled;
            }

            // A type-8 asset wins over every other check, so such an owned offer always ends
            // hidden.
            if (offer.asset != null && offer.asset.type == 8) {
                // no status shown for assets of type 8
            } else if (offer.offer.getLicenseState().expired) {
                // Expiry is checked before install state, so an expired offer shows as expired
                // even when it is not installed.
                text = getContext().getString(R.string.expired_lbl);
                iconRes = R.drawable.ic_trialexpired;
                colorRes = R.attr.store_warning_color;
            } else if (notInstalled) {
                text = getContext().getString(R.string.not_installed_lbl);
                colorRes = R.attr.store_error_color;
                iconRes = R.drawable.ic_not_installed;
            } else if (offer.isTrial() || offer.offer != null && LicenseState.LicenseType.RENTAL == offer.offer.getLicenseState().licenseType) {
                long period = offer.offer.getLicenseState().expiryTime;
                long expire = offer.offer.getLicenseState().remainingDays;
                // If either value is -1, text stays null and the row is hidden, even though a
                // colour and icon were chosen.
                if (period != -1 && expire != -1) {
                    // Exactly one day left uses the singular string; any other count is formatted
                    // into the period string, so 5 days gives that string with 5.
                    text = 1 == expire ? getContext().getString(R.string.product_expiration_day_lbl)
                            : getContext().getString(R.string.product_expiration_period_lbl, expire);
                }
                colorRes = R.attr.store_warning_color;
                iconRes = R.drawable.ic_calendar_store;
            } else {
                EnumSet<InstallStatus> fullInstalled = EnumSet.of(InstallStatus.INSTALLED, InstallStatus.UPDATE_AVAILABLE);

                // sum counts parts that are installed or have an update available; total is the
                // count returned for a null status set.
                int sum = ((LicenseManager) channels.licenseManager).countOffersOfType(offer.offer, fullInstalled);
                int total = ((LicenseManager) channels.licenseManager).countOffersOfType(offer.offer, null);

                // Example: UPDATE_AVAILABLE with sum 3 and total 5 shows the count string with 3
                // and 5, while sum 5 and total 5 falls to the plain installed text. PARTIAL always
                // shows the count string.
                if (InstallStatus.PARTIAL == status || (InstallStatus.UPDATE_AVAILABLE == status && sum != total)) {
                    text = String.format(getContext().getString(R.string.installed_count_lbl), sum, total);
                    iconRes = R.drawable.ic_installed;
                    colorRes = R.attr.store_state_action_color;
                } else if (InstallStatus.INSTALLED == status || InstallStatus.UPDATE_AVAILABLE == status) {
                    // Any status not matched here leaves text null, so the row is hidden.
                    text = getContext().getString(R.string.installed_lbl);
                    iconRes = R.drawable.ic_installed;
                    colorRes = R.attr.store_state_action_color;
                }
            }

        } else if (offer.asset != null && offer.asset.type == 7 && offer.asset.files.isEmpty()) {
            // Unowned offers get a status only for a type-7 asset whose file list is empty; that
            // list must be non-null here.
            text = getContext().getString(R.string.no_maps_compatible_lbl);
            iconRes = R.drawable.ic_not_compatible;
            colorRes = R.attr.store_warning_color;
        }

        // The row is shown only when a colour attribute was chosen and the text is non-empty.
        if (colorRes == 0 || TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            statusText.setText(text);
            statusText.setTextColor(ThemeUtils.resolveColor(getContext(), colorRes));

            statusIcon.setImageResource(iconRes);
            // The icon tint and the text colour come from the same resolved theme colour.
            setTint(ThemeUtils.resolveColor(getContext(), colorRes));
        }
    }

}
