package ndrive;

/** The reward a rewarded ad grants. */
public interface RewardInfo {
    String getLabel();

    int getAmount();
}
