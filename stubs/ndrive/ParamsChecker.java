// Stand-in for an obfuscated outside-SDK interface: a two-argument check that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface ParamsChecker {
    void checkParams(Object params, ParamsCheckExtra extra);
}
