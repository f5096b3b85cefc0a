package ndrive;

/**
 * The ads graph's event source, a provider its parent (AdsParentModule) holds; DependencyFactory
 * kind 4 asks it to create its kit.
 */
public interface AdEventSource extends Supplier, KitProvider {
}
