package ndrive;

import java.util.List;

/**
 * A help centre screen (phone or car): the article list, search results, the two loading
 * spinners, its state and the article opened.
 */
public interface HelpCenterView {
    void showHelpItems(List items);

    void showSearchResults(List items);

    void setMainSpinnerVisible(boolean visible);

    void setSearchSpinnerVisible(boolean visible);

    void showState(int state, boolean isSearch);

    void onArticleSelected(Pair3 article);
}
