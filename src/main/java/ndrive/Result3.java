/*
 * Serializable base with an abstract compute; each of its two factories returns a new ContentItem
 * or ErrorState built from null.
 */
package ndrive;

import java.io.Serializable;

public abstract class Result3 implements Serializable {

    public abstract Object compute();

    public static final ContentItem createFirst() {
        return new ContentItem(null);
    }

    public static final ErrorState createSecond() {
        return new ErrorState((Throwable) null);
    }
}
