// Stand-in for the media session library's bundled player format (not served by Maven Central).
package androidx.media2.exoplayer.external;

public class Format {
}
