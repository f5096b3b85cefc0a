/*
 * Callback adapter whose type field chooses the follow-up that runs after a first call succeeds.
 * Types 0 and 1 take an SdkConfiguration for an ArticleProvider and, unless the help center is
 * disabled, fetch article attachments or record an article view. Type 2 takes a created Request,
 * copies its id into the pending CreateRequest and reports that. Any other type takes an
 * SdkConfiguration and posts a comment on a request when conversations are enabled. The meaning of
 * owner, requestId and extra depends on type, so each branch casts them differently.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.helpcenter.AttachmentType;
import com.zendesk.sdk.model.helpcenter.RecordArticleViewRequest;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.EndUserComment;
import com.zendesk.sdk.model.request.Request;
import com.zendesk.sdk.model.request.UpdateRequestWrapper;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.sdk.network.HelpCenterService;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.storage.HelpCenterSessionCache;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.LocaleUtil;

import java.io.Serializable;
import java.util.Locale;

public final class ZendeskCallbackAdapter extends CallbackBase {

  /**
   * Selects the onSuccess branch: 0 fetches attachments, 1 records an article view, 2 finishes
   * request creation, and any other value adds a comment.
   */
  public final int type;

  public final Object owner;

  public final ZendeskCallback callback;

  /**
   * Holds an article id for types 0 and 1, a CreateRequest for type 2, and a request id string for
   * other types.
   */
  public final Object requestId;

  /**
   * Holds an AttachmentType for type 0, a Locale for type 1, an AuthenticationType for type 2, and
   * an EndUserComment for other types.
   */
  public final Object extra;

  /**
   * Used with an ArticleProvider owner. Note that the argument order differs from the other
   * constructor, which takes the callback after requestId and extra.
   */
  public ZendeskCallbackAdapter(ArticleProvider owner, ZendeskCallback superCallback, ZendeskCallback callback, Long requestId, Serializable extra, int type) {
    super(superCallback);
    this.type = type;
    this.owner = owner;
    this.callback = callback;
    this.requestId = requestId;
    this.extra = extra;
  }

  public ZendeskCallbackAdapter(TicketFormProvider owner, ZendeskCallback superCallback, Object requestId, Object extra, ZendeskCallback callback, int type) {
    super(superCallback);
    this.type = type;
    this.owner = owner;
    this.requestId = requestId;
    this.extra = extra;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object value) {
    switch(this.type) {
      case 0: {
        SdkConfiguration configuration = (SdkConfiguration) value;
        SafeMobileSettings safeMobileSettings = configuration.getMobileSettings();
        ArticleProvider owner = (ArticleProvider) this.owner;
        ZendeskCallback callback = this.callback;
        // When isHelpCenterDisabled returns true, this branch does nothing further.
        if(!ArticleProvider.isHelpCenterDisabled(safeMobileSettings, callback)) {
          Locale locale = ArticleProvider.resolveLocale(configuration.getMobileSettings());
          String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
          HelpCenterServiceHolder helpCenterProvider = owner.serviceHolder;
          AttachmentType attachmentType = (AttachmentType) this.extra;
          // A null attachment type is reported to the callback as an error and no request is sent.
          // With no callback it is only logged.
          if(attachmentType == null) {
            Logger.e("ZendeskHelpCenterService", "getAttachments() was called with null attachment type");
            if(callback != null){
              callback.onError(new ErrorResponseAdapter("getAttachments() was called with null attachment type"));
            }
          } else {
            String languageTag = LocaleUtil.toLanguageTag(locale);
            String attachmentTypeName = attachmentType.getAttachmentType();
            Long articleId = (Long) this.requestId;
            // The service response passes through AttachmentResponseExtractor before it reaches
            // the caller's callback.
            helpCenterProvider.service.getAttachments(bearerAuthorizationHeader, languageTag, articleId, attachmentTypeName)
                .enqueue(new RetrofitZendeskCallbackAdapter(callback, new AttachmentResponseExtractor()));
          }
        }
        return;
      }
      case 1: {
        SdkConfiguration configuration = (SdkConfiguration) value;
        SafeMobileSettings safeMobileSettings = configuration.getMobileSettings();
        ArticleProvider owner = (ArticleProvider) this.owner;
        ZendeskCallback callback = this.callback;
        if(!ArticleProvider.isHelpCenterDisabled(safeMobileSettings, callback)) {
          HelpCenterSessionCache sessionCache = owner.sessionCache;
          // The view record carries the last search and whether this was a unique search result
          // click, both read from the session cache at this moment.
          RecordArticleViewRequest request = new RecordArticleViewRequest(sessionCache.getLastSearch(), sessionCache.isUniqueSearchResultClick());
          String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
          // ZendeskSuccessHandler with type 4 sits between the service response and the caller's
          // callback.
          ZendeskSuccessHandler successHandler = new ZendeskSuccessHandler(this, callback, 4);
          HelpCenterService service = owner.serviceHolder.service;
          String languageTag1 = LocaleUtil.toLanguageTag((Locale) this.extra);
          Long articleId1 = (Long) this.requestId;
          service.submitRecordArticleView(bearerAuthorizationHeader, articleId1, languageTag1, request)
              .enqueue(new RetrofitZendeskCallbackAdapter(successHandler));
        }
        return;
      }
      case 2: {
        Request request = (Request) value;
        String requestId = request.getId();
        // A created request without an id goes to this adapter's own onError instead of being
        // reported as a success.
        if(requestId == null) {
          this.onError(new ErrorResponseAdapter("The request was created, but the ID is unknown."));
        } else {
          // The tracker is told of the creation before the id is copied into the pending
          // CreateRequest or stored.
          ZendeskConfig.INSTANCE.getTracker().requestCreated();
          requestId = request.getId();
          CreateRequest request1 = (CreateRequest) this.requestId;
          request1.setId(requestId);
          AuthenticationType authKey = (AuthenticationType) this.extra;
          // The request id is stored locally only under anonymous authentication.
          if(AuthenticationType.ANONYMOUS == authKey) {
            ((TicketFormProvider) this.owner).requestStorage.storeRequestId(request.getId());
          }
          if(this.callback != null) {
            this.callback.onSuccess(request1);
          }
        }
        return;
      }
      default: {
        SdkConfiguration configuration = (SdkConfiguration) value;
        SafeMobileSettings safeMobileSettings = configuration.getMobileSettings();
        TicketFormProvider owner = (TicketFormProvider) this.owner;
        // Missing mobile settings count as conversations disabled.
        boolean flag = safeMobileSettings == null ? false : safeMobileSettings.isConversationsEnabled();
        ZendeskCallback callback = this.callback;
        if(flag) {
          String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
          ResponseCallbackAdapter adapter = new ResponseCallbackAdapter(owner, callback, callback, 2);
          RequestHolder requestHolder = owner.requestHolder;
          // The comment travels inside a Request wrapped in an UpdateRequestWrapper, which is the
          // body that addComment sends.
          UpdateRequestWrapper requestWrapper = new UpdateRequestWrapper();
          Request request = new Request();
          EndUserComment comment = (EndUserComment) this.extra;
          request.setComment(comment);
          requestWrapper.setRequest(request);
          String requestId = (String) this.requestId;
          requestHolder.service.addComment(bearerAuthorizationHeader, requestId, requestWrapper)
              .enqueue(new RetrofitZendeskCallbackAdapter(adapter, new CommentResponseExtractor()));
        } else {
          // With conversations disabled, the callback is informed through
          // notifyConversationsDisabled and no network call is made.
          TicketFormProvider.notifyConversationsDisabled(callback);
        }
      }
    }
  }
}
