package ndrive;

/**
 * Holds one instance for the ads graph (AdsSdkComponent) and gives it on every get(), so every
 * factory that takes this holder shares it.
 */
public final class ModuleConfigHolder extends ConstantProvider {
    public ModuleConfigHolder(Object instance) {
        super(instance);
    }
}
