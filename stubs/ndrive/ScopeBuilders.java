// Stand-in for an outside SDK's engine/connector setup (named only by StubServiceAdapter.createEngine and
// createConnector, which nothing in the app calls): holds what it is given; there is no SDK to start.
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ScopeBuilders {
    private ScopeBuilders() {
    }

    /** Runs the task in a coroutine of the scope. */
    public static Job launchIn(CoroutineScope scope, Runnable task) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
            task.run();
            return Unit.INSTANCE;
        });
    }
}
