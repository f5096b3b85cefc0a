/*
 * Forwards every source refresh to the playback handler as message 22, ignoring the refreshed
 * source and timeline arguments.
 */
package ndrive;

public final class MapStateListener implements SourceRefreshCallback
{
  public final SourceListState state;

  public MapStateListener(final SourceListState state) {
      this.state = state;
  }

    @Override
    public final void onSourceRefreshed(final MediaSourceItem source, final TimelineInfo timeline) {
        ((PlaybackInternals)this.state.listener).handler.sendMessage(22);
    }
}
