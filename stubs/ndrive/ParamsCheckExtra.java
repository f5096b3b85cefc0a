// Stand-in for an obfuscated outside-SDK type: the second argument of ParamsChecker.checkParams (MultiProtocolHandler ignores it).
package ndrive;

public class ParamsCheckExtra {
}
