// Stand-in for the media player library's ad group (the app's copy in ndrive): ad count (-1 unknown) and each ad's duration.
package ndrive;

public final class AdGroup {
    public final int count;
    public final long[] durationsUs;

    public AdGroup(int count, long[] durationsUs) {
        this.count = count;
        this.durationsUs = durationsUs;
    }
}
