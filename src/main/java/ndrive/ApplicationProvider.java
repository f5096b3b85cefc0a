package ndrive;

/** Hands out the Application (MediationListenerFactory's first value). */
public interface ApplicationProvider extends javax.inject.Provider {
}
