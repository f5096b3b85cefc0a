package ndrive;

import kotlin.jvm.functions.Function1;

/** Passes each change of playback (a prompt starts or ends) to the controller's listeners. */
public final class PlaybackObserver implements Invoker, Function1 {
    public final SoundController controller;

    public PlaybackObserver(SoundController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object playing) {
        this.controller.notifyListeners(Boolean.TRUE.equals(playing));
        return null;
    }
}
