/*
 * A Reducer whose kind picks the mapping. Kind 0 ignores the incoming Throwable and returns the
 * owner itself. Any other kind maps a CategoryResult through the owner's mapResult, together with
 * the owner's currentState.
 */
package ndrive;

public final class FunctionApplier implements Reducer {
    public final int kind;
    public final CategorySource owner;

    public FunctionApplier(CategorySource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                return this.owner;
            }
            default: {
                CategoryResult categoryResult = (CategoryResult) obj;
                CategorySource source = this.owner;
                return source.mapResult(categoryResult, source.currentState);
            }
        }
    }
}
