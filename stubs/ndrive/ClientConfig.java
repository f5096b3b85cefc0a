// Stand-in for Google Play services' client settings (Play services are not on this machine): the
// clients here read none of them.
package ndrive;

public final class ClientConfig {
}
