/*
 * Builds a typeface by copying each entry's font info, in order, into an array and handing that
 * array to TypefaceCompat with the requested style.
 */
package ndrive;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Makes a typeface of the given style from the fonts a provider gave. */
public final class TypefaceBuilder {
    public static final TypefaceBuilder instance = new TypefaceBuilder();

    public Typeface createFromResult(Context context, FontEntry[] entries, int style) {
        FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[entries.length];
        for (int n = 0; n < entries.length; n++) {
            fonts[n] = entries[n].info;
        }
        // The null cancellation signal means this build cannot be cancelled once started.
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
