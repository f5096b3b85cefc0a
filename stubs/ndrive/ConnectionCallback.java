// Stand-in for Google Play services' client connection callbacks under the name the app-set
// client's copy uses.
package ndrive;

public interface ConnectionCallback extends ConnectedListener {
}
