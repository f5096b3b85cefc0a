/*
 * A custom view that hosts an advertising banner. During attribute setup it reads a placement code
 * and a size from XML into the BannerConfig held by adRequestSubject, then adds the view of an
 * OverlayView built by the advertisement service's banner factory. On attach it starts two
 * reactive pipelines, each cut off by a take-until on this view. One follows the container given
 * through setContainer, and the other combines the ads-enabled flag, the service's availability
 * and the current request config, then maps matching values through a BannerAction. The setters
 * push new configs into the subject, and detaching clears the overlay.
 */
package com.sysator.common.services.advertisement;

import ndrive.RxFunctions;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import ndrive.NoDestination;
import ndrive.AdEnabledMapper;
import ndrive.AdPlacement;
import ndrive.AdSettingsStore;
import ndrive.AdSize;
import ndrive.BannerAction;
import ndrive.BannerConfig;
import ndrive.BaseCustomView;
import ndrive.BooleanFunctions;
import ndrive.CompositeTransformer;
import ndrive.VisibilityProvider;
import ndrive.Context2;
import ndrive.CursorUtil;
import ndrive.DefaultAdvertisementService;
import ndrive.Deferred2;
import ndrive.DelayedSource;
import ndrive.FunctionAdapter;
import ndrive.FunctionDelegate;
import ndrive.SwitchedFunction;
import ndrive.Observable2;
import ndrive.ReactiveOperator;
import ndrive.StateSubject;
import ndrive.Observable2;
import ndrive.Observable3;
import ndrive.ObservableUtils;
import ndrive.OverlayView;
import ndrive.ResultObservable;
import ndrive.Scheduler4;
import ndrive.SchedulerFunction;
import ndrive.StreamTransformer;
import ndrive.StringUtils2;
import ndrive.StyleableAttrs;
import ndrive.SourceAdapter;
import ndrive.FunctionAdapter;
import ndrive.TakeUntilTransformer;
import ndrive.TransformerAdapter;
import ndrive.ValueFunctions;

public final class NBanner extends BaseCustomView {

	public static final int NO_STATE;
	public Context2 advertisementService;
	public OverlayView adManager;
	/**
	 * Created in initAttributes rather than at declaration, so the setters and onAttachedToWindow
	 * rely on initAttributes having run first.
	 */
	public StateSubject adRequestSubject;
	/**
	 * Starts at NoDestination.INSTANCE until setContainer supplies a provider.
	 */
	public final StateSubject containerState = StateSubject.create(NoDestination.INSTANCE, true);

	static {
		NO_STATE = 0;
	}

	public NBanner(Context context, AttributeSet attrs) {
		super(context, attrs, 0, 0);
	}

	@Override
	public final void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// isInEditMode is true in the layout preview. Injection is skipped there, so
		// advertisementService stays null, and every later use of it is guarded the same way.
		if (!isInEditMode()) com.sysator.app.Application.currentInstance.component.inject(this);
		// Seeded before the XML is parsed so the copyWith below has a config to copy from.
		adRequestSubject = StateSubject.create(new BannerConfig(), true);

		super.initAttributes(attrs, defStyleAttr, defStyleRes);

		// read attributes from XML
		if (attrs != null) {
			final Context context = getContext();
			final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.BANNER, defStyleAttr, defStyleRes);
			final String code = ta.getString(1);
			final String sizeDef = ta.getString(0);
			// A recycled TypedArray must not be read again, so both strings are taken out first.
			ta.recycle();

			AdPlacement placement = null;
			// An absent or empty code leaves placement null. A non-empty code that matches no
			// AdPlacement.code throws, so a wrong code in the layout fails at inflation.
			if (!TextUtils.isEmpty(code)) {
				for (AdPlacement el : AdPlacement.values()) {
					if (StringUtils2.areEqual(el.code, code)) {
						placement = el;
						break;
					}
				}
				if (placement == null) {
					throw new RuntimeException("Code not found:" + code);
				}
			}
			AdSize size = null;
			if (!TextUtils.isEmpty(sizeDef)) {
				// Matching ignores case, so "smart" and "List" are accepted. Any other non-empty
				// value throws.
				if ("SMART".equalsIgnoreCase(sizeDef)) {
					size = AdSize.SMART;
				} else if ("LIST".equalsIgnoreCase(sizeDef)) {
					size = AdSize.LIST;
				} else {
					throw new IllegalArgumentException("Unknown banner size: " + sizeDef);
				}
			}
			final StateSubject subject = adRequestSubject;
			// Either placement or size may be null here when its attribute was absent.
			subject.onNext(BannerConfig.copyWith((BannerConfig) subject.getValue(), placement, size, false, 4));
		}

		if (!isInEditMode()) {
			final Context2 adService = getAdvertisementService();
			final Context context = getContext();
			// The cast means only a DefaultAdvertisementService works here. Any other Context2
			// implementation throws ClassCastException.
			final OverlayView adManager = ((DefaultAdvertisementService) adService).bannerFactory.createBanner(context);
			this.adManager = adManager;
			final View overlay = adManager.getView();
			// The overlay is added only when it has a view, at full width and wrapped height.
			if (overlay != null) {
				addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}
		}
	}

	public final Context2 getAdvertisementService() {
		return advertisementService;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (isInEditMode()) return;

		Scheduler4 scheduler = CursorUtil.scheduler;
		StateSubject container = containerState;

		// follow the container until the view is detached
		Observable2 containerValues = new ResultObservable(container, scheduler).switchMap(new ValueFunctions(8));
		Observable2 distinctValues = new ResultObservable(containerValues, scheduler);
		SchedulerFunction containerTransformer = new SchedulerFunction(1);
		Observable3 containerDetach = Observable3.create(new DelayedSource(this, 12));
		List transformers = Arrays.asList(new StreamTransformer[]{containerTransformer, new TakeUntilTransformer(containerDetach)});
		CompositeTransformer composite = new CompositeTransformer(transformers, 2);
		Observable2 containerStream = distinctValues.compose(new TransformerAdapter(composite, 29));
		BannerAction containerAction = new BannerAction(this, 0);
		containerStream.subscribe(new FunctionAdapter(containerAction, 5), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);

		// whether ads may be shown at all
		DefaultAdvertisementService adService = (DefaultAdvertisementService) getAdvertisementService();
		Observable2 enabledSource;
		// When the service's enabled flag is off, a single FALSE stands in for the settings store,
		// so later settings changes are not observed.
		if (!adService.enabled) {
			Observable2 disabled = Observable2.just(Boolean.FALSE);
			BooleanFunctions disabledMapper = new BooleanFunctions(1);
			enabledSource = new ReactiveOperator(disabled, disabledMapper, 1);
		} else {
			// Otherwise the stream follows the settings store's enabledSubject, cast to
			// AdSettingsStore.
			StateSubject enabledSubject = ((AdSettingsStore) adService.settingsStore).settings.enabledSubject;
			SourceAdapter enabledValues = new SourceAdapter(enabledSubject, 3);
			ResultObservable distinctEnabled = new ResultObservable(enabledValues, scheduler);
			AdEnabledMapper enabledMapper = AdEnabledMapper.INSTANCE;
			FunctionAdapter valueMapper = new FunctionAdapter(2, enabledMapper);
			FunctionAdapter adapter = new FunctionAdapter(27, valueMapper);
			enabledSource = new ReactiveOperator(distinctEnabled, adapter, 1);
		}
		ValueFunctions enabledFilter = new ValueFunctions(9);
		Observable2 enabledStream = new ReactiveOperator(enabledSource, enabledFilter, 1);
		SchedulerFunction enabledTransformer = new SchedulerFunction(1);
		Observable2 availability = Observable2.combineLatest(enabledStream.compose(new TransformerAdapter(enabledTransformer, 29)),
				((DefaultAdvertisementService) getAdvertisementService()).getAvailability(), new SwitchedFunction(23));
		ResultObservable distinctAvailability = new ResultObservable(availability, scheduler);

		// load a banner whenever availability or request settings change
		StateSubject requests = adRequestSubject;
		// The request config joins the combination so that a setAdSize or setAdUnitBanner call
		// re-runs the load as well as an availability change.
		Observable2 combined = ObservableUtils.combineLatest(distinctAvailability, new ResultObservable(requests, scheduler));
		ValueFunctions requestFilter = new ValueFunctions(10);
		Observable2 filtered = new ReactiveOperator(combined, requestFilter, 1);
		BannerAction loadAction = new BannerAction(this, 1);
		Observable2 loads = filtered.map(new FunctionDelegate(loadAction, 14));
		Observable3 loadDetach = Observable3.create(new DelayedSource(this, 12));
		TakeUntilTransformer untilDetached = new TakeUntilTransformer(loadDetach);
		// The load work happens inside the map step, so the subscription needs no consumer.
		loads.compose(new TransformerAdapter(untilDetached, 29)).subscribe();
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (isInEditMode()) return;
		final OverlayView manager = adManager;
		// adManager is set in initAttributes outside edit mode, and edit mode returns above, so it
		// is non-null here. A later attach reuses the same manager.
		manager.clear();
	}

	/* public accessors */

	public final void setAdSize(AdSize value) {
		StateSubject subject = adRequestSubject;
		// Sends a null placement with the new size. The placement counterpart below sends a null
		// size instead.
		subject.onNext(BannerConfig.copyWith((BannerConfig) subject.getValue(), null, value, false, 5));
	}

	public final void setAdUnitBanner(AdPlacement code) {
		StateSubject subject = adRequestSubject;
		subject.onNext(BannerConfig.copyWith((BannerConfig) subject.getValue(), code, null, false, 6));
	}

	public final void setAdvertisementService(Context2 v) {
		advertisementService = v;
	}

	public final void setContainer(VisibilityProvider v) {
		// Wrapping the provider in Deferred2 lets the attached container pipeline switch to it.
		containerState.onNext(Deferred2.of(v));
	}
}
