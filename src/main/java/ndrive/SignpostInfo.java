package ndrive;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Objects;

/**
 * What a maneuver card shows of a signpost: its text (one line, or the first two joined), caption,
 * label and icons; id is the signpost's.
 */
public final class SignpostInfo {
    public String id;
    public String text;
    public String caption;
    public String label;
    public List<Bitmap> icons;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SignpostInfo)) {
            return false;
        }
        SignpostInfo info = (SignpostInfo) other;
        return Objects.equals(id, info.id) && Objects.equals(text, info.text) && Objects.equals(caption, info.caption)
                && Objects.equals(label, info.label) && Objects.equals(icons, info.icons);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, text, caption, label, icons);
    }
}
