/*
 * Keeps a StateSubject of the current holder, which starts from InstanceHolder.INSTANCE, and
 * exposes it as a ResultObservable on CursorUtil.scheduler. When asked to attach an activity, it
 * passes the activity to the navigator of the current NavigatorHolder.
 */
package ndrive;

import android.content.Context;

public final class ScreenProvider extends TaskCallback {
    public final Context context;
    public final StateSubject holder = StateSubject.create(InstanceHolder.INSTANCE, true);
    /** The actions the screen's event listener (EventForwarder) hands on. */
    public final ActionRelay _events = new ActionRelay();

    public ScreenProvider(Context context) {
        this.context = context;
    }

    @Override // ndrive.TaskCallback
    public final ResultObservable observe() {
        Scheduler4 scheduler4 = CursorUtil.scheduler;
        this.holder.getClass();
        return new ResultObservable(this.holder, scheduler4);
    }

    @Override // ndrive.TaskCallback
    public final void attachFragment(androidx.fragment.app.FragmentActivity fragment) {
        StateSubject networkClient2 = this.holder;
        // Does nothing when the subject has no value yet or holds something other than a
        // NavigatorHolder.
        if (networkClient2.hasValue() && networkClient2.getValue() instanceof NavigatorHolder) {
            ((FragmentNavigator) ((NavigatorHolder) networkClient2.getValue()).navigator).attach(fragment);
        }
    }
}
