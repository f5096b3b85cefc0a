package ndrive;

import android.graphics.Typeface;

/**
 * What a font request gave: the typeface (result 0), or no typeface and the failure code
 * (FontRequestLoader: -1 provider missing, -2/-3 fetch failed, a positive provider code).
 */
public final class LoadResult {
    public final Typeface typeface;
    public final int result;

    public LoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public LoadResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
