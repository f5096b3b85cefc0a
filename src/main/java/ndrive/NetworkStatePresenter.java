/*
 * Holds the NetworkState it is constructed with, and nothing else.
 */
package ndrive;

public final class NetworkStatePresenter {
    public final NetworkState networkState;

    public NetworkStatePresenter(NetworkState networkState) {
        this.networkState = networkState;
    }
}
