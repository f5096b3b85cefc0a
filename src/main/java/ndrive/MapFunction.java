package ndrive;

import android.graphics.Rect;

import androidx.work.ListenableWorker;

import com.zendesk.sdk.model.helpcenter.Article;

import kotlin.Unit;

/**
 * One mapper standing for several map steps; kind picks the step. Kind 2 (the update and licence
 * jobs): any result of the checked step ends the work as a success. Kind 9: a layout's bounds to
 * its width. Kind 18: any refresh trigger to the plain signal Unit. Kind 0 (help centre article):
 * the loaded article with its page (ArticleRepository.fetchArticle, given the screen's numbers).
 * Kind 1 (the article page's css): the css endpoint's URL to the css the backend serves there.
 */
public final class MapFunction implements Reducer {
    public final int kind;
    public final Object owner;
    public final int[] args;

    public MapFunction(int kind) {
        this.kind = kind;
        this.owner = null;
        this.args = new int[0];
    }

    public MapFunction(Object owner, int a, int b, int c, int d, int e, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = new int[]{a, b, c, d, e};
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2:
                return ListenableWorker.Result.success();
            case 9: {
                Rect rect = (Rect) value;
                return rect.right - rect.left;
            }
            case 18:
                return Unit.INSTANCE;
            case 0: {
                Article article = (Article) value;
                return new Pair3(article, LogConfig.awaitValue(((HelpCenterViewModel) owner).articleSource.fetchArticle(article, args[0], args[1], args[2], args[3], args[4])));
            }
            case 1:
                return LogConfig.awaitValue(ApiCallFunction.clientFor(((ArticleRepository) owner).scheduler).execute(new HttpRequest2((String) value)));
            default:
                return value;
        }
    }
}
