// Stand-in for the media extractor seeking callbacks (seek map, position read, seek start).
package ndrive;

public interface MediaSeeker {
    SeekableStream createSeekIndex();

    long readPosition(ExtractorInput input);

    void beginSeek(long timeUs);
}
