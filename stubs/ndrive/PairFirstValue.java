// Stand-in for an obfuscated outside-SDK type: the first value MultiProtocolHandler.pair checks by cast.
package ndrive;

public class PairFirstValue {
}
