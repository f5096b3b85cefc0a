package ndrive;

/** The status step of the startup flow (AppModule.provideComponents): the status has nothing to show at start, so the flow goes on. */
public final class StatusController implements SessionComponent {

    @Override
    public Observable3 createService(TagInterface tag) {
        return Observable3.just(Boolean.FALSE);
    }

    @Override
    public void release() {
    }
}
