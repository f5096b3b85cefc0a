/*
 * Hosts the quick search screen: a toolbar search box whose text feeds a shared query subject, two
 * child fragments for results and the empty state, and a voice search button. Each text change
 * reaches the UI updater at once. A copy debounced by 500 ms becomes the latest value of
 * queryProcessor, which the child fragments read. Child fragments that expose a search state are
 * combined through RaceOperator, debounced by 25 ms and shown on the main thread. queryProcessor
 * must be created before the children are added, because QuickSearchTextFragment subscribes to it
 * when its view is created.
 */
package com.sysator.ui.quick_search;

import ndrive.MainThreadScheduler;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.views.SearchEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ndrive.ActionBarController;
import ndrive.BaseFragment;
import ndrive.CallbackDispatcher;
import ndrive.ConstantFilter;
import ndrive.ErrorConsumer;
import ndrive.ExtendedMarker;
import ndrive.FragmentTransactions;
import ndrive.HandlerHolder;
import ndrive.LatestValueSubject;
import ndrive.LocationFilter;
import ndrive.LogConfig;
import ndrive.Observable3;
import ndrive.Pipeline;
import ndrive.QuickSearchTab;
import ndrive.RaceOperator;
import ndrive.ResourceKey;
import ndrive.SchedulerFunction;
import ndrive.SearchStateSource;
import ndrive.TaskDispatcher2;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.TypedFunction;

public class QuickSearchFragment extends BaseFragment {
	/**
	 * Recreated on every onCreateView and seeded with the current query; it is null until the
	 * first view is built, so readers such as QuickSearchTextFragment must run after that.
	 */
	public LatestValueSubject queryProcessor;
	@BindView(R.id.empty_text_fragment)
	ViewGroup emptyTextFragmentContainer;
	@BindView(R.id.microphone)
	View microphone;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.search_box)
	SearchEditText searchBox;
	@BindView(R.id.waiting_spinner)
	View waitingSpinner;
	@BindView(R.id.text_buttons)
	ViewGroup textButtons;
	/**
	 * Kept through state restore; it seeds both the box text and queryProcessor when the view is
	 * built.
	 */
	@State
	String query = "";
	/**
	 * Once onResume clears it, it stays false, so the box takes focus only on the first resume of
	 * a fresh fragment.
	 */
	@State
	boolean keyboardFirstTime = true;
	@BindView(R.id.nbanner)
	NBanner nBanner;
	/**
	 * Read from the arguments in onCreate and passed as initTab to EmptyQuickSearchFragment; it is
	 * null if the arguments lack the key.
	 */
	public QuickSearchTab emptyStateTab = QuickSearchTab.UNDEFINED;

	/**
	 * These keys must match the ones read in onCreate and onCreateView.
	 */
	public static Bundle newArguments(String query, QuickSearchTab tab, boolean keyboardFirst) {
		Bundle arguments = new Bundle();
		arguments.putString("query", query);
		arguments.putSerializable("emptyStateTabSelect", tab);
		arguments.putBoolean("keyboardFirstTime", keyboardFirst);
		return arguments;
	}

	@Override
	public final ResourceKey getTitleConfig() {
		return ResourceKey.QUICK_SEARCH;
	}

	@OnClick
	public void onClearTextClick() {
		searchBox.setText("");
		// Pushes the empty query straight into queryProcessor, so results clear without waiting
		// for the 500 ms debounce on the text stream.
		queryProcessor.onNext("");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null here.
		emptyStateTab = (QuickSearchTab) getArguments().getSerializable("emptyStateTabSelect");
		// Any restore forces false here and overrides a saved true, so focus is requested only on
		// a fresh creation.
		keyboardFirstTime = savedInstanceState == null && getArguments().getBoolean("keyboardFirstTime");
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View layout = inflater.inflate(R.layout.quick_search_fragment, container, false);
		ButterKnife.bind(this, layout);

		// The host activity must be a ToolbarActivity, or the cast throws ClassCastException.
		ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
		toolbarActivity.setToolbar(toolbar);

		ActionBarController val = toolbarActivity.getActionBarController();
		if (val != null) {
			val.setHomeAsUpEnabled(true);
		}

		ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
		searchBox.setText(query);

		// modes 5 and 6 search a home address, 7 and 8 a work address
		switch (dataStore.getRouteType().ordinal()) {
			case 5:
			case 6:
				searchBox.setHint(R.string.favourites_home_search_hint);
				break;
			case 7:
			case 8:
				searchBox.setHint(R.string.favourites_work_search_hint);
				break;
			default:
				searchBox.setHint(R.string.generic_search_hint);
				break;
		}

		queryProcessor = LatestValueSubject.createWithValue(query, true);

		Observable3 searchTextSource = ViewObservables.textChanges(searchBox);
		// This stream is not debounced: every keystroke's mapped value reaches updater 1 while the
		// lifecycle source allows it.
		Observable3 clickStream = searchTextSource.map(new CallbackDispatcher(10));
		((Observable3) createLifecycleSource().apply(clickStream)).subscribe(new QuickSearchUiUpdater(this, 1));

		// A second subscription to the same box, debounced after the main-thread map. For example,
		// three letters typed 200 ms apart give a single value to queryProcessor, 500 ms after the
		// last one.
		Observable3 hint = ViewObservables.textChanges(searchBox)
				.observeOn(MainThreadScheduler.INSTANCE)
				.map(new CallbackDispatcher(11))
				.debounce(500L, TimeUnit.MILLISECONDS);
		((Observable3) createLifecycleSource().apply(hint)).subscribe(queryProcessor);

		// child fragments are only added once; after a restore they already exist
		if (getChildFragmentManager().getFragments().isEmpty()) {
			FragmentManager fm = getChildFragmentManager();
			FragmentTransaction transaction = FragmentTransactions.begin(fm, fm);
			transaction.add(R.id.text_fragment, new QuickSearchTextFragment(), "TEXT_SEARCH");
			// Route type ordinals 5 to 8 get QuickSearchEmptyStateFragment. Any other gets
			// EmptyQuickSearchFragment, opened on emptyStateTab. Both use the EMPTY_SEARCH tag.
			switch (dataStore.getRouteType().ordinal()) {
				case 5:
				case 6:
				case 7:
				case 8:
					transaction.add(R.id.empty_text_fragment, new QuickSearchEmptyStateFragment(), "EMPTY_SEARCH");
					break;
				default:
					QuickSearchTab initTab = this.emptyStateTab;
					Bundle tabArguments = new Bundle();
					tabArguments.putSerializable("initTab", initTab);
					Fragment emptyFragment = new EmptyQuickSearchFragment();
					emptyFragment.setArguments(tabArguments);
					transaction.add(R.id.empty_text_fragment, emptyFragment, "EMPTY_SEARCH");
					break;
			}
			transaction.commit();
			FragmentManager fm3 = getChildFragmentManager();
			// commit alone is asynchronous; executing the pending transactions now makes the new
			// children visible to findChildFragments below.
			fm3.executePendingTransactions();
		}

		List sources = new ArrayList<>();
		// Only children that implement SearchStateSource contribute a stream;
		// QuickSearchTextFragment does, through its presenter's search task.
		for (SearchStateSource fragment : (List<SearchStateSource>) findChildFragments(SearchStateSource.class)) {
			sources.add(fragment.searchState());
		}

		ConstantFilter detector = LogConfig.defaultFilter;
		TaskDispatcher2 detect = new TaskDispatcher2(detector, 11);
		Observable3 searchResults = Observable3.create(new RaceOperator(sources, detect));
		// The 25 ms debounce merges bursts of state changes into one UI update; errors go to
		// ErrorConsumer 1.
		Observable3 throttleHint = searchResults.debounce(25L, TimeUnit.MILLISECONDS);
		Observable3 gpsSource = throttleHint.observeOn(MainThreadScheduler.INSTANCE);
		((Observable3) createBindingChain().apply(gpsSource)).subscribe(
				new QuickSearchUiUpdater(this, 2),
				new ErrorConsumer(this, 1)
		);

		// updater 3 first receives whether the restored query is empty, then each query that
		// passes LocationFilter and TypedFunction 6.
		Observable3 gplSource = queryProcessor
				.lift(LocationFilter.INSTANCE)
				.map(new TypedFunction(6))
				.observeOn(MainThreadScheduler.INSTANCE);
		((Observable3) createBindingChain().apply(gplSource)).startWith(TextUtils.isEmpty(query)).subscribe(new QuickSearchUiUpdater(this, 3));

		if (savedInstanceState == null) {
			// This runs only on a fresh creation, after every subscription exists, so the argument
			// query flows through both text streams like typed text.
			if (getArguments() != null && getArguments().containsKey("query")) {
				searchBox.setText(getArguments().getString("query"));
			}
		}
		return layout;
	}

	@OnClick
	public void onExtendedSearchBoxAreaClicked() {
		searchBox.requestFocusInternal();
	}

	@OnClick
	public void onMicrophoneClick() {
		analytics.onEnableVoiceSearch();
		// A standard speech recognition request using a free-form language model and the device's
		// default language tag.
		Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
		intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
		intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
		intent.putExtra("calling_package", getContext().getPackageName());
		Observable3 voiceObservable = Pipeline.toStream(routeStore.observeResult(intent).f(new CallbackDispatcher(9)));

		List<ExtendedMarker> transformers = Arrays.asList(
				new ExtendedMarker[]{new SchedulerFunction(0), createLifecycleSource()}
		);

		Observable3 voiceStream = voiceObservable;
		// Applies the transformers in list order: the main-thread step first, then the UI binding.
		for (int i = 0; i < transformers.size(); i++) {
			ExtendedMarker transformation = transformers.get(i);
			voiceStream = (Observable3) transformation.apply(voiceStream);
		}

		// Each click starts a new subscription; results go to updater 0 and failures to
		// ErrorConsumer 0.
		voiceStream.subscribe(
				new QuickSearchUiUpdater(this, 0),
				new ErrorConsumer(this, 0)
		);
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (keyboardFirstTime) {
			keyboardFirstTime = false;
			searchBox.requestFocusInternal();
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The banner gets its container only after onCreateView has bound nBanner.
		nBanner.setContainer(this);
	}

	/** Closed (back) before a home or work place is picked: the pick ends. */
	@Override
	public final void notifyPreDestroy() {
		super.notifyPreDestroy();
		dataStore.endPick();
	}
}
