package ndrive;

import android.content.Intent;
import android.util.Log;

import com.sysator.common.services.startup.StartupFlowController;

/**
 * Opens what a link or an intent from outside asks for: the intent is read on the io scheduler into
 * a DeepLinkResult (MultiTaskCallable kind 4, with the resolver's help), and the navigation handler
 * acts on it on the main thread (ActionConsumer2 kind 25). An intent that came before the startup
 * flow began waits for it, so the flow's first screen does not replace what the link opened. An
 * intent that asks for nothing is dropped.
 */
public final class IntentHandler {
    public final DeepLinkParser resolver;
    public final NavigationHandler navigation;
    public final StartupFlowController flow;

    public IntentHandler(DeepLinkParser resolver, NavigationHandler navigation, StartupFlowController flow) {
        this.resolver = resolver;
        this.navigation = navigation;
        this.flow = flow;
    }

    public final void handleIntent(final Intent intent, boolean flowStarted) {
        final Observable3 read = Observable3.defer(() -> {
            Object result = new MultiTaskCallable(this, 4, intent).call();
            return result == null ? Observable3.empty() : Observable3.just(result);
        }).subscribeOn(IoSchedulers.get());
        Observable3 request = read;
        if (!flowStarted) {
            request = this.flow.started.filter(Boolean.TRUE::equals).take(1).flatMap(started -> read);
        }
        request.observeOn(MainThreadScheduler.INSTANCE)
                .subscribe(new ActionConsumer2(this.navigation, 25), error -> Log.e("IntentHandler", "Unable to open " + intent, (Throwable) error));
    }

    /** An intent a receiver hands on: waits for the startup flow unless it already began. */
    public final void handle(Intent intent) {
        handleIntent(intent, this.flow.flowStarted);
    }
}
