// Stand-in for the media player library's masking media period (the app's copy in ndrive): its id and the child's period once created.
package ndrive;

public final class ConcatPeriod implements PlaybackPeriod {
    public final PeriodId periodId;
    public PlaybackPeriod inner;

    public ConcatPeriod(PeriodId periodId) {
        this.periodId = periodId;
    }
}
