/*
 * Callback that, once an SdkConfiguration arrives, builds a push registration request for the
 * stored identifier and locale and sends it with the configuration's bearer header. The
 * configCallback given to the constructor goes to CallbackBase, while callback receives the
 * registration result or an error. The two branches of onSuccess differ only in the last argument
 * given to createRequest: 1 for mode 0 and 2 for any other mode.
 */
package ndrive;

import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.push.PushRegistrationRequest;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.util.Locale;

public final class PushRegistrationCallback extends CallbackBase {
    public final int mode;

    public final ZendeskPushRegistrationProvider registrar;

    public final ZendeskCallback callback;

    public final String identifier;

    public final Locale locale;

    public PushRegistrationCallback(
        ZendeskPushRegistrationProvider registrar, ZendeskCallback configCallback, ZendeskCallback callback, String identifier, Locale locale, int mode
    ) {
        super(configCallback);
        this.mode = mode;

        this.registrar = registrar;
        this.callback = callback;
        this.identifier = identifier;
        this.locale = locale;

    }

    @Override
    public final void onSuccess(Object obj) {
        switch(this.mode) {
            case 0: {
                // obj must be an SdkConfiguration, and getMobileSettings is dereferenced without a
                // null check.
                SdkConfiguration sdkConfiguration = (SdkConfiguration)obj;
                AuthenticationType authenticationType = sdkConfiguration.getMobileSettings().getAuthenticationType();
                // Without an authentication type no request is built. The error reaches callback
                // only when one was supplied, and with a null callback the failure goes
                // unreported.
                if(authenticationType == null) {
                    if(this.callback != null) {
                        this.callback.onError(new ErrorResponseAdapter("Authentication type is null."));
                    }

                    break;
                }

                // Mode 0 passes 1 as the final createRequest argument.
                PushRegistrationRequest request = this.registrar.createRequest(
                    this.identifier, this.locale, authenticationType, 1
                );
                String bearerAuthorizationHeader = sdkConfiguration.getBearerAuthorizationHeader();
                ZendeskCallback callback = this.callback;
                // The caller's callback is handed on, so the send result reaches it directly.
                this.registrar.sendRegistration(bearerAuthorizationHeader, request, callback);
                break;
            }
            default: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration)obj;
                AuthenticationType authenticationType = sdkConfiguration.getMobileSettings().getAuthenticationType();
                if(authenticationType == null) {
                    if(this.callback != null) {
                        this.callback.onError(new ErrorResponseAdapter("Authentication type is null."));
                    }

                    break;
                }

                // Same as mode 0 except that the final createRequest argument is 2.
                PushRegistrationRequest request = this.registrar.createRequest(
                    this.identifier, this.locale, authenticationType, 2
                );
                String bearerAuthorizationHeader = sdkConfiguration.getBearerAuthorizationHeader();
                ZendeskCallback callback = this.callback;
                this.registrar.sendRegistration(bearerAuthorizationHeader, request, callback);
                break;
            }
        }
    }
}
