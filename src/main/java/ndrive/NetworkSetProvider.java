package ndrive;

/** The ads graph's network set: it hands on what its ListPair gives, the set of the entries. */
public final class NetworkSetProvider extends DelegateProvider {
    public NetworkSetProvider(ListPair networkSet) {
        this.delegate = networkSet;
    }
}
