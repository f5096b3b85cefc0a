package ndrive;

/**
 * Combines SearchResultSource and Invoker and adds a flush operation.
 */
public interface ReportSink extends SearchResultSource, Invoker {
    void flush();
}
