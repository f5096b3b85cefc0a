// Stand-in for the ads SDK's per-request module (not served): the request's values that its
// providers hand out (SessionSupplier gives its value, the request's Session).
package ndrive;

public class JobExecutor {
    public Object value;
}
