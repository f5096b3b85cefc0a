package ndrive;

/**
 * Chains two Mapper3 steps on the input: mode 1 first, then mode 0.
 */
public final class ErrorRecoveryTransformer implements ExtendedMarker {
    public final Repository2 repository;

    public ErrorRecoveryTransformer(Repository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        return ((pk0) obj).k(new Mapper3(this, 1)).j(new Mapper3(this, 0));
    }
}
