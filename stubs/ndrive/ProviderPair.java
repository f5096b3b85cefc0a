// Stand-in for the ads SDK's dependency graph (ads are not served here): two providers a
// binding takes together.
package ndrive;

public class ProviderPair {
    public Supplier first;
    public Supplier second;
}
