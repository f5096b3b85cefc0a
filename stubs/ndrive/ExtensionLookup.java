// Stand-in for the protobuf-lite runtime's extension registry under the name RouteSettings gives it.
package ndrive;

public final class ExtensionLookup extends ExtensionRegistry {
    private ExtensionLookup() {
    }
}
