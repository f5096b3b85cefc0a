package ndrive;

/**
 * An ads graph set binding (its network, signal, startup and consumer sets): it hands on what its
 * ListPair gives, the set of the entries.
 */
public final class NetworkSetProvider extends DelegateProvider {
    public NetworkSetProvider(ListPair networkSet) {
        this.delegate = networkSet;
    }
}
