/*
 * Turns a fetched SDK configuration into an asynchronous list-articles request. onSuccess receives
 * the configuration and runs the provider's settings check. It then fills every unset part of the
 * stored query with a default and enqueues the call through the provider's API client. The stored
 * callback gets the response through a ZendeskSuccessHandler. The two branches differ in the
 * include list they send and in the handler variant, 5 or 6, that they build.
 */
package ndrive;

import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.helpcenter.ListArticleQuery;
import com.zendesk.sdk.model.helpcenter.SortBy;
import com.zendesk.sdk.model.helpcenter.SortOrder;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.LocaleUtil;
import com.zendesk.util.StringUtils;

import java.util.Locale;

public final class ArticleListCallback extends CallbackBase {

    /**
     * 0 selects the branch that takes the include list from the query. Any other value selects the
     * branch that always sends "categories,sections".
     */
    public final int variant;
    public final ArticleProvider helper;
    /**
     * Receives the request's outcome through the success handler and is also handed to the
     * settings check. It is a different callback from the one given to the superclass.
     */
    public final ZendeskCallback callback;
    public final ListArticleQuery query;

    public ArticleListCallback(ArticleProvider psdkService, ZendeskCallback zendeskCallback, ZendeskCallback zendeskCallback2, ListArticleQuery listArticleQuery, int i) {
        // The first callback goes to CallbackBase. Only the second is stored and used by
        // onSuccess.
        super(zendeskCallback);
        this.variant = i;
        this.helper = psdkService;
        this.callback = zendeskCallback2;
        this.query = listArticleQuery;
    }

    @Override
    public final void onSuccess(Object obj) {
        String str;
        String csvString;
        Locale locale;
        String str2;
        String str3;
        String str4;
        ArticleProvider psdkService;
        switch (this.variant) {
            case 0:
                // The result is cast without a check, so anything other than an SdkConfiguration
                // throws ClassCastException here.
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                psdkService = this.helper;
                ZendeskCallback zendeskCallback = this.callback;
                // When the check returns true, the method returns at once and sends no request.
                if (!ArticleProvider.failsSettingsCheck(mobileSettings, zendeskCallback)) {
                    ListArticleQuery listArticleQuery = this.query;
                    if (listArticleQuery.getInclude() == null) {
                        // With no include list on the query, the three related entity kinds are
                        // requested together.
                        csvString = StringUtils.toCsvString(new String[]{"categories", "sections", "users"});
                    } else {
                        csvString = listArticleQuery.getInclude();
                    }
                    if (listArticleQuery.getLocale() == null) {
                        // With no locale on the query, the locale comes from the configuration's
                        // mobile settings.
                        locale = ArticleProvider.localeFor(sdkConfiguration.getMobileSettings());
                    } else {
                        locale = listArticleQuery.getLocale();
                    }
                    if (listArticleQuery.getSortBy() == null) {
                        // The defaults are CREATED_AT and DESCENDING, so an unsorted query gets
                        // the newest articles first.
                        str3 = SortBy.CREATED_AT.getApiValue();
                    } else {
                        str3 = listArticleQuery.getSortBy().getApiValue();
                    }
                    if (listArticleQuery.getSortOrder() == null) {
                        str4 = SortOrder.DESCENDING.getApiValue();
                    } else {
                        str4 = listArticleQuery.getSortOrder().getApiValue();
                    }
                    String bearerAuthorizationHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    // The label names are wrapped as a single array element, so the query's label
                    // string is passed through as one CSV entry.
                    String csvString2 = StringUtils.toCsvString(new String[]{listArticleQuery.getLabelNames()});
                    // page and resultsPerPage are boxed and passed unchanged, so either may be
                    // null.
                    Integer page = listArticleQuery.getPage();
                    Integer num = listArticleQuery.getResultsPerPage();
                    // The handler receives this callback object and the stored callback, with
                    // variant 5 for the include-aware branch.
                    ZendeskSuccessHandler zendeskSuccessHandler = new ZendeskSuccessHandler(this, zendeskCallback, 5);
                    HelpCenterApiClient articleService = psdkService.service;
                    // enqueue only schedules the call, so onSuccess returns before any response
                    // arrives.
                    articleService.api.listArticles(bearerAuthorizationHeader, LocaleUtil.toLanguageTag(locale), csvString2, csvString, str3, str4, page, num).enqueue(new RetrofitZendeskCallbackAdapter<>(zendeskSuccessHandler));
                    return;
                }
                return;
            default:
                // Mirrors case 0, except that the query's include list is ignored.
                SdkConfiguration sdkConfiguration2 = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings2 = sdkConfiguration2.getMobileSettings();
                psdkService = this.helper;
                ZendeskCallback zendeskCallback3 = this.callback;
                if (!ArticleProvider.failsSettingsCheck(mobileSettings2, zendeskCallback3)) {
                    ListArticleQuery listArticleQuery2 = this.query;
                    if (listArticleQuery2.getLocale() == null) {
                        locale = ArticleProvider.localeFor(sdkConfiguration2.getMobileSettings());
                    } else {
                        locale = listArticleQuery2.getLocale();
                    }
                    if (listArticleQuery2.getSortBy() == null) {
                        str2 = SortBy.CREATED_AT.getApiValue();
                    } else {
                        str2 = listArticleQuery2.getSortBy().getApiValue();
                    }
                    if (listArticleQuery2.getSortOrder() == null) {
                        str = SortOrder.DESCENDING.getApiValue();
                    } else {
                        str = listArticleQuery2.getSortOrder().getApiValue();
                    }
                    String bearerAuthorizationHeader2 = sdkConfiguration2.getBearerAuthorizationHeader();
                    String csvString3 = StringUtils.toCsvString(new String[]{listArticleQuery2.getLabelNames()});
                    Integer page2 = listArticleQuery2.getPage();
                    Integer resultsPerPage = listArticleQuery2.getResultsPerPage();
                    ZendeskSuccessHandler zendeskSuccessHandler3 = new ZendeskSuccessHandler(this, zendeskCallback3, 6);
                    HelpCenterApiClient articleService2 = psdkService.service;
                    // The include list is fixed to categories and sections here, with no users,
                    // whatever the query holds.
                    articleService2.api.listArticles(bearerAuthorizationHeader2, LocaleUtil.toLanguageTag(locale), csvString3, "categories,sections", str2, str, page2, resultsPerPage).enqueue(new RetrofitZendeskCallbackAdapter<>(zendeskSuccessHandler3));
                    return;
                }
                return;
        }
    }
}
