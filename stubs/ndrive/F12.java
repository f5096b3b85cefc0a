// Stand-in for an obfuscated outside-SDK type (name kept) that MultiProtocolHandler only passes on or checks by cast.
package ndrive;

public class F12 {
}
