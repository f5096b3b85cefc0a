// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.settings;

import com.zendesk.sdk.model.access.AuthenticationType;


public final class SafeMobileSettings {
    private AuthenticationType authenticationType;
    private String helpCenterLocale;
    private boolean helpCenterEnabled;
    private boolean conversationsEnabled;
    private boolean ticketFormSupportAvailable;

    public SafeMobileSettings() {
    }

    // Wraps the settings as fetched (an empty MobileSettings while Zendesk is not initialised).
    public SafeMobileSettings(MobileSettings settings) {
    }

    public AuthenticationType getAuthenticationType() {
        return authenticationType;
    }

    public String getHelpCenterLocale() {
        return helpCenterLocale;
    }

    public boolean isHelpCenterEnabled() {
        return helpCenterEnabled;
    }

    public boolean isConversationsEnabled() {
        return conversationsEnabled;
    }

    public boolean isTicketFormSupportAvailable() {
        return ticketFormSupportAvailable;
    }
}
