// Stand-in for the media player library's player interface (the app's copy in ndrive): the state its analytics read.
package ndrive;

public interface Player {
    Timeline getCurrentTimeline();

    int getCurrentPeriodIndex();

    int getCurrentMediaItemIndex();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    long getCurrentPosition();

    long getContentPosition();

    long getTotalBufferedDuration();
}
