// Stand-in for an obfuscated outside-SDK type: the params type MultiProtocolHandler.checkParams checks by cast.
package ndrive;

public class CheckedParams {
}
