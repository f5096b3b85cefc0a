package ndrive;

/** The ads graph's shared settings, a provider its parent (AdsParentModule) holds. */
public interface SharedSettings extends Supplier {
}
