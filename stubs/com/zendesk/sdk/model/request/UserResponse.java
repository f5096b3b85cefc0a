// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.request;

import com.zendesk.sdk.model.User;

public final class UserResponse {
    private User user;

    public User getUser() {
        return user;
    }
}
