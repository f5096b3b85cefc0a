/*
 * Acts as one Supplier whose get() builds a different signal or value for each id, which is fixed
 * at construction, from the delegate it holds. Cases 0 to 28 create a fresh object on every call,
 * either by calling delegate.get() or by casting the delegate to a module type and reading from
 * it. The delegate's runtime type must therefore match the id, or a ClassCastException follows.
 * Any other id forwards get() to the delegate. The no-argument constructor takes id 29 with no
 * delegate, so setDelegate must run before get().
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbue;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class SwitchingProvider2 implements Supplier {
	/**
	 * Set by the two-argument constructor or once by setDelegate; it stays null until then for a
	 * provider built with no arguments.
	 */
	public Supplier delegate;
	public final int id;

	/**
	 * Id 29 falls to the default branch, so this provider only forwards to whatever setDelegate
	 * later installs.
	 */
	public SwitchingProvider2() {
		this.id = 29;
	}

	/**
	 * Allows one assignment only: a second call throws IllegalStateException, so the forwarding
	 * target cannot be swapped after wiring.
	 */
	public static void setDelegate(SwitchingProvider2 switchingProvider2, Supplier valueProvider2) {
		if (switchingProvider2.delegate != null) {
			throw new IllegalStateException();
		}
		switchingProvider2.delegate = valueProvider2;
	}

	@Override
	public final Object get() {
		switch (this.id) {
			case 0:
				return new EventSinkSignal((EventSink) this.delegate.get());
			case 1:
				// Here the delegate is cast and asked for its Context instead of being called
				// through get().
				Context context = ((ContextModule) this.delegate).getContext();
				return new ValueSignal(context, 0);
			case 2:
				final AdTypeCast adTypeCast = (AdTypeCast) this.delegate.get();
				SignalSource signalSource = SignalSources.primary;
				CommonUtils.checkProvided(signalSource);
				return new PairSignal(adTypeCast, 1, signalSource);
			case 3:
				Set set = (Set) this.delegate.get();
				return new ValueSignal(set, 1);
			case 4:
				final SignalSource signalSource2 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource2);
				final SettingsSource settingsSource = (SettingsSource) this.delegate.get();
				return new PairSignal(signalSource2, 2, settingsSource);
			case 5:
				final SignalSource signalSource3 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource3);
				final Context context2 = ((ContextModule) this.delegate).getContext();
				return new ContextSignal(signalSource3, context2, 0);
			case 6:
				SignalConfig signalConfig = (SignalConfig) this.delegate.get();
				return new ValueSignal(signalConfig, 2);
			case 7:
				return new RequestInfo((RequestOptions) this.delegate.get());
			case 8:
				SignalSource signalSource4 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource4);
				final ExecutorSignal executorSignal = new ExecutorSignal(signalSource4, 1);
				final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.delegate.get();
				ConfigFlag configFlag = Flags.scheduledSignalEnabled;
				ConfigRegistry configRegistry = ConfigRegistry.instance;
				// The flag and the delay are read from ConfigRegistry on every call. When the flag
				// is true, the result is a one-element set holding a ScheduledSignal with that
				// delay and the supplied executor; otherwise it is the shared empty set.
				ImmutableSetBase baseImmutableSet = ((Boolean) configRegistry.values.get(configFlag)).booleanValue() ? new SingleItemSet(new ScheduledSignal(executorSignal, ((Integer) configRegistry.values.get(Flags.scheduledSignalDelay)).intValue(), scheduledExecutorService)) : HashedImmutableSet.EMPTY_SET;
				CommonUtils.checkProvided(baseImmutableSet);
				return baseImmutableSet;
			case 9:
				Context context3 = ((ContextModule) this.delegate).getContext();
				final SignalSource signalSource5 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource5);
				return new ContextSignal(context3, signalSource5);
			case 10:
				Context context4 = (Context) this.delegate.get();
				final SignalSource signalSource6 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource6);
				return new ExecutorSignal(signalSource6, 2);
			case 11:
				SignalSource signalSource7 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource7);
				final AdOptions adOptions = ((AdOptionsModule) this.delegate).getOptions();
				return new OptionsSignal(signalSource7, adOptions, 1);
			case 12:
				SignalSource signalSource8 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource8);
				return new PairSignal(signalSource8, 3, (ServiceConfig) this.delegate.get());
			case 13:
				return new ValueSignal((RequestInfo) this.delegate.get(), 3);
			case 14:
				// The Bundle is read straight from the supplier's holder field, and get() is not
				// called.
				Bundle bundle = ((BundleSupplier) this.delegate).holder.bundle;
				return new ValueSignal(bundle, 4);
			case 15:
				return new FavoritesSignal((FavoritesHelper) this.delegate.get());
			case 16:
				SignalSource signalSource9 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource9);
				Context context5 = ((ContextModule) this.delegate).getContext();
				return new ContextSignal(signalSource9, context5, 3);
			case 17:
				SignalSource signalSource10 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource10);
				Context context6 = ((ContextModule) this.delegate).getContext();
				return new ContextSignal(signalSource10, context6, 5);
			case 18:
				SignalSource signalSource11 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource11);
				((ContextModule) this.delegate).getContext();
				return new ExecutorSignal(signalSource11, 6);
			case 19:
				Context context7 = ((ContextModule) this.delegate).getContext();
				return new ContextInfoSignal(context7);
			case 20:
				CommonUtils.checkProvided(SignalSources.primary);
				// The delegate's value is only checked here; the returned TaskProvider does not
				// take it.
				CommonUtils.checkProvided(((zzbue) ((AdRequestModule) this.delegate).holder.value).d);
				return new TaskProvider(2);
			case 21:
				return new StoreSignal((SignalStore) this.delegate.get());
			case 22:
				return new StoreSnapshot((SignalStore) this.delegate.get());
			case 23:
				return new ValueExecutorPair((PendingValue) this.delegate.get(), SignalSources.secondary);
			case 24:
				// Each call builds a new single-thread scheduled pool on the supplied
				// ThreadFactory. The unconfigurable wrapper hides the pool's configuration setters
				// from callers.
				ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, (ThreadFactory) this.delegate.get()));
				CommonUtils.checkProvided(unconfigurableScheduledExecutorService);
				return unconfigurableScheduledExecutorService;
			case 25:
				SignalSource signalSource12 = SignalSources.primary;
				CommonUtils.checkProvided(signalSource12);
				return new RunnerSignal(signalSource12, (TaskRunner) this.delegate.get());
			case 26:
				final SignalPart signalPart = new SignalPart();
				// A new SignalPart is made on each call and paired with the module's value.
				return new CompositeSignal(signalPart, ((SignalDataModule) this.delegate).get());
			case 27:
				// Ids 27 and 28 build the same kind of object from the same delegate type.
				return new PingTaskSignal((CuiPingTask) this.delegate.get());
			case 28:
				return new PingTaskSignal((CuiPingTask) this.delegate.get());
			default:
				Supplier valueProvider2 = this.delegate;
				// Reached for id 29 before setDelegate has run.
				if (valueProvider2 == null) {
					throw new IllegalStateException();
				}
				return valueProvider2.get();
		}
	}

	public SwitchingProvider2(Supplier valueProvider2, int i) {
		this.id = i;
		this.delegate = valueProvider2;
	}
}
