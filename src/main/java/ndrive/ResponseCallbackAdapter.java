/*
 * Success handler for three Zendesk calls, chosen by kind; source is the object that started the
 * call and callback is the next step to notify. Kind 0 takes an SdkConfiguration and, unless
 * ArticleProvider.isDisabled returns true, requests categories and maps them back to callback.
 * Kind 1 stores a push registration response and reports it, or reports an error for a null
 * response. Any other kind records a request's comment count and reports a new Comment.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.push.PushRegistrationResponseWrapper;
import com.zendesk.sdk.model.request.Comment;
import com.zendesk.sdk.model.request.Request;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.LocaleUtil;

import java.util.Date;

// Handles a successful Zendesk response according to its kind.
public final class ResponseCallbackAdapter extends CallbackBase {

    public final int kind;
    public final Object source;
    public final ZendeskCallback callback;

    /**
     * successCallback is handed to CallbackBase, while nextCallback is kept as callback and is the
     * one the branches below notify.
     */
    public ResponseCallbackAdapter(Object source, ZendeskCallback successCallback, ZendeskCallback nextCallback, int kind) {
        super(successCallback);
        this.kind = kind;
        this.source = source;
        this.callback = nextCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0 -> {
                SdkConfiguration config = (SdkConfiguration) result;
                SafeMobileSettings settings = config.getMobileSettings();
                ArticleProvider provider = (ArticleProvider) source;
                // isDisabled also receives callback; when it returns true the categories request
                // is skipped and this branch does not call callback itself.
                if (!ArticleProvider.isDisabled(settings, callback)) {
                    // The request carries the bearer header and language tag from the
                    // configuration, and CategoryMapper converts the response before it reaches
                    // callback.
                    provider.service.api.getCategories(
                            config.getBearerAuthorizationHeader(),
                            LocaleUtil.toLanguageTag(ArticleProvider.localeFor(config.getMobileSettings()))
                    ).enqueue(new RetrofitZendeskCallbackAdapter<>(callback, new CategoryMapper()));
                }
            }
            case 1 -> {
                PushRegistrationResponseWrapper wrapper = (PushRegistrationResponseWrapper) result;
                // Storage happens only when both the wrapper and its inner response exist.
                if (wrapper != null && wrapper.getRegistrationResponse() != null) {
                    Logger.d("PushRegistrationProvide", "Storing push registration response.");
                    ((ZendeskPushRegistrationProvider) source).responseStorage.storePushRegistrationResponse(wrapper.getRegistrationResponse());
                }
                ZendeskCallback callback = this.callback;
                if (callback != null) {
                    // A null wrapper is reported as an error, but a wrapper with a null inner
                    // response still reaches onSuccess, with null.
                    if (wrapper == null) {
                        callback.onError(new ErrorResponseAdapter("Could not read push registration response: response object was null."));
                    } else {
                        callback.onSuccess(wrapper.getRegistrationResponse());
                    }
                }
            }
            default -> {
                Request request = (Request) result;
                // The tracker is notified for every request result, even when the comment count
                // cannot be stored.
                ZendeskConfig.INSTANCE.getTracker().requestUpdated();
                // Both id and count are needed; if either is null only a warning is logged and
                // storage is left unchanged.
                if (request.getId() != null && request.getCommentCount() != null) {
                    ((TicketFormProvider) source).storage.setCommentCount(request.getId(), request.getCommentCount());
                } else {
                    Logger.w("ZendeskRequestProvider", "The ID and / or comment count was missing. Cannot store comment count.");
                }
                // The Comment passed on carries only the requester as author and the current time,
                // and it is built even when callback is null.
                Comment comment = new Comment();
                comment.setAuthorId(request.getRequesterId());
                comment.setCreatedAt(new Date());
                ZendeskCallback callback = this.callback;
                if (callback != null) {
                    callback.onSuccess(comment);
                }
            }
        }
    }
}
