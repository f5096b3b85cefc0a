// Stand-in for an obfuscated outside-SDK interface: a two-value combiner that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface PairCombiner {
    Object pair(Object first, Object second);
}
