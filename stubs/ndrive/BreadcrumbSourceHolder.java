// Stand-in for the crash-reporting SDK's deferred breadcrumb source: the holder of the handler
// that takes the breadcrumb sources once the SDK is there (none is set here).
package ndrive;

public final class BreadcrumbSourceHolder {
    public Object holder;
}
