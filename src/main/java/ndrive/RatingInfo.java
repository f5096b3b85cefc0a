package ndrive;

/**
 * A place's rating: value is the score from 0 to 5 as text (e.g. "3.5"), with the number of
 * reviews behind it, the source's own rating text, and whether the rating gets its own row in the
 * details list (true) or sits in the details header (false).
 */
public final class RatingInfo {
    public final String value;
    public final int reviewCount;
    public final String text;
    public final boolean showInList;

    public RatingInfo(String value, int reviewCount, String text, boolean showInList) {
        this.value = value;
        this.reviewCount = reviewCount;
        this.text = text;
        this.showInList = showInList;
    }
}
