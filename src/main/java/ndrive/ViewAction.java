package ndrive;

import com.zendesk.sdk.model.helpcenter.HelpCenterSearch;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.util.Collections;
import java.util.List;

/**
 * The help centre view model's steps, by kind: 2 searches the articles for the typed text (the
 * articles task's run); 3 shows the help structure and 0 the search results on the view when their
 * state is handed on (a finished load: its list, or the empty view when the list is empty);
 * 1 shows the no-network view when an article could not be loaded.
 */
public final class ViewAction implements PairCallback, Reducer {
    public final HelpCenterViewModel model;
    public final int kind;

    public ViewAction(HelpCenterViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        ArticleRepository source = model.articleSource;
        HelpCenterSearch search = new HelpCenterSearch((String) value);
        SourceAction request = emitter -> ZendeskConfig.INSTANCE.provider().helpCenterProvider()
                .searchArticles(search, ArticleRepository.createCallback(emitter));
        return source.retryOnError(new Observable3(new FastMapBucket(request, 0).orDefault(Collections.emptyList())));
    }

    @Override
    public final void accept(Object view, Object value) {
        HelpCenterView helpView = (HelpCenterView) view;
        if (kind == 1) {
            helpView.showState(1, false);
            return;
        }
        Object state = ((Deferred2) value).getValue();
        if (!(state instanceof ContentItem) || ((ContentItem) state).content == null) {
            return;
        }
        List items = (List) ((ContentItem) state).content;
        boolean isSearch = kind == 0;
        if (isSearch) {
            helpView.showSearchResults(items);
        } else {
            helpView.showHelpItems(items);
        }
        helpView.showState(items.isEmpty() ? 2 : 0, isSearch);
    }
}
