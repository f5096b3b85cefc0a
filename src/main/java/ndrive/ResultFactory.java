package ndrive;

/** The request's result, as its ResultOrExceptionFactory gives it. */
public final class ResultFactory extends LazySourceFactory {
    public ResultFactory(ResultOrExceptionFactory resultOrException) {
        super(resultOrException);
    }
}
