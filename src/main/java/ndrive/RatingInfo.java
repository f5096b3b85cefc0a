package ndrive;

/**
 * A place's rating: value is the score from 0 to 5 as text (e.g. "3.5"), with the number of
 * reviews behind it.
 */
public final class RatingInfo {
    public final String value;
    public final int reviewCount;

    public RatingInfo(String value, int reviewCount) {
        this.value = value;
        this.reviewCount = reviewCount;
    }
}
