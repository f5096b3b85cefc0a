/*
 * Accepts every value, null included, so filtering with it keeps everything.
 */
package ndrive;

public final class TruePredicate implements Predicate {
    @Override
    public final boolean test(Object value) {
        return true;
    }
}
