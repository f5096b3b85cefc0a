// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.push;

public final class AnonymousPushRegistrationRequest extends PushRegistrationRequest {
    private String sdkGuid;

    public void setSdkGuid(String sdkGuid) {
        this.sdkGuid = sdkGuid;
    }
}
