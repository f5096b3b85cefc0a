package ndrive;

/**
 * The ads graph's bindings made from one provider; kind picks which. AdRequestComponent reads kind 19
 * (over the service set) as its AdLoader and kind 14 as a ValueExecutorPair, but no file tells what
 * either is made of, nor what kinds 6 to 26 build: get() refuses them.
 */
public class SingleProviderFactory extends Factory {
    public SingleProviderFactory(Supplier source, int kind) {
        super(source, kind);
    }
}
