// Stand-in for the media player library's buffer allocator (the app's copy in ndrive): handed through to the period a source creates.
package ndrive;

public interface BufferAllocator {
}
