// Stand-in for the protobuf-lite runtime's extension registry under the name SettingsProto gives it.
package ndrive;

public final class WV1 extends ExtensionRegistry {
    private WV1() {
    }
}
