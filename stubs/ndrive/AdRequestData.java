// Stand-in for the ads SDK's built ad request; payload is what a loader is handed.
package ndrive;

public class AdRequestData {
    public final Object payload;

    public AdRequestData(AdOptionsBuilder builder) {
        this.payload = builder;
    }
}
