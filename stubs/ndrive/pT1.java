// Stand-in for an obfuscated outside-SDK interface: a two-argument check (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface pT1 {
    void checkParams(Object params, Kg1 extra);
}
