/*
 * Classifies a license server response and hands licensing data to the license store.
 * parseResponse yields LicenseResult kind 1 when the response has no "data" object or that object
 * has no keys, and kind 2 otherwise. When "data" holds a "licensing" key, the whole response is
 * also passed to the license store.
 */
package ndrive;

import org.json.JSONObject;

public final class LicenseResponseHandler
{
    public final Analytics dataSource;
    public final NotificationHelper clock;
    public final OfferRepository licenseStore;
    public final ConfigValue lazyResult;

    public static final LicenseResult parseResponse(LicenseResponseHandler handler, JSONObject response, LicenseRequest request)
    {
        handler.getClass();
        JSONObject nested = response.optJSONObject("data");
        LicenseResult result;
        // org.json's names() returns null for an empty object, so {"data":{}} gives kind 1 just as
        // a missing "data" does.
        if ((nested != null ? nested.names() : null) == null)
        {
            result = new LicenseResult(1, request);
        } else
        {
            if (nested.has("licensing"))
            {
                ((LicenseManager)handler.licenseStore).onLicenseReceived(response);
            }
            result = new LicenseResult(2, request);
        }
        return result;
    }

    public LicenseResponseHandler(Analytics dataSource, NotificationHelper clock, OfferRepository licenseStore, ServiceHolder manager)
    {
        this.dataSource = dataSource;
        this.clock = clock;
        this.licenseStore = licenseStore;
        DispatchTask3 response = new DispatchTask3(this, 6, manager);
        this.lazyResult = new ConfigValue(response);
    }
}
