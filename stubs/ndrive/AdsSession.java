// Stand-in for Google Mobile Ads' internal session object that the app's copy of the ads request
// graph builds from the app context and the account context (only held).
package ndrive;

import android.content.Context;

public final class AdsSession {
    public final Context context;
    public final AccountContext accountContext;

    public AdsSession(Context context, AccountContext accountContext) {
        this.context = context;
        this.accountContext = accountContext;
    }
}
