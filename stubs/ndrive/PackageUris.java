// Stand-in for Google Play services' flag-store addresses (outside code): the content URI of a
// package's flag store.
package ndrive;

import android.net.Uri;

public final class PackageUris {
    private PackageUris() {
    }

    public static Uri forPackage(String packageName) {
        return Uri.parse("content://" + packageName);
    }
}
