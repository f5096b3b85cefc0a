package ndrive;

import android.content.Intent;

/** Acts on a broadcast intent handed on by a receiver. */
public interface ActionHandler {
    void handle(Intent intent);
}
