/*
 * Each get() call first resolves its inputs from the two suppliers and then constructs one result
 * from them. Some kinds call get() on a supplier. Others cast the supplier object itself to a
 * concrete provider type and read a descriptor or a module field from it, so those kinds need
 * exactly those provider classes. Several kinds share identical bodies, and many pair a value with
 * an executor or signal source in a ValueExecutorPair. Kinds 3 to 6 and 11 read the static
 * SignalSourceHolder.source, as do 17 to 19, so all of their results share it.
 */
package ndrive;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * One Supplier for many bindings: kind picks what get() builds from the two providers. Every
 * call builds a new object; nothing is cached.
 */
public final class ProviderFactory implements Supplier {
    /**
     * Selects the branch in get() and cannot change after construction.
     */
    public final int kind;
    /**
     * Depending on kind, this is either queried through get() or cast to a concrete provider type.
     */
    public final Supplier providerA;
    /**
     * For some kinds this must be a specific provider class, such as a ProviderPair for kind 0,
     * not just any supplier.
     */
    public final Supplier providerB;

    public ProviderFactory(Supplier providerA, Supplier providerB, int kind) {
        this.kind = kind;
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        // Each case casts the providers to the types it expects. A kind paired with the wrong
        // providers fails with ClassCastException when get() runs, not at construction. Any
        // kind outside 0 to 28 falls to the default branch.
        switch (this.kind) {
            // providerB must be a ProviderPair whose first yields an ApiClient and whose second
            // yields a ScheduledExecutorSupplier. Both go into a BackgroundExecutorSupplier, which
            // the task runner receives along with the context resolved first from providerA.
            case 0: {
                Context context = (Context) this.providerA.get();
                ProviderPair providers = (ProviderPair) this.providerB;
                ApiClient client = (ApiClient) providers.first.get();
                ScheduledExecutorSupplier scheduledExecutorSupplier = ((ScheduledExecutorSupplier) providers.second.get());
                BackgroundExecutorSupplier backgroundExecutorSupplier = new BackgroundExecutorSupplier(client, 17, scheduledExecutorSupplier);
                return new ContextTaskRunner(context, backgroundExecutorSupplier);
            }
            case 1: {
                // providerA itself must be a ContextProvider. Its context is read directly instead
                // of through get().
                ContextProvider contextProvider = (ContextProvider) this.providerA;
                Context context = contextProvider.getContext();
                RegistrationStore registrationStore = (RegistrationStore) this.providerB.get();
                return new RegistrationManager(context, registrationStore);
            }
            case 2: {
                // Unlike kinds 3 to 6, this kind creates a new signal source on every call instead
                // of using the shared one. The scheduler receives the store's registrations field,
                // not the store itself.
                RegistrationStore registrationStore = (RegistrationStore) this.providerA.get();
                Clock clock = (Clock) this.providerB.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceFactory.newSource();
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                return new RegistrationScheduler(registrationStore.registrations, clock, phenotypeFlagUpdateDoneExecutor);
            }
            case 3: {
                // Kinds 3 to 6 share this body. providerA.get() runs even when the result ends up
                // empty. If providerB yields a null JSONObject the result is an empty set. Any
                // non-null one gives a one-element set that pairs the provider with the shared
                // source.
                SignalProvider provider = (SignalProvider) this.providerA.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceHolder.source;
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                Set set = (((JSONObject) this.providerB.get()) == null) ? Collections.emptySet() : Collections.singleton(new ValueExecutorPair(provider, phenotypeFlagUpdateDoneExecutor));
                CommonUtils.checkProvided(set);
                return set;
            }
            case 4: {
                SignalProvider provider = (SignalProvider) this.providerA.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceHolder.source;
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                Set set = (((JSONObject) this.providerB.get()) == null) ? Collections.emptySet() : Collections.singleton(new ValueExecutorPair(provider, phenotypeFlagUpdateDoneExecutor));
                CommonUtils.checkProvided(set);
                return set;
            }
            case 5: {
                SignalProvider provider = (SignalProvider) this.providerA.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceHolder.source;
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                Set set = (((JSONObject) this.providerB.get()) == null) ? Collections.emptySet() : Collections.singleton(new ValueExecutorPair(provider, phenotypeFlagUpdateDoneExecutor));
                CommonUtils.checkProvided(set);
                return set;
            }
            case 6: {
                SignalProvider provider = (SignalProvider) this.providerA.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceHolder.source;
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                Set set = (((JSONObject) this.providerB.get()) == null) ? Collections.emptySet() : Collections.singleton(new ValueExecutorPair(provider, phenotypeFlagUpdateDoneExecutor));
                CommonUtils.checkProvided(set);
                return set;
            }
            case 7: {
                ApiClient client = (ApiClient) this.providerA.get();
                RpcTaskQueue rpcTasks = ((RpcTaskQueue) this.providerB.get());
                return new RpcClient(client, rpcTasks);
            }
            case 8: {
                Context context = (Context) this.providerA.get();
                // A supplier that returns another type fails at this cast, before the session
                // constructor runs.
                AccountContext accountContext = (AccountContext) this.providerB.get();
                return new AdsSession(context, accountContext);
            }
            case 9: {
                // Kinds 9, 10, 12 to 16 and 20 share this body. The task and the executor both
                // come from get() and are paired unchanged.
                SignalTask adDescriptor = (SignalTask) this.providerA.get();
                Executor executor = (Executor) this.providerB.get();
                return new ValueExecutorPair(adDescriptor, executor);
            }
            case 10: {
                SignalTask adDescriptor = (SignalTask) this.providerA.get();
                Executor executor = (Executor) this.providerB.get();
                return new ValueExecutorPair(adDescriptor, executor);
            }
            case 11: {
                // Kinds 11 and 17 to 19 share this body. Both collectors are fetched before the
                // flag is read, so both suppliers run whichever collector is chosen. A null flag
                // value makes booleanValue throw NullPointerException. True pairs the alternate
                // collector with the shared source, and false pairs the primary collector with it.
                PrimarySignalCollector id1 = (PrimarySignalCollector) this.providerA.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceHolder.source;
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                AlternateSignalCollector rf1 = (AlternateSignalCollector) this.providerB.get();
                return ((Boolean) ConfigRegistry.instance.values.get(Flags.useAlternateCollector)).booleanValue() ? new ValueExecutorPair(rf1, phenotypeFlagUpdateDoneExecutor) : new ValueExecutorPair(id1, phenotypeFlagUpdateDoneExecutor);
            }
            case 12: {
                SignalTask adDescriptor = (SignalTask) this.providerA.get();
                Executor executor = (Executor) this.providerB.get();
                return new ValueExecutorPair(adDescriptor, executor);
            }
            case 13: {
                SignalTask adDescriptor = (SignalTask) this.providerA.get();
                Executor executor = (Executor) this.providerB.get();
                return new ValueExecutorPair(adDescriptor, executor);
            }
            case 14: {
                SignalTask adDescriptor = (SignalTask) this.providerA.get();
                Executor executor = (Executor) this.providerB.get();
                return new ValueExecutorPair(adDescriptor, executor);
            }
            case 15: {
                SignalTask adDescriptor = (SignalTask) this.providerA.get();
                Executor executor = (Executor) this.providerB.get();
                return new ValueExecutorPair(adDescriptor, executor);
            }
            case 16: {
                SignalTask adDescriptor = (SignalTask) this.providerA.get();
                Executor executor = (Executor) this.providerB.get();
                return new ValueExecutorPair(adDescriptor, executor);
            }
            case 17: {
                PrimarySignalCollector id1 = (PrimarySignalCollector) this.providerA.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceHolder.source;
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                AlternateSignalCollector rf1 = (AlternateSignalCollector) this.providerB.get();
                return ((Boolean) ConfigRegistry.instance.values.get(Flags.useAlternateCollector)).booleanValue() ? new ValueExecutorPair(rf1, phenotypeFlagUpdateDoneExecutor) : new ValueExecutorPair(id1, phenotypeFlagUpdateDoneExecutor);
            }
            case 18: {
                PrimarySignalCollector id1 = (PrimarySignalCollector) this.providerA.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceHolder.source;
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                AlternateSignalCollector rf1 = (AlternateSignalCollector) this.providerB.get();
                return ((Boolean) ConfigRegistry.instance.values.get(Flags.useAlternateCollector)).booleanValue() ? new ValueExecutorPair(rf1, phenotypeFlagUpdateDoneExecutor) : new ValueExecutorPair(id1, phenotypeFlagUpdateDoneExecutor);
            }
            case 19: {
                PrimarySignalCollector id1 = (PrimarySignalCollector) this.providerA.get();
                SignalSource phenotypeFlagUpdateDoneExecutor = SignalSourceHolder.source;
                CommonUtils.checkProvided(phenotypeFlagUpdateDoneExecutor);
                AlternateSignalCollector rf1 = (AlternateSignalCollector) this.providerB.get();
                return ((Boolean) ConfigRegistry.instance.values.get(Flags.useAlternateCollector)).booleanValue() ? new ValueExecutorPair(rf1, phenotypeFlagUpdateDoneExecutor) : new ValueExecutorPair(id1, phenotypeFlagUpdateDoneExecutor);
            }
            case 20: {
                SignalTask adDescriptor = (SignalTask) this.providerA.get();
                Executor executor = (Executor) this.providerB.get();
                return new ValueExecutorPair(adDescriptor, executor);
            }
            case 21: {
                Context context = (Context) this.providerA.get();
                // The observer is built from the descriptor read from providerB, which must be an
                // AdDescriptorProvider.
                AdDescriptorProvider descriptorBySession = (AdDescriptorProvider) this.providerB;
                AdDescriptor adDescriptor = descriptorBySession.getDescriptor();
                return new AdLifecycleObserver(adDescriptor);
            }
            case 22: {
                // providerA must be a SetProvider whose get() returns a Set. The descriptor again
                // comes from providerB, cast to AdDescriptorProvider.
                SetProvider observable = (SetProvider) this.providerA;
                Set profiles = (Set) observable.get();
                AdDescriptorProvider descriptorBySession = (AdDescriptorProvider) this.providerB;
                AdDescriptor adDescriptor = descriptorBySession.getDescriptor();
                return new ProfileTracker(profiles, adDescriptor);
            }
            case 23: {
                // Here the descriptor provider sits in providerA, and the clock comes from
                // providerB.get().
                AdDescriptorProvider descriptorBySession = (AdDescriptorProvider) this.providerA;
                AdDescriptor adDescriptor = descriptorBySession.getDescriptor();
                TimeProvider clock = ((TimeProvider) this.providerB.get());
                return new TimedAdTracker(adDescriptor, clock);
            }
            case 24: {
                AdPresenter presenter = (AdPresenter) this.providerA.get();
                // Both inputs come through get(), so any supplier types work as long as they yield
                // these classes.
                TechnicalInfoProvider technicalInfoProvider = ((TechnicalInfoProvider) this.providerB.get());
                return new OverlayContent(presenter, technicalInfoProvider);
            }
            case 25: {
                Context context = (Context) this.providerA.get();
                // A new empty HashSet is made on every call, so trackers never share their initial
                // entries.
                HashSet initialEntries = new HashSet<>();
                AdDescriptorProvider descriptorBySession = (AdDescriptorProvider) this.providerB;
                AdDescriptor adDescriptor = descriptorBySession.getDescriptor();
                return new ViewVisibilityTracker(context, initialEntries, adDescriptor);
            }
            case 26: {
                AdDescriptorProvider descriptorBySession = (AdDescriptorProvider) this.providerA;
                AdDescriptor adDescriptor = descriptorBySession.getDescriptor();
                // providerB must be a NetworkConfigProvider. The JSON is read from its module
                // field without calling get().
                NetworkConfigProvider networkProvider = (NetworkConfigProvider) this.providerB;
                JSONObject json = networkProvider.module.json;
                CommonUtils.checkProvided(json);
                return new AdConfiguration(adDescriptor, json);
            }
            case 27: {
                CookieClientProvider cookieProvider = (CookieClientProvider) this.providerA;
                // The cookie client is read from providerA's module field. Kind 28 takes it from
                // providerB instead, so the two kinds expect the suppliers in swapped roles.
                CookieClient clientSupplier = cookieProvider.module.client;
                CommonUtils.checkProvided(clientSupplier);
                ApiClient lowLevelClient = (ApiClient) this.providerB.get();
                return new CookieSync(clientSupplier, lowLevelClient);
            }
            case 28: {
                // This mirrors kind 27: the store comes from providerA.get() and the client from
                // providerB's module.
                CookieStore cookieStore = (CookieStore) this.providerA.get();
                CookieClientProvider cookieProvider = (CookieClientProvider) this.providerB;
                CookieClient client2 = cookieProvider.module.client;
                CommonUtils.checkProvided(client2);
                return new CookieStoreSync(cookieStore, client2);
            }
            default: {
                // providerA must be an AdConfigDescriptorProvider and providerB an
                // AdConfigurationProvider. The configuration comes from providerB's inner delegate
                // supplier, so providerB.get() itself is never called.
                AdConfigDescriptorProvider descriptorProvider = (AdConfigDescriptorProvider) this.providerA;
                AdConfigDescriptor adDescriptor = descriptorProvider.getDescriptor();
                AdConfigurationProvider contentProvider = (AdConfigurationProvider) this.providerB;
                AdConfiguration adConfiguration = (AdConfiguration) contentProvider.delegate.get();
                CommonUtils.checkProvided(adConfiguration);
                return new ImpressionReporter(adDescriptor, adConfiguration);
            }
        }
    }
}
