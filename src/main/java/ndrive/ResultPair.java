/*
 * Immutable pair of a ProductOffer2 and an Observable3, with no behaviour of its own.
 */
package ndrive;

public final class ResultPair {
    public final ProductOffer2 first;
    public final Observable3 second;

    public ResultPair(ProductOffer2 f, Observable3 s) {
        this.first = f;
        this.second = s;
    }
}
