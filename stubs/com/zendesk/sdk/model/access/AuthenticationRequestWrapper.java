// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.access;

public final class AuthenticationRequestWrapper {
    private Identity user;

    public void setUser(Identity user) {
        this.user = user;
    }
}
