/*
 * Click listener that passes each click, with the clicked view, to one of three static handlers on
 * a messaging format object. The action code fixed at construction picks the handler.
 */
package ndrive;

import android.view.View;

public final class FormatClickListener implements View.OnClickListener {
    public final int action;

    public final com.batch.android.messaging.view.formats.a host;

    public FormatClickListener(com.batch.android.messaging.view.formats.a format, int i) {
        this.action = i;
        this.host = format;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 1 each have their own handler, and any other value goes to b.
        switch(this.action) {
            case 0:
                com.batch.android.messaging.view.formats.a.d(this.host, view);
                break;
            case 1:
                com.batch.android.messaging.view.formats.a.c(this.host, view);
                break;
            default:
                com.batch.android.messaging.view.formats.a.b(this.host, view);
                break;
        }
    }
}
