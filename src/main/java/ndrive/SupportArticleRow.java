package ndrive;

import android.view.View;

/**
 * A help centre article row: title, subtitle, its click, and the query whose words are shown in
 * color in the title (highlightHandler set, color the highlight's).
 */
public final class SupportArticleRow {
    public final String title;
    public final String subtitle;
    public final View.OnClickListener onClickListener;
    public final String query;
    public final Object highlightHandler;
    public final int color;

    public SupportArticleRow(String title, String subtitle, View.OnClickListener onClickListener, String query, Integer color) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClickListener = onClickListener;
        this.query = query;
        this.highlightHandler = color;
        this.color = color != null ? color : 0;
    }
}
