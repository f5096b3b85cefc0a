/*
 * Converts each incoming string into a Pair3 of the article held at construction and that string;
 * both switch branches build the same pair, so the mode never changes the result.
 */
package ndrive;

import com.zendesk.sdk.model.helpcenter.Article;

public final class ArticlePairMapper implements Converter {
    public final int mode;
    public final Article article;

    public ArticlePairMapper(Article article, int mode) {
        this.mode = mode;
        this.article = article;
    }

    @Override
    public final Object map(Object obj) {
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                return new Pair3(this.article, str);
            default:
                return new Pair3(this.article, str);
        }
    }
}
