/*
 * Kotlin Function1 that composes a StateTransformer, built from the activity's current
 * lifecycleObserver value, onto an Observable2. Kind 0 also subscribes on the IO scheduler and
 * observes on the main thread.
 */
package ndrive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.sysator.ui.main_activity.MainActivity;

public final class MainActivityFunction extends Lambda implements Function1 {
  public final int kind;
  public final MainActivity activity;

  public MainActivityFunction(MainActivity mainActivity, int i) {
    super(1);
    this.kind = i;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return ((Observable2) obj).compose(Transformers.of(new StateTransformer(this.activity.lifecycleObserver.value, 2), ObservableFactory.DEFAULT)).subscribeOn(IoSchedulers.get()).observeOn(MainThreadScheduler.INSTANCE);
      // Every kind other than 0 only composes the transformer and leaves scheduling as it was.
      default:
        return ((Observable2) obj).compose(Transformers.of(new StateTransformer(this.activity.lifecycleObserver.value, 2), ObservableFactory.DEFAULT));
    }
  }
}
