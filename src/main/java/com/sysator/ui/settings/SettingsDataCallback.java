/*
 * Takes one loaded value and shows it on a screen. The kind given at construction decides both how
 * the incoming object is cast and where it goes. Kinds 0 to 7 need a DeveloperSettingsFragment
 * host: most write a config's text, or a fixed message when the value is null, into a text view,
 * while kind 5 takes a Uri, marks a restart and toasts it. Any other kind needs a
 * SectionWebViewFragment host and loads the given URL. A host of the wrong type for its kind fails
 * with ClassCastException.
 */
package com.sysator.ui.settings;

import android.net.Uri;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ndrive.Acceptor;
import ndrive.BaseFragment;
import ndrive.CountryFeatureConfig;
import ndrive.ConsentConfig;
import ndrive.SectionWebViewFragment;
import ndrive.FeatureConfig;

import org.json.JSONObject;

public final class SettingsDataCallback implements Acceptor {
    /**
     * Fixed at construction, it also fixes which fragment type host must be.
     */
    public final int kind;
    public final BaseFragment host;

    public SettingsDataCallback(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                // A null JSONObject shows the warning text in place of the JSON, so the view is
                // never left with stale content.
                JSONObject json = (JSONObject) obj;
                ((DeveloperSettingsFragment) host).remoteConfigSupport.setText(json == null ? "invalid JSON on support remote config!!!" : json.toString());
                return;
            }
            case 1: {
                JSONObject json = (JSONObject) obj;
                ((DeveloperSettingsFragment) host).remoteConfigAds.setText(json == null ? "invalid JSON on advertisement remote config!!!" : json.toString());
                return;
            }
            case 2: {
                JSONObject json = (JSONObject) obj;
                ((DeveloperSettingsFragment) host).remoteConfigSdks.setText(json == null ? "invalid JSON on SDKs remote config!!!" : json.toString());
                return;
            }
            case 3: {
                // Kinds 3, 4 and 7 follow the same null fallback with typed config objects,
                // showing their toString output.
                FeatureConfig result = (FeatureConfig) obj;
                ((DeveloperSettingsFragment) host).remoteConfigWdw.setText(result == null ? "invalid JSON on SDKs remote config!!!" : result.toString());
                return;
            }
            case 4: {
                ConsentConfig result = (ConsentConfig) obj;
                ((DeveloperSettingsFragment) host).remoteConfigDrunk.setText(result == null ? "invalid JSON on SDKs remote config!!!" : result.toString());
                return;
            }
            case 5: {
                Uri data = (Uri) obj;
                DeveloperSettingsFragment fragment = (DeveloperSettingsFragment) host;
                fragment.restartRecommended = true;
                // getView() is null before the view exists or after it is destroyed. Only the
                // switch refresh is skipped then; the restart flag and the toast still happen.
                if (fragment.getView() != null) {
                    fragment.refreshLogSwitch();
                }
                // data.toString() throws NullPointerException if a null Uri arrives, since this
                // case has no null check.
                Toast.makeText(fragment.getContext(), data.toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 6:
                ((DeveloperSettingsFragment) host).remoteConfigDrunkState.setText((String) obj);
                return;
            case 7:
                CountryFeatureConfig result = (CountryFeatureConfig)obj;
                ((DeveloperSettingsFragment) host).remoteConfigCits.setText(result == null ? "invalid JSON on SDKs remote config!!!" : result.toString());
                return;
            default: {
                String legalTermsUrl = (String) obj;
                // Declared as WebViewFragment so the webView field is reachable, but the cast
                // still requires the host to be a SectionWebViewFragment.
                WebViewFragment fragment = (SectionWebViewFragment) host;
                fragment.getClass();
                Map<String, String> headerers = new HashMap<>();
                // The default locale's string form, for example en_US, is sent as Accept-Language
                // with the request.
                headerers.put("Accept-Language", Locale.getDefault().toString());
                fragment.webView.loadUrl(legalTermsUrl, headerers);
            }
        }
    }
}
