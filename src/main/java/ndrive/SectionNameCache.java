package ndrive;

import android.util.LongSparseArray;

/** The help centre's section names kept by section id (HelpArticleResultHandler looks an article's title up). */
public final class SectionNameCache implements SectionNames {
    public final NameMap namesById = new NameMap();

    /** Names by id; lookup gives the fallback for an id it doesn't hold. */
    public static final class NameMap extends LongSparseArray {
        public final Object lookup(long id, Object fallback) {
            return get(id, fallback);
        }
    }
}
