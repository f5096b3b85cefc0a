/*
 * SizeLimitedCache subclass that adds a mutable Uri field.
 */
package ndrive;

import android.net.Uri;

public final class UriHolder extends SizeLimitedCache {

    public Uri uri;
}
