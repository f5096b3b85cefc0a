// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.push;

public class PushRegistrationRequest {
    private String identifier;
    private String locale;
    private String tokenType;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
