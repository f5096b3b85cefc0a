// Stand-in for a font library's typeface receiver.
package ndrive;

public interface TypefaceReceiver {
    void applyTypeface(android.graphics.Typeface typeface);
}
