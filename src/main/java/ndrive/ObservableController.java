/*
 * Fronts two playback controllers and answers volume, playing, muted and ready queries from
 * whichever is active: the delegate while started is true, otherwise the source controller. The
 * inputs of both are merged, and the output merges the delegate's stream with filtered values from
 * an internal subject. Listener state is kept in a synchronized field, and stopping hands that
 * state back to the source controller.
 */
package ndrive;

public final class ObservableController implements PlaybackController {

    public static final Logger4 logger;


    public final ControllerBase sourceController;
    public final PlaybackController delegate;
    public final Subject stateSubject;
    public boolean started;
    public LocationMode state;


    public ObservableController(DefaultController sourceController, LocationProvider delegate) {
        started = false;
        state = LocationMode.NONE;
        stateSubject = Subject.create();
        this.sourceController = sourceController;
        this.delegate = delegate;


        // Source state changes are filtered with LocationFilter and handled on an IO scheduler
        // thread by an ActionConsumer2 bound to this instance.
        sourceController.stateChanges.filter(LocationFilter.INSTANCE).observeOn(IoSchedulers.get()).subscribe(new ActionConsumer2(this, 17));
    }

    @Override
    public final LocationFix getQueue() {
        ((DefaultController) this.sourceController).getClass();
        return this.delegate.getQueue();
    }

    @Override
    public final Observable3 getOutput() {
        ((DefaultController) this.sourceController).getClass();
        return Observable3.merge(Observable3.fromArray(new Observable3[]{this.delegate.getOutput(), this.stateSubject.filter(LocationFilter.INSTANCE)}));
    }

    @Override
    public final int getVolume() {
        return activeController().getVolume();
    }

    @Override
    public final Observable3 getInput() {
        return Observable3.merge(((DefaultController) this.sourceController).getInput(), this.delegate.getInput());
    }

    @Override
    public final synchronized void setListener(LocationMode state) {
        // The field is assigned before stopInternal runs, because stopInternal reads it to hand
        // the mode back to the source controller.
        this.state = state;
        activeController().setListener(state);
        if (this.state == LocationMode.NONE) {
            stopInternal();
        }

    }

    @Override
    public final boolean isPlaying() {
        return activeController().isPlaying();
    }

    @Override
    public final boolean isMuted() {
        return activeController().isMuted();
    }

    @Override
    public final boolean isReady() {
        return activeController().isReady();
    }

    public final synchronized void stopInternal() {
        // Acts only while started. The delegate is set to NONE first, then the source receives the
        // saved state, then null is pushed through stateSubject.
        if (started) {
            started = false;
            delegate.setListener(LocationMode.NONE);
            ((DefaultController) sourceController).setListener(state);
            stateSubject.onNext(null);
        }
    }

    public final PlaybackController activeController() {
       return this.started ? this.delegate : (PlaybackController) this.sourceController;
    }


    static {
        LoggerBuilder loggerBuilder = LoggerFactory.create(ObservableController.class);
        loggerBuilder.enabled = true;

        logger = loggerBuilder.build();
    }
}
