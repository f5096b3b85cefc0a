// Stand-in for the ads SDK's web view context (the context its script web view is built on): a
// context wrapper the SDK can point at another base context.
package ndrive;

import android.content.Context;
import android.content.MutableContextWrapper;

public class WebViewContext extends MutableContextWrapper {
    public WebViewContext(Context base) {
        super(base);
    }
}
