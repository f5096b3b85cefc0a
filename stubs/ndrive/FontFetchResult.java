// Stand-in for androidx.core's font fetch result (core keeps it package-private): the typeface
// fetched, or the code of why none was (0 when it was).
package ndrive;

import android.graphics.Typeface;

public final class FontFetchResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontFetchResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
