// Stand-in for the ads SDK's per-request module (not served): the request's values that its
// providers hand out (SessionSupplier gives its value, the request's Session; ValueProvider asks
// for it anew on each get, and the stand-in's request holds just the one).
package ndrive;

public class JobExecutor {
    public Object value;

    public Object createValue() {
        return value;
    }
}
