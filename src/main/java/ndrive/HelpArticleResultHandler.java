/*
 * Consumer for a help-article load result, with its behavior chosen by mode. Mode 0 receives a
 * pair of article and content string. If the owning fragment is resumed and has a context, it
 * opens a HelpArticleFragment screen carrying the article's section title and that content. Any
 * other mode receives a Throwable and hands it to the fragment's tracker.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;

import com.zendesk.sdk.model.helpcenter.Article;

public final class HelpArticleResultHandler implements Acceptor {
    public final int mode;
    public final FragmentRef owner;

    public HelpArticleResultHandler(FragmentRef holder, int mode) {
        this.mode = mode;
        this.owner = holder;
    }

    @Override // ndrive.Acceptor
    public final void accept(Object p1) {
        switch (this.mode) {
            case 0: {
                Pair3 pair = (Pair3) p1;
                HelpArticleFragment fragment = (HelpArticleFragment) this.owner.fragment;
                Context context = fragment.getContext();
                // A result arriving after the fragment paused or lost its context is dropped
                // without opening anything.
                if (fragment.isResumed() && context != null) {
                    SectionNames names = fragment.sectionNames;
                    Long sectionId = ((Article) pair.first).getSectionId();
                    SectionNameCache cache = (SectionNameCache) names;
                    String title;
                    if (sectionId == null) {
                        title = null;
                    } else {
                        // The title comes from the cached section names by id. It is null when the
                        // article has no section id, and the lookup default null applies when the
                        // id is not cached.
                        title = (String) cache.namesById.lookup(sectionId, null);
                    }
                    String content = (String) pair.second;
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_TITLE", title);
                    // The URL is set to an empty string and SCREEN to null; the page is carried
                    // entirely by ARG_TITLE and ARG_CONTENT.
                    bundle.putString("ARG_URL", "");
                    bundle.putSerializable("SCREEN", null);
                    bundle.putString("ARG_CONTENT", content);
                    fragment.openScreen(bundle, HelpArticleFragment.class);
                }
                return;
            }
            default: {
                Throwable error = (Throwable) p1;
                HelpArticleFragment fragment = (HelpArticleFragment) this.owner.fragment;
                fragment.tracker.reportError(error, false);
                return;
            }
        }
    }
}
