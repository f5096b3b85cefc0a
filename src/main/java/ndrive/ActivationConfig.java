package ndrive;

/** The activation's remote setting: whether its own kind of data (ACTIVATION_TYPE) is recorded too. */
public final class ActivationConfig {
    public final boolean activationEnabled;

    public ActivationConfig(boolean activationEnabled) {
        this.activationEnabled = activationEnabled;
    }
}
