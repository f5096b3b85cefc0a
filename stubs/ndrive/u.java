// Stand-in for an obfuscated outside-SDK interface: the image library's byte-array data converter (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface u {
    Class<?> getStreamType();

    Object toInputStream(byte[] bytes);
}
