/*
 * Shows a consent dialog whose message carries an in-app legal terms link, plus an extra checkbox
 * for a second consent. onViewCreated uses the injected collaborators to set the title, buttons,
 * message and checkbox state. Confirming or cancelling records the choice in consentPresenter and
 * stores the current consent config version in shared preferences. It then updates the checkbox
 * consent and the drunk mode consent and closes the dialog.
 */
package com.sysator.ui.drunkmode;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.ActivationController;
import ndrive.ConsentConfig;
import ndrive.ActiveEventsStore;
import ndrive.LinkSpan;
import ndrive.RemoteConfigRepository;
import ndrive.ResourceKey;
import ndrive.StringUtils2;
import ndrive.ThemeUtils;
import ndrive.Pair2;

public final class DrunkModeConsentDialogFragment extends NDialogFragment {
    @BindView(R.id.message) public TextView message;
    @BindView(R.id.cits_consent_container) public View citsConsentContainer;
    @BindView(R.id.cits_consent_check_box) public CheckBox citsConsentCheckBox;

    /**
     * These three fields are not set in this class; onCreate asks the application to inject this
     * object, and onViewCreated, onConfirm and onCancel all read them.
     */
    public ActiveEventsStore consentRepository;

    public RemoteConfigRepository consentConfig;

    public ActivationController consentPresenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.instance.injectObject(this);
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.OUTLOGIC_CONSENT_DIALOG;
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.dialog_message;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleText(getString(R.string.outlogic_dialog_title));
        loadImage(R.drawable.gdpr_banner_dialog);
        setConfirmText(getString(R.string.ok_btn));

        // The decline button text depends on the consent config; when showDecline is false, null
        // is passed instead of a label.
        final boolean showDecline = consentConfig.readConsentConfig().showDecline;
        if (showDecline) {
            setCancelText(getString(R.string.decline_btn));
        } else {
            setCancelText(null);
        }

        message.setLinkTextColor(ThemeUtils.resolveColor(requireContext(), R.attr.primary_color));

        // Html.fromHtml(String) is deprecated from API 24, so newer devices pass the legacy mode flag.
        SpannableStringBuilder can = new SpannableStringBuilder(
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? Html.fromHtml(getString(R.string.outlogic_dialog_msg, "legal_terms"), Html.FROM_HTML_MODE_LEGACY)
            : Html.fromHtml(getString(R.string.outlogic_dialog_msg, "legal_terms")));

        // Replace the placeholder link with an in-app link span
        final URLSpan[] spans = can.getSpans(0, can.length(), URLSpan.class);
        // Only spans whose URL is exactly legal_terms are swapped for a LinkSpan over the same
        // range with the same flags; any other link in the message keeps its URLSpan.
        for (final URLSpan span : spans) {
            if (StringUtils2.areEqual(span.getURL(), "legal_terms")) {
                final int start = can.getSpanStart(span);
                final int end = can.getSpanEnd(span);
                final int flags = can.getSpanFlags(span);
                can.setSpan(new LinkSpan(this), start, end, flags);
                can.removeSpan(span);
            }
        }

        // The checkbox section appears only when getHasAtLeastOneSupportedMap2 reports true, and
        // the box starts from the stored config value.
        citsConsentContainer.setVisibility(consentRepository.getHasAtLeastOneSupportedMap2() ? View.VISIBLE : View.GONE);

        citsConsentCheckBox.setChecked((Boolean) consentRepository.config.getValue());

        // LinkMovementMethod lets taps reach the link spans in the text; without it, the links
        // would render but not respond.
        message.setText(can);
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return R.layout.cits_consent_dialog;
    }

    @Override
    public final void onConfirm() {
        consentPresenter.userConsent.setValue(true);
        final ConsentConfig config = consentPresenter.configRepository.readConsentConfig();
        // The version of the consent config just read is saved under the preference key held in
        // the pair, recording which version the user answered.
        final Pair2 consentVersion = consentPresenter.consentVersionPreference;
        ((SharedPreferences) consentVersion.first).edit().putInt((String) consentVersion.second, config.version).apply();
        consentRepository.config.setValue(citsConsentCheckBox.isChecked());
        localeManager.setDrunkModeConsent(true);
        requestDismiss();
    }

    @Override
    public final void onCancel() {
        consentPresenter.userConsent.setValue(false);
        final ConsentConfig config = consentPresenter.configRepository.readConsentConfig();
        final Pair2 consentVersion = consentPresenter.consentVersionPreference;
        ((SharedPreferences) consentVersion.first).edit().putInt((String) consentVersion.second, config.version).apply();
        // Declining forces the checkbox consent to false whatever the box shows, before the base
        // class handles the cancel.
        consentRepository.config.setValue(false);
        localeManager.setDrunkModeConsent(false);
        super.onCancel();
    }

    @Override
    public final void onDialogRootClick() { }
}
