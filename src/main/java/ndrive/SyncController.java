package ndrive;

/** The sync step of the startup flow (AppModule.provideComponents) and the sync handle of the service bundle: nothing is synced at start, so the flow goes on. */
public final class SyncController implements SessionComponent {

    @Override
    public Observable3 createService(TagInterface tag) {
        return Observable3.just(Boolean.FALSE);
    }

    @Override
    public void release() {
    }
}
