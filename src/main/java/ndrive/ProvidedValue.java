package ndrive;

/**
 * A value handed out by the providers (ValueProvider3, ProviderSingleton2); no members of its own.
 */
public interface ProvidedValue {
}
