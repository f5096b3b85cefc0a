/*
 * Callback for the SDK configuration fetch; on success it loads support requests and reports them
 * to a wrapped callback. Errors pass straight through. If conversations are disabled, or the
 * mobile settings are absent, control goes to TicketFormProvider.onConversationsDisabled.
 * Otherwise anonymous users fetch only the request ids stored locally, and everyone else fetches
 * all requests. Both calls pass the status filter and public_updated_at and extract the list
 * through a RequestsExtractor adapter.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class RequestListCallback extends ZendeskCallback {
   public final TicketFormProvider provider;
   public final ZendeskCallback callback;
   /**
    * Comma-separated statuses; a null or empty value is replaced by the full list of six statuses.
    */
   public final String statusFilter;

   public RequestListCallback(TicketFormProvider provider, String statusFilter, ZendeskCallback callback) {
      this.provider = provider;
      this.statusFilter = statusFilter;
      this.callback = callback;
   }

   @Override
   public final void onError(ErrorResponse response) {
      ZendeskCallback callback = this.callback;
      // With a null wrapped callback, errors are dropped.
      if (callback != null) {
         callback.onError(response);
      }

   }

   @Override
   public final void onSuccess(Object result) {
      SdkConfiguration configuration = (SdkConfiguration)result;
      boolean conversationsEnabled;
      SafeMobileSettings mobileSettings = configuration.getMobileSettings();
      TicketFormProvider provider = this.provider;
      boolean anonymous = false;
      // Missing mobile settings are treated the same as conversations being disabled.
      if (mobileSettings == null) {
         conversationsEnabled = false;
      } else {
         conversationsEnabled = mobileSettings.isConversationsEnabled();
      }

      if (conversationsEnabled) {
         String authorizationHeader = configuration.getBearerAuthorizationHeader();
         // getMobileSettings returned non-null above, because conversationsEnabled is true only in
         // that case.
         AuthenticationType authenticationType = configuration.getMobileSettings().getAuthenticationType();
         String filter = this.statusFilter;
         String status = filter;
         // Example: a null or empty filter becomes new,open,pending,hold,solved,closed, while a
         // filter of open is passed unchanged.
         if (StringUtils.isEmpty(filter)) {
            status = "new,open,pending,hold,solved,closed";
         }

         if (authenticationType == AuthenticationType.ANONYMOUS) {
            anonymous = true;
         }

         RequestHolder holder = provider.requestHolder;
         if (anonymous) {
            List<String> storedRequestIds = provider.requestStorage.getStoredRequestIds();
            // With no stored ids there is nothing to ask for, so an empty list is reported
            // directly without a network call.
            if (CollectionUtils.isEmpty(storedRequestIds)) {
               Logger.w("ZendeskRequestProvider", "getAllRequestsInternal: There are no requests to fetch");
               ZendeskCallback callback = this.callback;
               if (callback != null) {
                  callback.onSuccess(new ArrayList());
               }
            } else {
               // The stored ids are joined into one comma-separated string so a single request
               // fetches them all.
               String requestIds = StringUtils.toCsvString(storedRequestIds);
               ZendeskCallback callback = this.callback;
               holder.service.getManyRequests(authorizationHeader, requestIds, status, "public_updated_at").enqueue(new RetrofitZendeskCallbackAdapter(callback, new RequestsExtractor()));
            }
         } else {
            ZendeskCallback callback = this.callback;
            // Authentication types other than ANONYMOUS fetch every request the header grants,
            // with the same status filter.
            holder.service.getAllRequests(authorizationHeader, status, "public_updated_at").enqueue(new RetrofitZendeskCallbackAdapter(callback, new RequestsExtractor()));
         }
      } else {
         TicketFormProvider.onConversationsDisabled(this.callback);
      }

   }
}
