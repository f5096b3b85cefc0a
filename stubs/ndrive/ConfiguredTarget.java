// Stand-in for an obfuscated outside-SDK type: the target ConfiguredCallback.onConfigured is handed (MultiProtocolHandler ignores it).
package ndrive;

public class ConfiguredTarget {
}
