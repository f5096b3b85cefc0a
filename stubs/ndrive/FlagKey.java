// Stand-in for the ads SDK's flag type as its native ad and signal copies name it: the flags are
// ConfigFlags, read through ConfigRegistry.
package ndrive;

public interface FlagKey {
}
