package ndrive;

import android.view.View;

/** Builds a help centre article row (SupportArticleRow); every field starts empty. */
public final class RowModel {
    public String title;
    public String subtitle;
    public String query;
    public Integer highlightColor;
    public View.OnClickListener clickHandler;

    public final SupportArticleRow build() {
        return new SupportArticleRow(title, subtitle, clickHandler, query, highlightColor);
    }
}
