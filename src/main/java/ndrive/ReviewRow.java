package ndrive;

/** One review in the details list; callback opens it (null when the review has no page). */
public final class ReviewRow {
    public final Review review;
    public final TaskDispatcher3 callback;

    public ReviewRow(Review review, TaskDispatcher3 callback) {
        this.review = review;
        this.callback = callback;
    }
}
