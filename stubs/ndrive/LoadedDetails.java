// Stand-in for an obfuscated outside-SDK value: the details MultiProtocolHandler.combineResults hands on to
// DetailsTripleFunction unread.
package ndrive;

public class LoadedDetails {
}
