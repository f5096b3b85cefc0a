/*
 * Contract for a playback part: prepare it with renderers and selections, start, pause and flush
 * it, try to render or seek, and read its buffered position and track groups.
 */
package ndrive;

public interface PlayerControl {
  long getBufferedPositionUs();

  void prepareTracks(TrackRenderer[] renderers, TrackSelection[] videoBuffer);

  TrackGroupList getTrackGroups();

  void start();

    boolean tryRender(long positionUs, float deltaTimeS, boolean renderBackground, long intervalUs);

    void pause();

  void flush();

  boolean trySeek(float deltaTimeS, long positionUs);
}
