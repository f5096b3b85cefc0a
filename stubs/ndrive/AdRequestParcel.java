// Stand-in for the Google Mobile Ads SDK's request as sent to its remote loader: the request and the
// app it is made for.
package ndrive;

import android.content.Context;

public final class AdRequestParcel {
    public final String packageName;
    public final AdRequestData request;

    public AdRequestParcel(String packageName, AdRequestData request) {
        this.packageName = packageName;
        this.request = request;
    }

    public static AdRequestParcel create(Context context, AdRequestData request) {
        return new AdRequestParcel(context.getPackageName(), request);
    }
}
