package ndrive;

/**
 * A context element stored under ProviderKey.KEY: the interceptor that a merged context keeps last.
 */
public interface Value2 extends KeyProvider {
}
