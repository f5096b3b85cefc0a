// Stand-in for an obfuscated outside-SDK type: the second value MultiProtocolHandler.pair checks by cast.
package ndrive;

public class PairSecondValue {
}
