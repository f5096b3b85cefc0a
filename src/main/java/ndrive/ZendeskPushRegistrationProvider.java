/*
 * Registers and unregisters a device for push notifications with a help-desk SDK backend.
 * Registration first checks the stored response. If it uses the same identifier, it is reported
 * straight to the caller; if it differs, it is deleted. Otherwise the work is deferred through
 * baseProvider.configureSdk with a callback object that holds this provider. createRequest builds
 * the request body for an authentication type, and sendRegistration posts it asynchronously.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.push.AnonymousPushRegistrationRequest;
import com.zendesk.sdk.model.push.JwtPushRegistrationRequest;
import com.zendesk.sdk.model.push.PushRegistrationRequest;
import com.zendesk.sdk.model.push.PushRegistrationRequestWrapper;
import com.zendesk.sdk.model.push.PushRegistrationResponse;
import com.zendesk.sdk.network.BaseProvider;
import com.zendesk.sdk.network.PushRegistrationProvider;
import com.zendesk.sdk.network.PushRegistrationService;
import com.zendesk.sdk.storage.IdentityStorage;
import com.zendesk.sdk.storage.PushRegistrationResponseStorage;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.LocaleUtil;

import java.util.Locale;

public final class ZendeskPushRegistrationProvider implements PushRegistrationProvider {
    public final BaseProvider baseProvider;
    public final IdentityStorage identityStorage;
    public final PushRegistrationResponseStorage responseStorage;
    /**
     * Its target field holds the PushRegistrationService that sendRegistration casts and calls.
     */
    public final MultiPurposeTask service;

    public ZendeskPushRegistrationProvider(ServiceRegistry baseProviderImpl, MultiPurposeTask serviceHolder, IdentityStorage identityStorage, PushRegistrationResponseStorage responseStorage) {
        this.baseProvider = baseProviderImpl;
        this.service = serviceHolder;
        this.identityStorage = identityStorage;
        this.responseStorage = responseStorage;
    }

    @Override
    public final void registerDeviceWithIdentifier(String newIdentifier, Locale locale, ZendeskCallback<PushRegistrationResponse> cb) {
        // Returns early, with no network call, when the stored registration already uses this
        // identifier. The final 0 given to PushRegistrationCallback marks this identifier path;
        // the channel-id path below passes 1.
        if (!skipIfRegistered(newIdentifier, cb)) {
            this.baseProvider.configureSdk(new PushRegistrationCallback(this, cb, cb, newIdentifier, locale, 0));
        }
    }

    @Override
    public final void registerDeviceWithUAChannelId(String uaChannelId, Locale locale, ZendeskCallback<PushRegistrationResponse> cb) {
        if (!skipIfRegistered(uaChannelId, cb)) {
            this.baseProvider.configureSdk(new PushRegistrationCallback(this, cb, cb, uaChannelId, locale, 1));
        }
    }

    @Override
    public final void unregisterDevice(String identifier, ZendeskCallback<Void> cb) {
        // Unlike registration, there is no stored-response check here. The request object built
        // with kind 3 carries the identifier and callback through configureSdk.
        this.baseProvider.configureSdk(new HelpCenterRequest(this, cb, identifier, cb, 3));
    }

    /**
     * Returns true only when a stored response has the same identifier, and the callback, if
     * given, receives that stored response as a success. Any other stored response, including a
     * null one, is removed and false is returned, so the caller registers again. identifier must
     * be non-null whenever a response is stored.
     */
    public final boolean skipIfRegistered(String identifier, ZendeskCallback<PushRegistrationResponse> callback) {
        String str;
        if (this.responseStorage.hasStoredPushRegistrationResponse()) {
            PushRegistrationResponse existingResponse = this.responseStorage.getPushRegistrationResponse();
            if (existingResponse != null && identifier.equals(existingResponse.getIdentifier())) {
                str = "PushRegistrationProvide";
                Logger.d(str, "Skipping registration because device is already registered with this ID.");
                if (callback != null) {
                    callback.onSuccess(existingResponse);
                }
                return true;
            }
            str = "PushRegistrationProvide";
            Logger.d(str, "Removing stored push registration response because a new one has been provided.");
            this.responseStorage.removePushRegistrationResponse();
        }
        return false;
    }

    public final void sendRegistration(String identifier, PushRegistrationRequest pushRegistrationRequest, ZendeskCallback<PushRegistrationResponse> callback) {
        PushRegistrationRequestWrapper pushRegistrationRequestWrapper = new PushRegistrationRequestWrapper();
        pushRegistrationRequestWrapper.setPushRegistrationRequest(pushRegistrationRequest);
        // The response is handled through this adapter. enqueue runs the call asynchronously, so
        // this method returns before any result arrives.
        ResponseCallbackAdapter responseCallback = new ResponseCallbackAdapter(this, callback, callback, 1);
        ((PushRegistrationService) this.service.target).registerDevice(identifier, pushRegistrationRequestWrapper).enqueue(new RetrofitZendeskCallbackAdapter<>(responseCallback));
    }

    /**
     * Only JWT and ANONYMOUS authentication produce a request; any other type returns null. The
     * first argument becomes the request identifier, and the locale is sent as a language tag.
     */
    public final PushRegistrationRequest createRequest(String pushTokenType, Locale locale, AuthenticationType authenticationType, int channelId) {
        switch (authenticationType) {
            case JWT: {
                PushRegistrationRequest jwtPushRegistrationRequest = new JwtPushRegistrationRequest();
                jwtPushRegistrationRequest.setIdentifier(pushTokenType);
                jwtPushRegistrationRequest.setLocale(LocaleUtil.toLanguageTag(locale));
                // The token type is set only when channelId is 2, using the name from
                // DbUtil.toName. For other values the field is left unset.
                if (channelId == 2) {
                    jwtPushRegistrationRequest.setTokenType(DbUtil.toName(channelId));
                }
                return jwtPushRegistrationRequest;
            }
            case ANONYMOUS: {
                AnonymousPushRegistrationRequest anonymousPushRegistrationRequest = new AnonymousPushRegistrationRequest();
                anonymousPushRegistrationRequest.setIdentifier(pushTokenType);
                anonymousPushRegistrationRequest.setLocale(LocaleUtil.toLanguageTag(locale));
                if (channelId == 2) {
                    anonymousPushRegistrationRequest.setTokenType(DbUtil.toName(channelId));
                }
                // The SDK guid is added only when an identity is stored. On this branch the stored
                // identity is cast to AnonymousIdentity.
                AnonymousIdentity anonymousIdentity = (AnonymousIdentity) this.identityStorage.getIdentity();
                if (anonymousIdentity != null) {
                    anonymousPushRegistrationRequest.setSdkGuid(anonymousIdentity.getSdkGuid());
                }
                return anonymousPushRegistrationRequest;
            }
            default:
                return null;
        }
    }
}
