/*
 * Builds an API URL string from a string resource and ApiConfig.baseUrl, and provides an
 * observable of settings derived from the license manager's offer list.
 */
package ndrive;

import com.kartatech.karta.gps.fr.R;

public final class RemoteSettingsTask extends ObservableFactory2 {
    public NetworkState apiClient;
    public PreferenceStore prefs;
    public SessionStore session;
    public SessionIds httpClient;
    public ConfigFlags urlBuilder;
    public ApiConfig config2;

    public final String getApiUrl() {
        StringBuilder builder = new StringBuilder();
        this.urlBuilder.getClass();
        // The resource value is followed by a newline before the base URL is appended after it.
        StringBuilder apiPath = builder.append(ConfigFlags.getStringResource(R.string.moca_ines_api_url)).append("\n");
        ApiConfig config = this.config2;
        config.getClass();
        return FragmentTransactions.concat(apiPath, ApiConfig.baseUrl, "");
    }

    public final Observable3 fetchSettings() {
        Object repo = this.apiClient.licenseManager;
        // If the offer-list stream fails, onErrorResumeNext switches to the stream Loader 4
        // supplies; values then pass through SwitchFunction2 17 and 18 and a FlatMapper over 19.
        Observable3 e = CommonUtils.fromSource(((LicenseManager) repo).observeOfferList())
                .onErrorResumeNext(new Loader(this, 4));
        SwitchFunction2 swf = new SwitchFunction2(17);
        Observable3 f1 = e.map(swf).map(new SwitchFunction2(18));
        SwitchFunction2 swf2 = new SwitchFunction2(19);
        return f1.compose(new FlatMapper(swf2));
    }
}
