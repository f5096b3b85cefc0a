/*
 * Starts a Zendesk request on behalf of an ArticleRepository and reports the outcome through the
 * ResultEmitter it is given. Kind 0 fetches help content for the owner's categories, and any other
 * kind loads UI settings.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.help.HelpRequest;
import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.SafeZendeskCallback;

import java.util.ArrayList;

public final class HelpCenterCallback implements DispatchCallback {
    public final int kind;
    public final ArticleRepository owner;

    public HelpCenterCallback(ArticleRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        // The argument must be a ResultEmitter; ArticleRepository.createCallback wraps it so that
        // the SDK response reaches it.
        ResultEmitter response = (ResultEmitter) value;
        switch (kind) {
            case 0: {
                ArticleRepository owner = this.owner;
                HelpCenterProvider provider = ZendeskConfig.INSTANCE.provider().helpCenterProvider();
                ArrayList categoryIds = owner.categoryIds;
                SafeZendeskCallback callback = ArticleRepository.createCallback(response);
                // Requests categories and sections along with the articles for the owner's
                // category ids, capped at 100 articles per section.
                provider.getHelp(new HelpRequest.Builder().withCategoryIds(categoryIds).includeCategories().includeSections()
                        .withArticlesPerSectionLimit(100).build(), callback);
                break;
            }
            default: {
                ZendeskConfig.INSTANCE.provider().uiSettingsHelper().loadSetting(ArticleRepository.createCallback(response));
                break;
            }
        }
    }
}
