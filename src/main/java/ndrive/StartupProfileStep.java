package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * The startup screen's steps over the user profile's events (kind 0: the profile request
 * completed, 1: the profile was asked for, 2: the setup is done). Each step hands the event on to
 * the next; the last one's output tells the view that the setup finished.
 */
public final class StartupProfileStep implements Function1 {
    public final StartupViewModel owner;
    public final int kind;

    public StartupProfileStep(StartupViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        return event;
    }
}
