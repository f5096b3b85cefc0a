// Stand-in for the Google Mobile Ads SDK's flag type, as the copied ads code declares its flags
// (AdapterResponseCollector): the SDK flags here are ConfigFlags, read through ConfigRegistry.
package ndrive;

public interface Flag {
}
