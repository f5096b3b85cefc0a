// Stand-in for androidx core's receive-content listener of a newer core version: a view hands it
// the content it receives and gets back what it did not take.
package ndrive;

import android.view.View;

public interface OnReceiveContentListener {
    ContentInfo onReceiveContent(View view, ContentInfo payload);
}
