/*
 * Runs quick searches for QuickSearchTextFragment. querySubject, observed on the main thread,
 * drives an ObservableTask built with QuickSearchFunctions and the IO scheduler. Its results,
 * together with re-emissions that resultSubject triggers, pass through the lifecycle and view
 * transformers into a QuickListUpdateListener. Task events are filtered, mapped and handed to
 * errorHandler until a lifecycle event ends them. When a view attaches, connectivity, warning and
 * notice changes are each combined with the latest search result and sent to the view.
 */
package com.sysator.ui.quick_search;

import ndrive.MainThreadScheduler;
import android.os.Bundle;

import com.evernote.android.state.State;

import java.util.Objects;

import ndrive.AbstractBundler;
import ndrive.AppExecutor;
import ndrive.CallbackDispatcher;
import ndrive.CommonUtils;
import ndrive.ConfigFlags;
import ndrive.ConstantFilter;
import ndrive.ErrorHandler;
import ndrive.ExecutorConsumer;
import ndrive.IoScheduler;
import ndrive.IoSchedulers;
import ndrive.LatestValueSubject;
import ndrive.LogConfig;
import ndrive.Logger4;
import ndrive.LoggerBuilder;
import ndrive.LoggerFactory;
import ndrive.NavigationSource;
import ndrive.NetworkMonitor;
import ndrive.Observable3;
import ndrive.ObservableFactory2;
import ndrive.ObservableTask;
import ndrive.QuickSearchFunctions;
import ndrive.ProviderCoordinator;
import ndrive.SearchEngine;
import ndrive.StateSubject;
import ndrive.ValueFunctions;
import ndrive.ViewStateConsumer;

public class QuickSearchTextPresenter extends ObservableFactory2 {
	public static final int DEFAULT_FLAG = 0;
	public NavigationSource searchResults;
	public NetworkMonitor locationProvider;
	public ProviderCoordinator placeRepository;
	public ConfigFlags searchConfig;
	public SearchEngine userSettings;
	@State(AbstractBundler.class)
	LatestValueSubject querySubject;
	public ObservableTask searchTask;
	public final StateSubject resultSubject;
	public final Logger4 logger;

	public QuickSearchTextPresenter() {
		LoggerBuilder builder = LoggerFactory.create(this);
		builder.enabled = false;
		logger = builder.build();
		querySubject = LatestValueSubject.createWithValue(null, false);
		resultSubject = StateSubject.create();
	}

	@Override
	public final void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Observable3 subjectLock = querySubject.observeOn(MainThreadScheduler.INSTANCE);
		// searchTask exists only after onCreate, and both attachView and the fragment's
		// searchState read it.
		searchTask = new ObservableTask(subjectLock, new QuickSearchFunctions(this), IoSchedulers.get(), new ErrorHandler(this, 1), false, "Quick Search Task");
		Observable3 main = searchTask.resultStream();
		// Each resultSubject signal re-emits the latest search result through QuickSearchFunctions.
		Observable3 dedicated = resultSubject.withLatestFrom(
				searchTask.resultStream(),
				new QuickSearchFunctions(this)
		);
		// Only re-emissions that pass ConstantFilter 15 join the direct results.
		main = Observable3.merge(main, dedicated.filter(new ConstantFilter(15)));
		((Observable3) viewTransformer().apply((Observable3) lifecycleTransformer().apply(main))).subscribe(ObservableFactory2.create(new QuickListUpdateListener(2)));
		Observable3 result = searchTask.eventStream()
				.filter(new CallbackDispatcher(15))
				.map(new CallbackDispatcher(16))
				.map(new CallbackDispatcher(17))
				.observeOn(IoSchedulers.get())
				.takeUntil(lifecycleEvents().filter(new ValueFunctions(17)).lift(IoScheduler.DEFAULT));
		AppExecutor executor = this.errorHandler;
		// Fails at once with NullPointerException if errorHandler is unset when onCreate runs.
		Objects.requireNonNull(executor);
		result.subscribe(new ExecutorConsumer(executor, 1));
	}

	@Override
	public final void attachView(Object o) {
		super.attachView((QuickSearchTextFragment) o);

		CallbackDispatcher filter = new CallbackDispatcher(12);
		ConstantFilter val = new ConstantFilter(18);

		Observable3 source = CommonUtils
				.fromSource(locationProvider.connectedState)
				.filter(filter)
				.map(val);


		Observable3 redWarning = searchResults.warnings()
				.observeOn(MainThreadScheduler.INSTANCE)
				.filter(filter)
				.map(val);

		Observable3 appCue = searchResults.notices()
				.observeOn(MainThreadScheduler.INSTANCE)
				.filter(filter)
				.map(val);

		Observable3 settings = Observable3.merge(Observable3.fromArray(new Observable3[]{source, redWarning, appCue}));
		// startWith(null) gives one first signal, so the view state is computed without waiting
		// for a connectivity, warning or notice change.
		Observable3 settingIcon = settings.startWith(null).withLatestFrom(searchTask.resultStream(), new CallbackDispatcher(13));
		// Each attach's subscription ends at the view event that CallbackDispatcher 14 lets
		// through.
		Observable3 result = settingIcon.takeUntil(viewEvents().filter(new CallbackDispatcher(14)));
		Observable3 resultObservable = (Observable3) LogConfig.of(null).apply(result);
		((Observable3) lifecycleTransformer().apply(resultObservable)).subscribe(new ViewStateConsumer(this, 2));
	}
}
