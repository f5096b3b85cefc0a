// Stand-in for Google Play services' key of an API's client.
package ndrive;

public final class ClientKey {
}
