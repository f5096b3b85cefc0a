package ndrive;

import android.os.Bundle;
import android.view.View;
import android.text.style.ClickableSpan;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.settings.WebViewFragment;

import java.util.HashMap;

/**
 * The legal-terms link of a screen's text: a tap opens the privacy policy, for the current user, in
 * the app's web view.
 */
public final class LinkSpan extends ClickableSpan {
    public final BaseFragment fragment;

    public LinkSpan(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics urls = fragment.permissionsHelper;
        HashMap params = new HashMap();
        params.put("uid", urls.uid);
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", fragment.getString(R.string.about_settings_privacy_policy_header));
        args.putString("ARG_URL", urls.buildUrl(24, params));
        args.putSerializable("SCREEN", ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_PRIVACY_POLICY);
        fragment.navigateTo(args, WebViewFragment.class);
    }
}
