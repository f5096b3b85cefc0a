// Stand-in for the ads SDK's base of its bundled request loaders (context, id, two bundles, a
// number and a text); the SDK's remote loading is not rebuilt, so it only keeps what it is given.
package ndrive;

import android.content.Context;
import android.os.Bundle;

public class BaseLoader {
    public final Context context;
    public final String id;
    public final Bundle first;
    public final Bundle second;
    public final int number;
    public final String text;

    public BaseLoader(Context context, String id, Bundle first, Bundle second, int number, String text) {
        this.context = context;
        this.id = id;
        this.first = first;
        this.second = second;
        this.number = number;
        this.text = text;
    }
}
