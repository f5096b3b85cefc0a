package ndrive;

/** The ads graph's core module, a provider its parent (AdsParentModule) holds. */
public interface CoreModule extends Supplier {
}
