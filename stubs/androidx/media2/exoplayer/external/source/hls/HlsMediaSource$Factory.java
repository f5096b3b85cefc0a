// Stand-in for the media session library's bundled player (not served by Maven Central): the HLS
// source factory. Only the fields its one caller reads or sets; the data source factory it is
// given is held in a, the other settings stay unset.
package androidx.media2.exoplayer.external.source.hls;

public class HlsMediaSource$Factory {
    public final Object a;
    public Object b;
    public Object c;
    // The caller checks d is non-null before building the source.
    public final Object d = new Object();
    public Object e;
    public Object f;
    public Object g;
    public boolean h;
    public Object i;

    public HlsMediaSource$Factory(Object dataSourceFactory) {
        this.a = dataSourceFactory;
    }
}
