/*
 * Callback that, once a prior step delivers its result, issues a follow-up Zendesk service call
 * chosen by kind. In most branches the result is an SdkConfiguration whose bearer authorization
 * header authenticates the call, owner is the provider holding the Retrofit service, and argument
 * carries the request details; kind 6 instead receives MobileSettings and stores them. Each
 * network call is enqueued with a RetrofitZendeskCallbackAdapter that reports either straight to
 * callback or through a ZendeskSuccessHandler built with this request. The types of owner and
 * argument must match kind, since every branch casts them and a mismatch throws
 * ClassCastException.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.helpcenter.HelpCenterSearch;
import com.zendesk.sdk.model.helpcenter.SortBy;
import com.zendesk.sdk.model.helpcenter.SortOrder;
import com.zendesk.sdk.model.helpcenter.SuggestedArticleSearch;
import com.zendesk.sdk.model.helpcenter.help.HelpRequest;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.CreateRequestWrapper;
import com.zendesk.sdk.model.request.UserFieldRequest;
import com.zendesk.sdk.model.settings.MobileSettings;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.sdk.network.PushRegistrationService;
import com.zendesk.sdk.network.UploadService;
import com.zendesk.sdk.network.UserService;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.LocaleUtil;
import com.zendesk.util.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HelpCenterRequest extends CallbackBase {
   // Selects which request is issued once the result arrives.
   public final int kind;
   /**
    * Provider whose service or storage the chosen branch uses; its expected class depends on kind.
    */
   public final Object owner;
   /**
    * Request details for the chosen branch: a search or help request, a CreateRequest, a list of
    * ids, a map of user fields, or a string.
    */
   public final Object argument;
   /**
    * Final receiver of the outcome; it may be null, which kinds 5 and 6 check before calling it.
    */
   public final ZendeskCallback callback;

   /**
    * The parent callback goes to CallbackBase; the rest is kept for onSuccess.
    */
   public HelpCenterRequest(Object owner, ZendeskCallback parentCallback, Object argument, ZendeskCallback callback, int kind) {
      super(parentCallback);
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      ZendeskCallback callback = this.callback;
      Object owner = this.owner;
      Object argument = this.argument;
      // Any kind outside 0 to 7 falls to the default branch, which sets user fields.
      switch (this.kind) {
      case 0: {
         SdkConfiguration configuration = (SdkConfiguration) result;
         SafeMobileSettings mobileSettings = configuration.getMobileSettings();
         ArticleProvider provider = (ArticleProvider) owner;
         // Sends nothing when reportIfDisabled returns true; kinds 1 and 2 repeat the same check.
         if (!ArticleProvider.reportIfDisabled(mobileSettings, callback)) {
            SuggestedArticleSearch search = (SuggestedArticleSearch) argument;
            // The search's own locale wins; without one, the locale is resolved from the mobile
            // settings.
            Locale locale = search.getLocale() == null
                  ? ArticleProvider.resolveLocale(configuration.getMobileSettings())
                  : search.getLocale();
            // An empty label string is sent as null rather than as an empty CSV value.
            String labelNames = !StringUtils.isEmpty(search.getLabelNames())
                  ? StringUtils.toCsvString(new String[]{search.getLabelNames()}) : null;
            String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
            String query = search.getQuery();
            Long categoryId = search.getCategoryId();
            Long sectionId = search.getSectionId();
            HelpCenterServiceHolder holder = provider.serviceHolder;
            String languageTag = LocaleUtil.toLanguageTag(locale);
            // The suggested-articles response goes straight to callback, with no success handler
            // in between.
            holder.service.getSuggestedArticles(bearerAuthorizationHeader, query, languageTag, labelNames, categoryId, sectionId)
                  .enqueue(new RetrofitZendeskCallbackAdapter(callback));
         }
         return;
      }
      case 1: {
         SdkConfiguration configuration = (SdkConfiguration) result;
         SafeMobileSettings mobileSettings = configuration.getMobileSettings();
         ArticleProvider provider = (ArticleProvider) owner;
         if (!ArticleProvider.reportIfDisabled(mobileSettings, callback)) {
            String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
            // Unlike kinds 0 and 2, help requests always use the locale resolved from settings.
            Locale locale = ArticleProvider.resolveLocale(configuration.getMobileSettings());
            HelpRequest request = (HelpRequest) argument;
            String categoryIds = request.getCategoryIds();
            String sectionIds = request.getSectionIds();
            String includes = request.getIncludes();
            int articlesPerPageLimit = request.getArticlesPerPageLimit();
            String labelNames = StringUtils.toCsvString(request.getLabelNames());
            // Unlike kind 0, the help response passes through a ZendeskSuccessHandler built from
            // this request and callback.
            ZendeskSuccessHandler handler = new ZendeskSuccessHandler(this, callback, 0);
            HelpCenterServiceHolder holder = provider.serviceHolder;
            String languageTag = LocaleUtil.toLanguageTag(locale);
            // Results come sorted by creation date, newest first, with the fixed value 1000 passed
            // alongside.
            String sortBy = SortBy.CREATED_AT.getApiValue();
            String sortOrder = SortOrder.DESCENDING.getApiValue();
            holder.service.getHelp(bearerAuthorizationHeader, languageTag, categoryIds, sectionIds, includes,
                        articlesPerPageLimit, labelNames, 1000, sortBy, sortOrder)
                  .enqueue(new RetrofitZendeskCallbackAdapter(handler));
         }
         return;
      }
      case 2: {
         SdkConfiguration configuration = (SdkConfiguration) result;
         SafeMobileSettings mobileSettings = configuration.getMobileSettings();
         ArticleProvider provider = (ArticleProvider) owner;
         if (!ArticleProvider.reportIfDisabled(mobileSettings, callback)) {
            HelpCenterSearch search = (HelpCenterSearch) argument;
            // With no include given, the search asks for categories, sections and users together.
            String include = StringUtils.isEmpty(search.getInclude())
                  ? StringUtils.toCsvString(new String[]{"categories", "sections", "users"})
                  : StringUtils.toCsvString(new String[]{search.getInclude()});
            String labelNames = !StringUtils.isEmpty(search.getLabelNames())
                  ? StringUtils.toCsvString(new String[]{search.getLabelNames()}) : null;
            Locale locale = search.getLocale() == null
                  ? ArticleProvider.resolveLocale(configuration.getMobileSettings())
                  : search.getLocale();
            String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
            String query = search.getQuery();
            String categoryIds = search.getCategoryIds();
            String sectionIds = search.getSectionIds();
            Integer page = search.getPage();
            Integer perPage = search.getPerPage();
            ZendeskSuccessHandler handler = new ZendeskSuccessHandler(this, callback, 7);
            HelpCenterServiceHolder holder = provider.serviceHolder;
            String languageTag = LocaleUtil.toLanguageTag(locale);
            // Page and perPage are passed as given and may be null.
            holder.service.searchArticles(bearerAuthorizationHeader, query, languageTag, include, labelNames, categoryIds,
                        sectionIds, page, perPage)
                  .enqueue(new RetrofitZendeskCallbackAdapter(handler));
         }
         return;
      }
      case 3: {
         SdkConfiguration configuration = (SdkConfiguration) result;
         ZendeskPushRegistrationProvider provider = (ZendeskPushRegistrationProvider) owner;
         ((PushRegistrationService) provider.service.target)
               .unregisterDevice(configuration.getBearerAuthorizationHeader(), (String) argument)
               .enqueue(new RetrofitZendeskCallbackAdapter(callback));
         // The stored registration response is removed right after the call is enqueued, without
         // waiting for the server's answer.
         provider.responseStorage.removePushRegistrationResponse();
         return;
      }
      case 4: {
         SdkConfiguration configuration = (SdkConfiguration) result;
         String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
         // The authentication type decides below whether a guid is attached.
         AuthenticationType authenticationType = configuration.getMobileSettings().getAuthenticationType();
         TicketFormProvider provider = (TicketFormProvider) owner;
         CreateRequest request = (CreateRequest) argument;
         ZendeskCallbackAdapter requestCallback = new ZendeskCallbackAdapter(provider, callback, request, authenticationType, callback, 2);
         RequestHolder requestHolder = provider.requestHolder;
         // Anonymous users send their SDK guid along with the request.
         if (authenticationType == AuthenticationType.ANONYMOUS) {
            Identity identity = provider.identity;
            // An anonymous setup whose identity is not an AnonymousIdentity falls through and
            // sends no guid, like authenticated users.
            if (identity instanceof AnonymousIdentity) {
               String sdkGuid = ((AnonymousIdentity) identity).getSdkGuid();
               CreateRequestWrapper wrapper = new CreateRequestWrapper();
               wrapper.setRequest(request);
               requestHolder.service.createRequest(bearerAuthorizationHeader, sdkGuid, wrapper)
                     .enqueue(new RetrofitZendeskCallbackAdapter(requestCallback, new ZendeskRequestExtractor()));
               return;
            }
         }
         // Non-anonymous path: the request goes out with a null guid.
         CreateRequestWrapper wrapper = new CreateRequestWrapper();
         wrapper.setRequest(request);
         requestHolder.service.createRequest(bearerAuthorizationHeader, null, wrapper)
               .enqueue(new RetrofitZendeskCallbackAdapter(requestCallback, new ZendeskRequestExtractor()));
         return;
      }
      case 5: {
         SdkConfiguration configuration = (SdkConfiguration) result;
         // Without ticket form support, only a non-null callback hears of it; otherwise the call
         // ends quietly.
         if (configuration.getMobileSettings().isTicketFormSupportAvailable()) {
            // The id list is joined into one CSV string; ticket_fields is passed as the last query
            // value.
            String ticketFormIds = StringUtils.toCsvStringNumber((List) argument);
            TicketFormProvider provider = (TicketFormProvider) owner;
            String languageTag = LocaleUtil.toLanguageTag(provider.locale);
            String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
            ZendeskSuccessHandler handler = new ZendeskSuccessHandler(this, callback, 9);
            provider.requestHolder.service.getTicketFormsById(bearerAuthorizationHeader, languageTag, ticketFormIds, "ticket_fields")
                  .enqueue(new RetrofitZendeskCallbackAdapter(handler));
         } else if (callback != null) {
            callback.onError(new ErrorResponseAdapter("Ticket form support disabled."));
         }
         return;
      }
      case 6: {
         // Here the result is raw MobileSettings rather than an SdkConfiguration.
         MobileSettings mobileSettings = (MobileSettings) result;
         Logger.d("ZendeskSdkSettingsProvider", "Successfully retrieved SDK Settings");
         SafeMobileSettings settings = new SafeMobileSettings(mobileSettings);
         String helpCenterLocale = settings.getHelpCenterLocale();
         String requestedLocale = (String) argument;
         // The argument is the requested locale string and must not be null, since equals is
         // called on it; a mismatch only logs a warning whose second value is the Help Center
         // enabled flag.
         if (!requestedLocale.equals(helpCenterLocale)) {
            Logger.w("ZendeskSdkSettingsProvider",
                  "No support for %s, Help Center is %s in your application settings", requestedLocale,
                  Boolean.valueOf(settings.isHelpCenterEnabled()));
         }
         ((SdkSettingsProvider) owner).storage.setStoredSettings(settings);
         // Settings are stored before the callback runs, so a stored copy exists even when
         // callback is null.
         if (callback != null) {
            Logger.d("ZendeskSdkSettingsProvider", "Calling back with successful result");
            callback.onSuccess(settings);
         }
         return;
      }
      case 7: {
         SdkConfiguration configuration = (SdkConfiguration) result;
         ServiceHolder2 holder = ((AttachmentProvider) owner).holder;
         String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
         // Deletes the attachment identified by the argument string.
         ZendeskSuccessHandler handler = new ZendeskSuccessHandler(this, callback, 11);
         ((UploadService) holder.target).deleteAttachment(bearerAuthorizationHeader, (String) argument)
               .enqueue(new RetrofitZendeskCallbackAdapter(handler));
         return;
      }
      default: {
         SdkConfiguration configuration = (SdkConfiguration) result;
         // Default branch: the argument map becomes the body of a user fields update.
         UserFieldRequest request = new UserFieldRequest((Map) argument);
         CoroutineScopeHolder holder = ((UserFieldsProvider) owner).holder;
         String bearerAuthorizationHeader = configuration.getBearerAuthorizationHeader();
         ZendeskSuccessHandler handler = new ZendeskSuccessHandler(this, callback, 15);
         ((UserService) holder.service).setUserFields(bearerAuthorizationHeader, request)
               .enqueue(new RetrofitZendeskCallbackAdapter(handler));
         return;
      }
      }
   }

   /**
    * Same state as the other constructor, but callback comes before argument and owner is typed as
    * ArticleProvider.
    */
   public HelpCenterRequest(ArticleProvider owner, ZendeskCallback parentCallback, ZendeskCallback callback, Object argument, int kind) {
      super(parentCallback);
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
      this.argument = argument;
   }
}
