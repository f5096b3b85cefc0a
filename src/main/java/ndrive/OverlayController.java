package ndrive;

/** The overlay step of the startup flow (AppModule.provideComponents): no overlay is pending at start, so the flow goes on. */
public final class OverlayController implements SessionComponent {

    @Override
    public Observable3 createService(TagInterface tag) {
        return Observable3.just(Boolean.FALSE);
    }

    @Override
    public void release() {
    }
}
