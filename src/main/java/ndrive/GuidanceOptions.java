/*
 * An immutable holder of the guidance settings: each field is stored exactly as passed and is
 * boxed so that null can mean unset, and nothing here checks or fills in values.
 */
package ndrive;

/** The guidance section of a RoutingConfig; a null field takes buildRequest's default. */
public final class GuidanceOptions {
    public final Boolean enabled;

    public final Long thresholdA;

    public final Long thresholdB;

    public final Long thresholdC;

    public final Integer level;

    public final Long distance;

    public final Long interval;

    public final Long timeout;

    public final Integer count;

    public final String mode;

    /**
     * No argument is checked and a null stays null, so code that reads a field must handle null
     * before unboxing it.
     */
    public GuidanceOptions(Boolean enabled, Long thresholdA, Long thresholdB, Long thresholdC, Integer level, Long distance, Long interval, Long timeout, Integer count, String mode) {
        this.enabled = enabled;
        this.thresholdA = thresholdA;
        this.thresholdB = thresholdB;
        this.thresholdC = thresholdC;
        this.level = level;
        this.distance = distance;
        this.interval = interval;
        this.timeout = timeout;
        this.count = count;
        this.mode = mode;
    }
}
