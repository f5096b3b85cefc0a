// Stand-in for the Zendesk support SDK's help-centre provider (outside SDK internals, not served;
// its help-centre server can't be reached from here).
package ndrive;

import com.zendesk.sdk.model.helpcenter.ArticlesListResponse;
import com.zendesk.sdk.model.helpcenter.ArticlesSearchResponse;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.sdk.storage.HelpCenterSessionCache;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Holds the help-centre client and answers the settings checks its callbacks make.
public final class ArticleProvider {
    public final HelpCenterApiClient service;
    /** The same client, under the name the help-centre callbacks read. */
    public final HelpCenterApiClient helpCenterClient;
    /** The help-centre REST service (articles, help, search, attachments, article views). */
    public HelpCenterServiceHolder serviceHolder;
    /** The last search and whether a result click is the first one since. */
    public HelpCenterSessionCache sessionCache;

    public ArticleProvider(HelpCenterApiClient service) {
        this.service = service;
        this.helpCenterClient = service;
    }

    // True when the help centre is off (or no settings came): the callback gets the error.
    public static boolean isDisabled(SafeMobileSettings settings, ZendeskCallback callback) {
        if (settings != null && settings.isHelpCenterEnabled()) {
            return false;
        }
        if (callback != null) {
            callback.onError(new ErrorResponseAdapter("Help Center is disabled in your app's settings. Can not continue with the call"));
        }
        return true;
    }

    public static boolean isUnavailable(SafeMobileSettings settings, ZendeskCallback callback) {
        return isDisabled(settings, callback);
    }

    public static boolean isHelpCenterDisabled(SafeMobileSettings settings, ZendeskCallback callback) {
        return isDisabled(settings, callback);
    }

    public static boolean reportIfDisabled(SafeMobileSettings settings, ZendeskCallback callback) {
        return isDisabled(settings, callback);
    }

    public static boolean failsSettingsCheck(SafeMobileSettings settings, ZendeskCallback callback) {
        return isDisabled(settings, callback);
    }

    // The help-centre locale of the settings, else the device's.
    public static Locale localeFor(SafeMobileSettings settings) {
        String tag = settings == null ? null : settings.getHelpCenterLocale();
        return tag == null || tag.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public static Locale resolveLocale(SafeMobileSettings settings) {
        return localeFor(settings);
    }

    // The articles of a list response, as a new list (empty for no response).
    public static List toArticleList(ArticlesListResponse response) {
        return response == null || response.getArticles() == null ? new ArrayList() : new ArrayList(response.getArticles());
    }

    public static List toArticleList(ArticlesSearchResponse response) {
        return response == null || response.getArticles() == null ? new ArrayList() : new ArrayList(response.getArticles());
    }
}
