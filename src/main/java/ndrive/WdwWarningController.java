/*
 * Session component that turns warning events into sounds, a dialog and a shared state.
 * createService maps the warning source's events through a task bound to the given tag.
 * subscribeWarnings separately combines two settings streams, the source's warning state and the
 * session's event stream, and hands each combination to this controller's functions on the
 * IoSchedulers.get() scheduler. warningState holds the current warning pair, read once by
 * awaitState or as a stream by stateFlow. playSound raises the player to full volume, and
 * cancelNotification sets it back to the stored value.
 */
package ndrive;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.FragmentTransition$ShowTransition;
import com.sysator.ui.wdw.WdwDialogFragment;

import java.util.NoSuchElementException;

public final class WdwWarningController implements SessionComponent {

    /**
     * Seeded in the constructor with a pair of NO_WARNING and null.
     */
    public final StateSubject warningState;
    public final Context context;
    public final WdwEventSource warningSource;
    public final AudioSource nearbySource;
    public final AudioSource beepSource;
    public final AudioSource followSource;
    public final AudioPlayer player;
    public final IntPreference eventQueue;
    public final IntPreference clock;
    public final TagInterface fragmentManager;
    public final NavigationHelper session;

    public final SettingsRepository settingsStore;

    public final StateHolder stateHolder;

    /**
     * Wrong-way feature hints: warnings given so far, whether the new-feature hint was shown, whether
     * the warning sound was toggled and whether background warnings are on (set by the graph), and
     * the warning counts at which each hint is due.
     */
    public IntPreference usageCount;
    public BooleanPreference bannerShown;
    public BooleanPreference audioToggled;
    public BooleanPreference enabled;
    public final HintLimits limits = new HintLimits(1, 5);

    /**
     * Holds the two hint thresholds; the limits field uses 1 and 5.
     */
    public static final class HintLimits {
        public final int firstThreshold;
        public final int secondThreshold;

        public HintLimits(int firstThreshold, int secondThreshold) {
            this.firstThreshold = firstThreshold;
            this.secondThreshold = secondThreshold;
        }
    }

    /**
     * Only stores collaborators and seeds the state; no stream is subscribed until createService
     * or subscribeWarnings is called.
     */
    public WdwWarningController(Context context,
                                WdwEventSource source,
                                SettingsRepository settingsStore,
                                StateHolder stateHolder,
                                IntPreference eventQueue,
                                AudioSource beepSource,
                                AudioSource nearbySource,
                                AudioSource followSource,
                                AudioPlayer player,
                                IntPreference clock,
                                TagInterface fragmentManager,
                                NavigationHelper session)
    {
        this.context = context;
        warningSource = source;
        this.settingsStore = settingsStore;
        this.stateHolder = stateHolder;
        this.eventQueue = eventQueue;
        this.beepSource = beepSource;
        this.nearbySource = nearbySource;
        this.followSource = followSource;
        this.player = player;
        this.clock = clock;
        this.fragmentManager = fragmentManager;
        this.session = session;
        WdwWarningType noWarning = WdwWarningType.NO_WARNING;
        StateSubject state = StateSubject.create(new Pair2(noWarning, null), true);
        this.warningState = state;
    }

    @Override public Observable3 createService(TagInterface tag)
    {
        // Each event is switched through SwitchTask mode 12, which also receives the tag, then run
        // through pipeline mode 1 and wrapped by ResponseMapper mode 5.
        Object subscription = warningSource.events;
        SwitchTask task = new SwitchTask(this, 12, tag);
        LambdaMapper taskMapper = new LambdaMapper(task, 21);
        Pipeline pipeline = new Pipeline(subscription, taskMapper, 1);
        ResponseMapper mapper = new ResponseMapper(pipeline, 5);
        return Observable3.create(mapper);
    }

    @Override public void release() {}

    public void cancelNotification()
    {
        // Volume read from the clock preference, undoing the full volume that playSound sets.
        int volume = clock.get();
        AudioPlayerImpl audioPlayer = (AudioPlayerImpl) player;
        audioPlayer.setVolume(volume);
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationManager.cancel(int) removes only an untagged notification posted under this
        // same id.
        manager.cancel(1056330000);
    }

    /**
     * Blocks the calling thread until warningState delivers a value, then returns that first
     * value.
     */
    public Pair2 awaitState()
    {
        Observable2 state = Observable2.wrap(warningState);
        state.getClass();
        BlockingSubscriber subscriber = new BlockingSubscriber(1);
        state.subscribeWith(subscriber);
        // A count of zero means a value or error already arrived during subscribeWith, so no wait
        // is needed.
        if (subscriber.getCount() != 0L) {
            try {
                subscriber.await();
            } catch (InterruptedException ex) {
                Subscription subscription = subscriber.subscription;
                // The subscriber is marked CANCELLED before the upstream is cancelled, and the
                // interrupt is then rethrown unchecked.
                subscriber.subscription = Disposables.CANCELLED;
                if (subscription != null) {
                    subscription.cancel();
                }

                throw ThrowableAccumulator.rethrowUnchecked(ex);
            }
        }

        Throwable error = subscriber.error;
        if (error != null) {
            throw ThrowableAccumulator.rethrowUnchecked(error);
        }
        Object value = subscriber.value;
        // A source that completes without a value leaves this null, which is reported as
        // NoSuchElementException.
        if (value == null) {
            throw new NoSuchElementException();
        }
        return (Pair2) value;
    }

    public ReactiveOperator stateFlow()
    {
        // Builds an operator over warningState with SwitchFunction2 mode 28; nothing runs until
        // something subscribes.
        SwitchFunction2 function = new SwitchFunction2(28);
        StateSubject state = warningState;
        state.getClass();
        return new ReactiveOperator(state, function, 1);
    }

    public void playWarningForType(WdwWarningType type)
    {

        // Depends on enum declaration order, so reordering WdwWarningType constants changes which
        // sounds play. Ordinals 0, 2 and 3 play the beep before a spoken key, 1 plays one key, and
        // any later ordinal throws.
        switch (type.ordinal()) {
            case 0: playSound("WrongWayDriverBeep");
                playSound("WrongWayDriver");
                break;
            case 1: playSound("WrongWayDriverFollowSteps");
                break;
            case 2:
            case 3: playSound("WrongWayDriverBeep");
                playSound("WrongWayDriverNearby");
                break;
            default:
                // The checked Exception leaves through sneakyThrow without a throws clause.
                throw sneakyThrow(new Exception("Unexpected WDW Warning Type. The WDW warning Type was " + type.name()));
        }
    }

    public void playSound(String soundKey)
    {
        // The cast throws ClassCastException for any other AudioPlayer, and each call forces
        // volume 100 before playing.
        AudioPlayerImpl audioPlayer = (AudioPlayerImpl) player;
        audioPlayer.setVolume(100);
        VoiceData data = new VoiceData(0, soundKey, PlaybackFlags.DEFAULT);
        audioPlayer.play(data, true);
    }

    /**
     * Each call starts another independent subscription over four combined inputs.
     */
    public void subscribeWarnings()
    {
        SettingsRepository settings = settingsStore;
        StateSubject m =
                settings.changes;
        // First input: settings changes through SwitchFunction2 mode 29.
        SwitchFunction2 function = new SwitchFunction2(29);
        m.getClass();
        ReactiveOperator walker = new ReactiveOperator(m, function, 1);
        Reducer identity = RxFunctions.IDENTITY;
        ResultObservable settingsFlow = new ResultObservable(walker, identity);
        // Second input: the same settings changes mapped by FUNCTION_TYPE_10.
        ReactiveOperator mappedSettings = ObservableFactory.asOperator(
                ObservableFactory.mapBy(settings.changes, MappingFunction.FUNCTION_TYPE_10));
        ResultObservable mappedSettingsFlow = new ResultObservable(mappedSettings, identity);
        // Third input: the warning source's state, with nulls dropped by the filter below.
        m = warningSource.state;
        m.getClass();
        Observable2 warningChanges = new ResultObservable(m, identity);
        // Absent values pass (combineLatest needs one value of each source); a ghost driver alert
        // turned off (null) does not.
        Predicate filter = value -> value != null;
        Observable2 filteredWarnings = warningChanges.filter(filter);
        filteredWarnings.getClass();
        ResultObservable warningsFlow = new ResultObservable(filteredWarnings, identity);
        // The session must be a CitsEventProcessor whose component is a CitsDataSourceImpl, or
        // these casts throw ClassCastException.
        CitsEventProcessor citsMessagesStore = (CitsEventProcessor) session;
        m = ((CitsDataSourceImpl) citsMessagesStore.component).events;
        EventMapper eventMapper = new EventMapper(citsMessagesStore, 5);
        FunctionAdapter mapper = new FunctionAdapter(eventMapper, 12);
        m.getClass();
        ReactiveOperator walker2 = new ReactiveOperator(m, mapper, 1);
        // Each ghost driver in force in turn (an absent value when none is).
        Observable2 mappedEvents = new ResultObservable(walker2, identity).flatMap(list -> Observable2.fromIterable((Iterable) new TypedFunction(26).apply(list)));
        // Fourth input: each event through switchBy with EventMapper mode 6, with nulls dropped.
        Observable2 eventWarnings = ObservableFactory.switchBy(new ResultObservable(mappedEvents, identity), new EventMapper(citsMessagesStore, 6)).filter(filter);
        eventWarnings.getClass();
        // The combiner receives the four latest values in this argument order.
        Observable2 within = ObservableFactory.combineLatest(settingsFlow, mappedSettingsFlow, warningsFlow, new ResultObservable(eventWarnings, identity));

        WarningFunction combiner = new WarningFunction(this, 0);
        LambdaMapper combinerMapper = new LambdaMapper(combiner, 20);

        ReactiveOperator combined = new ReactiveOperator(within, combinerMapper, 1);
        // Results are delivered on the IoSchedulers.get() scheduler, so WarningFunction mode 1
        // runs there.
        Observable2 delayedChanges = new ResultObservable(combined, identity).observeOn(IoSchedulers.get());

        WarningFunction calc = new WarningFunction(this, 1);

        // Errors go to the shared error consumer and completion to an empty action.
        delayedChanges.subscribe(new ConsumerAdapter(calc, 12), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    public void showWarningDialog(WdwWarningType type, String message)
    {
        FragmentManagerWrapper provider = (FragmentManagerWrapper) this.fragmentManager;
        // REPLACE when a WdwDialogFragment is current, otherwise ON_TOP.
        TransitionMode mode = provider.currentFragment() instanceof WdwDialogFragment ? TransitionMode.REPLACE : TransitionMode.ON_TOP;
        Bundle data = new Bundle();
        data.putSerializable("wdwEvent", type);
        data.putString("wdwId", message);

        IntTriple triple = new IntTriple();
        triple.first = R.anim.slide_in;
        triple.second = 0;
        triple.third = R.anim.slide_out;

        provider.getClass();
        provider.applyTransition(new FragmentTransition$ShowTransition(data, mode, triple));
    }

    /**
     * The erased unchecked cast lets a checked exception leave without a throws clause; the return
     * type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
