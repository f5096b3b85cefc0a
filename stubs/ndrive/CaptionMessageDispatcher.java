// Stand-in for the media library's subtitle controller: its handler, to which it sends the
// messages that a caption settings change asks for.
package ndrive;

import android.os.Handler;
import android.os.Message;

public class CaptionMessageDispatcher {
    public final Handler handler;

    public CaptionMessageDispatcher(Handler handler) {
        this.handler = handler;
    }

    public void send(Message message) {
        handler.sendMessage(message);
    }
}
