// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request;

public final class UserResponse {
    private Object user;

    public Object getUser() {
        return user;
    }
}
