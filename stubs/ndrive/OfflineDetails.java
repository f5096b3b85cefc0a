// Stand-in for an obfuscated outside-SDK value: the offline details MultiProtocolHandler.combineResults reads (a
// SessionStoreFactory member nothing calls); only the source of the managed details it asks for.
package ndrive;

public class OfflineDetails {
    public Source f;

    public interface Source {
        ObservableCore k();
    }
}
