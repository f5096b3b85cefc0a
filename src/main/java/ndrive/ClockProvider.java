package ndrive;

/** Hands out the wall clock (MediationListenerFactory's second value). */
public interface ClockProvider extends javax.inject.Provider {
    @Override
    SQLiteEventStore.Clock get();
}
