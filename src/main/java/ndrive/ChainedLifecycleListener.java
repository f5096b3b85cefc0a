/*
 * Wraps an optional earlier ControlCallbacks and passes hide, play, seek and show events on to it
 * when it is non-null. Seek and show also notify the host afterwards. Pause and stop do nothing
 * and are not passed on.
 */
package ndrive;

public final class ChainedLifecycleListener implements ControlCallbacks {
    public final AdWebViewBridge host;
    public final ControlCallbacks next;

    public ChainedLifecycleListener(AdHolder adHolder, ControlCallbacks previous) {
        host = adHolder;
        this.next = previous;
    }

    @Override // ndrive.ControlCallbacks
    public final void hideControls() {
        ControlCallbacks controlCallbacks = this.next;
        if (controlCallbacks != null) {
            controlCallbacks.hideControls();
        }
    }

    @Override // ndrive.ControlCallbacks
    public final void onPause() {
    }

    @Override // ndrive.ControlCallbacks
    public final void onPlay() {
        ControlCallbacks controlCallbacks = this.next;
        if (controlCallbacks != null) {
            controlCallbacks.onPlay();
        }
    }

    @Override // ndrive.ControlCallbacks
    public final void onStop() {
    }

    @Override // ndrive.ControlCallbacks
    public final void seekTo(int i) {
        ControlCallbacks controlCallbacks = this.next;
        if (controlCallbacks != null) {
            controlCallbacks.seekTo(i);
        }
        // Runs after forwarding, so the earlier listener sees the seek before the host's
        // onAdLoaded runs, and it runs even when next is null.
        host.onAdLoaded();
    }

    @Override // ndrive.ControlCallbacks
    public final void showControls() {
        ControlCallbacks controlCallbacks = this.next;
        if (controlCallbacks != null) {
            controlCallbacks.showControls();
        }
        // Polling starts only on show; hideControls does not stop it, so the host is expected to
        // manage its own polling lifetime.
        this.host.startPolling();
    }
}
