/*
 * Ignores the tag and always yields a source over a FALSE handle; clear does nothing.
 */
package ndrive;

public final class EmptyResultProvider implements ResultProviderContract {
    @Override
    public final ResultSource create(TagInterface tagInterface) {
        return new ResultSource(new ResponseMapper(Handle.of(Boolean.FALSE), 5));
    }
    
    @Override
    public final void clear() {
    }
}
