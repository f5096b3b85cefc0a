// Stand-in for the media library's extractor input that a SeekSampleSource reads from.
package ndrive;

public class InputReader {
}
