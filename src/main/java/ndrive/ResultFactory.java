package ndrive;

/** The request's result, as its ResultOrExceptionFactory gives it. */
public final class ResultFactory implements Supplier {
    public final ResultOrExceptionFactory resultOrException;

    public ResultFactory(ResultOrExceptionFactory resultOrException) {
        this.resultOrException = resultOrException;
    }

    @Override
    public final Object get() {
        return this.resultOrException.get();
    }
}
