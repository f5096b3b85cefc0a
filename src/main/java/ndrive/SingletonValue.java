package ndrive;

/**
 * The value ProviderSingleton2 hands out: made once, on the first get(), and the same on every
 * later one. (The first commit calls it Lazy there, the name its Kotlin files use for Kotlin's Lazy.)
 */
public final class SingletonValue implements ProvidedValue {
}
