/*
 * Mutable playback state under a fixed id.
 */
package ndrive;

import java.io.Serializable;

public final class PlaybackState2 implements Serializable, Cloneable {
  public boolean active;
  public int duration;
  public boolean finished;
  public final int id;
  public int position;
  public SourceInfo source;

  public PlaybackState2(int id) {
    this.id = id;
    this.active = false;
    this.finished = false;
  }

  /**
   * Shallow copy: source is shared with the original, not duplicated.
   */
  @Override
  public final PlaybackState2 clone() {
    PlaybackState2 sv = new PlaybackState2(this.id);
    sv.source = this.source;
    sv.position = this.position;
    sv.duration = this.duration;
    sv.active = this.active;
    sv.finished = this.finished;
    return sv;
  }

  /**
   * Inactive or finished states return Integer.MAX_VALUE, above any real position; an active,
   * unfinished state at position 1200 returns 1200.
   */
  public final int getValueOrMax() {
    if (!this.active || this.finished) {
      return Integer.MAX_VALUE;
    }
    return this.position;
  }
}
