package ndrive;

/**
 * The ads graph's context, a provider its parent (AdsParentModule) holds; DependencyFactory kinds 1
 * and 4 ask it for its context.
 */
public interface AdContextSource extends Supplier, ContextProvider {
}
