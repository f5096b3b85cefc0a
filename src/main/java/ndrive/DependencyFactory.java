/*
 * Builds one of seven kinds of object on each call to get(), chosen by the type code given at
 * construction, from the two wrapped providers. Depending on the branch, a provider is asked for a
 * value through get(), or is cast to a narrower provider type and asked through that type's own
 * method, so each type code needs providers of matching classes or get() throws
 * ClassCastException. Every branch creates a new instance, so nothing is cached between calls.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzbue;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The type code picks the branch in get(): 0 through 6 each build a specific type, and any other
 * value falls through to the ContextModelFactory case.
 */
public final class DependencyFactory implements Supplier {
    public final int type;
    public final Supplier firstProvider;
    public final Supplier secondProvider;

    public DependencyFactory(Supplier firstProvider, Supplier secondProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Each branch reads the shared SignalHolder.EXECUTOR where it needs one, and checks it for
        // null before passing it on.
        int i = this.type;
        if (i == 0) {
            return new TextKey((String) this.firstProvider.get(), 5, (String) this.secondProvider.get());
        } else if (i == 1) {
            InputProvider inputProvider = (InputProvider) this.firstProvider.get();
            BackgroundExecutor executor = SignalHolder.EXECUTOR;
            NullChecks.checkNotNull(executor);
            return new DelayedTaskRunner(inputProvider, executor, ((ContextProvider) this.secondProvider).getContext(), 0);
        } else if (i == 2) {
            ((ContextProvider) this.firstProvider).getContext();
            // Only checks that field d of the second provider's config value is non-null; the
            // context and config are not passed to TimerSource.
            NullChecks.checkNotNull(((zzbue) ((AdapterHolder) this.secondProvider).config.value).d);
            BackgroundExecutor executor = SignalHolder.EXECUTOR;
            NullChecks.checkNotNull(executor);
            return new TimerSource(executor, 5);
        } else if (i == 3) {
            ScheduledExecutorService service = (ScheduledExecutorService) this.firstProvider.get();
            ((ContextProvider) this.secondProvider).getContext();
            return new ExecutorSource(service, 5);
        } else {
            if (i == 4) {
                return new ContextSettings(((ContextProvider) this.firstProvider).getContext(), ((KitProvider) this.secondProvider).create());
            } else if (i == 5) {
                BackgroundExecutor executor = SignalHolder.EXECUTOR;
                NullChecks.checkNotNull(executor);
                ScheduledExecutorService service = (ScheduledExecutorService) this.firstProvider.get();
                // The second provider must be a SetProvider whose source is a ListSource; a fresh
                // item set is created from it on every call.
                return new SignalFactory(executor, service, new ItemSetHolder(((ListSource) ((SetProvider) this.secondProvider).source).create()));
            } else {
                // Type 6 builds a PrefixedFactory with a new OutputPrefixType; every other
                // unmatched code, including negative ones, builds a ContextModelFactory.
                return i != 6 ? new ContextModelFactory(((ContextProvider) this.firstProvider).getContext(), (ModelProvider) this.secondProvider.get()) : new PrefixedFactory((KeyHolder) this.firstProvider.get(), new OutputPrefixType(), ((ZProvider) this.secondProvider).create());
            }
        }
    }
}
