package ndrive;

/**
 * Chains two Mapper3 steps on the input: mode 1 first (reports the error), then mode 0 (the
 * stream ends quietly in place of the error).
 */
public final class ErrorRecoveryTransformer implements ExtendedMarker {
    public final Repository2 repository;

    public ErrorRecoveryTransformer(Repository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Observable3) obj).doOnError(new Mapper3(this, 1)).onErrorResumeNext(new Mapper3(this, 0));
    }
}
