// Stand-in for an obfuscated outside-SDK value: the details MultiProtocolHandler.combineResults hands on to i12 unread.
package ndrive;

public class mA0 {
}
