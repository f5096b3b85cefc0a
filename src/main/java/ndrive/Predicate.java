/*
 * A yes-or-no test of one value, as PredicateAdapter implements it.
 */
package ndrive;

public interface Predicate {
    boolean test(Object value);
}
