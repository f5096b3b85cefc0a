/*
 * Sends one Zendesk Help Center request when an SdkConfiguration arrives in onSuccess, and variant
 * chooses the request. The requests are a category by id, an upvote, a downvote, a vote deletion,
 * sections, articles, one article, or a section by id. Each branch first passes the mobile
 * settings and the callback to ArticleProvider.isUnavailable and sends nothing when it returns
 * true. Otherwise it takes the bearer header from the configuration and, for reads, a language tag
 * from ArticleProvider.localeFor. It then enqueues the call on the provider's helpCenterClient
 * api, where a RetrofitZendeskCallbackAdapter hands the result to the stored callback (through a
 * ZendeskSuccessHandler for votes).
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.RetrofitZendeskCallbackAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.LocaleUtil;

import java.util.Locale;

public final class HelpCenterCallback2 extends CallbackBase {
    /**
     * Chooses the request in onSuccess: 0 to 6 each have a branch, and any other value fetches a
     * section by id.
     */
    public final int variant;
    public final ArticleProvider provider;
    public final ZendeskCallback callback;
    /**
     * Used as a category, article, vote or section id depending on variant. Only the three vote
     * branches check it for null; the others pass it on as is.
     */
    public final Long itemId;

    /**
     * The first callback goes to CallbackBase, while the second is the one that receives the Help
     * Center result; they need not be the same object.
     */
    public HelpCenterCallback2(ArticleProvider provider, ZendeskCallback zendeskCallback, ZendeskCallback zendeskCallback2, Long l, int i) {
        super(zendeskCallback);
        this.variant = i;
        this.provider = provider;
        this.callback = zendeskCallback2;
        this.itemId = l;
    }

    @Override // ndrive.CallbackBase
    public final void onSuccess(Object obj) {
        // obj is cast to SdkConfiguration in every branch, so any other type throws
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                ArticleProvider this_with = this.provider;
                // getClass serves only as a null check: a null provider throws
                // NullPointerException here before any request is built.
                this_with.getClass();
                ZendeskCallback zendeskCallback = this.callback;
                // When isUnavailable returns true the branch ends without a request; the callback
                // is handed to it as well.
                if (!ArticleProvider.isUnavailable(mobileSettings, zendeskCallback)) {
                    String authHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    Locale localeProvider = ArticleProvider.localeFor(sdkConfiguration.getMobileSettings());
                    HelpCenterApiClient client = this_with.helpCenterClient;
                    client.getClass();
                    // The locale is sent as a language tag string, and CategoryExtractor converts
                    // the response before the callback sees it.
                    String localeHeader = LocaleUtil.toLanguageTag(localeProvider);
                    client.api.getCategoryById(authHeader, localeHeader, this.itemId)
                            .enqueue(new RetrofitZendeskCallbackAdapter<>(zendeskCallback, new CategoryExtractor()));
                }
                return;
            }
            case 1: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                ArticleProvider this_with = this.provider;
                this_with.getClass();
                ZendeskCallback zendeskCallback = this.callback;
                if (!ArticleProvider.isUnavailable(mobileSettings, zendeskCallback)) {
                    String authHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    // The caller's callback is wrapped with tag 1, and both the null-id error and
                    // the network result go through this wrapper.
                    CallbackBase voteCallback = new ZendeskSuccessHandler(this, zendeskCallback, 1);
                    HelpCenterApiClient client = this_with.helpCenterClient;
                    Long articleId = this.itemId;
                    // A null article id never reaches the network: it is logged and reported as an
                    // ErrorResponseAdapter through voteCallback.
                    if (articleId == null) {
                        client.getClass();
                        Logger.e("ZendeskHelpCenterService", "The article id was null, can not create up vote");
                        voteCallback.onError(new ErrorResponseAdapter("The article id was null, can not create up vote"));
                    } else {
                        // The request body is an empty JSON object.
                        client.api.upvoteArticle(authHeader, articleId, "{}")
                                .enqueue(new RetrofitZendeskCallbackAdapter<>(voteCallback));
                    }
                }
                return;
            }
            case 2: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                ArticleProvider this_with = this.provider;
                this_with.getClass();
                ZendeskCallback zendeskCallback = this.callback;
                if (!ArticleProvider.isUnavailable(mobileSettings, zendeskCallback)) {
                    String authHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    // Works like the upvote branch, but with tag 2 and downvoteArticle.
                    CallbackBase voteCallback = new ZendeskSuccessHandler(this, zendeskCallback, 2);
                    HelpCenterApiClient client = this_with.helpCenterClient;
                    Long articleId = this.itemId;
                    if (articleId == null) {
                        client.getClass();
                        Logger.e("ZendeskHelpCenterService", "The article id was null, can not create down vote");
                        voteCallback.onError(new ErrorResponseAdapter("The article id was null, can not create down vote"));
                    } else {
                        client.api.downvoteArticle(authHeader, articleId, "{}")
                                .enqueue(new RetrofitZendeskCallbackAdapter<>(voteCallback));
                    }
                }
                return;
            }
            case 3: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                ArticleProvider this_with = this.provider;
                this_with.getClass();
                ZendeskCallback zendeskCallback = this.callback;
                if (!ArticleProvider.isUnavailable(mobileSettings, zendeskCallback)) {
                    String authHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    // Uses wrapper tag 3; a null itemId is logged and reported through this
                    // wrapper, as in the two vote branches above.
                    CallbackBase voteCallback = new ZendeskSuccessHandler(this, zendeskCallback, 3);
                    HelpCenterApiClient client = this_with.helpCenterClient;
                    Long voteId = this.itemId;
                    if (voteId == null) {
                        client.getClass();
                        Logger.e("ZendeskHelpCenterService", "The vote id was null, can not delete the vote");
                        voteCallback.onError(new ErrorResponseAdapter("The vote id was null, can not delete the vote"));
                    } else {
                        // Deleting a vote sends only the header and the vote id, with no body and
                        // no locale.
                        client.api.deleteVote(authHeader, voteId).enqueue(new RetrofitZendeskCallbackAdapter<>(voteCallback));
                    }
                }
                return;
            }
            case 4: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                ArticleProvider this_with = this.provider;
                this_with.getClass();
                ZendeskCallback zendeskCallback = this.callback;
                if (!ArticleProvider.isUnavailable(mobileSettings, zendeskCallback)) {
                    String authHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    Locale localeProvider = ArticleProvider.localeFor(sdkConfiguration.getMobileSettings());
                    HelpCenterApiClient client = this_with.helpCenterClient;
                    client.getClass();
                    String localeHeader = LocaleUtil.toLanguageTag(localeProvider);
                    Long sectionId = this.itemId;
                    // Passes itemId and 1000 with the header and locale; SectionsExtractor
                    // converts the response.
                    client.api.getSections(authHeader, localeHeader, sectionId, 1000)
                            .enqueue(new RetrofitZendeskCallbackAdapter<>(zendeskCallback, new SectionsExtractor()));
                }
                return;
            }
            case 5: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                ArticleProvider this_with = this.provider;
                this_with.getClass();
                ZendeskCallback zendeskCallback = this.callback;
                if (!ArticleProvider.isUnavailable(mobileSettings, zendeskCallback)) {
                    String authHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    Locale localeProvider = ArticleProvider.localeFor(sdkConfiguration.getMobileSettings());
                    HelpCenterApiClient client = this_with.helpCenterClient;
                    client.getClass();
                    String localeHeader = LocaleUtil.toLanguageTag(localeProvider);
                    // Asks for the articles for itemId with the string users and 1000;
                    // ArticlesExtractor also receives the client.
                    client.api.getArticles(authHeader, localeHeader, this.itemId, "users", 1000)
                            .enqueue(new RetrofitZendeskCallbackAdapter<>(zendeskCallback, new ArticlesExtractor(client)));
                }
                return;
            }
            case 6: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                ArticleProvider this_with = this.provider;
                this_with.getClass();
                ZendeskCallback zendeskCallback = this.callback;
                if (!ArticleProvider.isUnavailable(mobileSettings, zendeskCallback)) {
                    String authHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    Locale localeProvider = ArticleProvider.localeFor(sdkConfiguration.getMobileSettings());
                    HelpCenterApiClient client = this_with.helpCenterClient;
                    client.getClass();
                    String localeHeader = LocaleUtil.toLanguageTag(localeProvider);
                    // Fetches a single article by itemId, again with users, and ArticleExtractor
                    // also takes the client.
                    client.api.getArticle(authHeader, localeHeader, this.itemId, "users")
                            .enqueue(new RetrofitZendeskCallbackAdapter<>(zendeskCallback, new ArticleExtractor(client)));
                }
                return;
            }
            default: {
                SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                SafeMobileSettings mobileSettings = sdkConfiguration.getMobileSettings();
                ArticleProvider this_with = this.provider;
                this_with.getClass();
                ZendeskCallback zendeskCallback = this.callback;
                if (!ArticleProvider.isUnavailable(mobileSettings, zendeskCallback)) {
                    String authHeader = sdkConfiguration.getBearerAuthorizationHeader();
                    Locale localeProvider = ArticleProvider.localeFor(sdkConfiguration.getMobileSettings());
                    HelpCenterApiClient client = this_with.helpCenterClient;
                    client.getClass();
                    String localeHeader = LocaleUtil.toLanguageTag(localeProvider);
                    // Any variant outside 0 to 6, negative ones included, lands here and fetches
                    // one section.
                    client.api.getSectionById(authHeader, localeHeader, this.itemId)
                            .enqueue(new RetrofitZendeskCallbackAdapter<>(zendeskCallback, new SectionExtractor()));
                }
                return;
            }
        }
    }
}
