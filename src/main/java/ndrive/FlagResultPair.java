/*
 * Immutable pair of an enabled flag and a ResultPayload, both set once at construction.
 */
package ndrive;

public final class FlagResultPair {
    public final boolean enabled;
    public final ResultPayload result;

    public FlagResultPair(boolean enabled, ResultPayload payload) {
        this.enabled = enabled;
        this.result = payload;
    }
}
