// Stand-in for the local broadcast manager's internals (androidx localbroadcastmanager is served,
// but keeps these private): one pending broadcast and the receivers it goes to.
package ndrive;

import android.content.Intent;

import java.util.ArrayList;

public final class DataWeb {
    public final Intent intent;
    public final ArrayList receivers;

    public DataWeb(Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
