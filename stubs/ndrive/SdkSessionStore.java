// Stand-in for an obfuscated outside-SDK type: the session store MultiProtocolHandler.createSessionStore makes.
package ndrive;

public class SdkSessionStore {
}
