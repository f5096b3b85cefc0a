/*
 * Builds a user-agent string from a registration's client name, version name and version code,
 * followed by a fixed suffix.
 */
package landeto.cits.sdk.core.extensions;

import landeto.cits.sdk.core.model.data.CITSRegistration;

public final class CITSRegistration_ExtensionsKt {

    public CITSRegistration_ExtensionsKt() {
    }

    /**
     * A null registration yields an empty string; for example, name App, version name 2.1 and code
     * 21 give "App/2.1 (21) android GMPSDK/14.8 (86)".
     */
    public static final String generateUserAgent(CITSRegistration registration) {
        String userAgent = "";
        if (registration != null) {
            String agent = registration.getClientInfo().getName() + "/" + registration.getClientInfo().getVersionName()
                    + " (" + registration.getClientInfo().getVersionCode() + ") android GMPSDK/14.8 (86)";

            if (agent != null) {
                userAgent = agent;
            }
        }

        return userAgent;
    }
}
