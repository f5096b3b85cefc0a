package ndrive;

/**
 * The traffic offer presenter's state: whether the traffic trial runs (property 0; the licence
 * checks clear it when the offer is missing or expired, an enabled restore sets it) and whether the
 * traffic layer shows (restoreWarning, toggled by the traffic button while the trial runs).
 */
public final class OfferPresenterState implements PresenterState {
    public static final PropertyRef[] properties = {
            new PropertyRef(OfferPresenterState.class, "trialEnabled", "getTrialEnabled()Z")};
    public final ConfigSource activeFlag;
    public final ConfigSource restoreWarning;

    public OfferPresenterState(ConfigSource activeFlag, ConfigSource restoreWarning) {
        this.activeFlag = activeFlag;
        this.restoreWarning = restoreWarning;
    }
}
