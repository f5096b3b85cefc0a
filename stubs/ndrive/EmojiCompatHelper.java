// Stand-in for AppCompat's emoji compat hook on text views (no emoji compat here: leaves the view
// as it is).
package ndrive;

import android.content.Context;
import android.widget.TextView;

public final class EmojiCompatHelper {
    public static void process(Context context, TextView view) {
    }
}
