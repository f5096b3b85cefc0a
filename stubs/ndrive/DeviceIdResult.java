// Stand-in for the attribution SDK's device id result (TaggedDispatcher.getDeviceIdInfo): the id, and
// whether it is the device's own Android id or a random one.
package ndrive;

public final class DeviceIdResult {
    public boolean isReal;
    public String id;
}
