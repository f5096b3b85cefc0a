/*
 * Routes Handler messages to one owner object, casting target according to kind and then switching
 * on Message.what; handleMessage does the dispatch and hands three kinds to private helpers. Most
 * branches change the target's fields directly, some under the target's own lock. Unknown what
 * values behave differently per kind: several return false, the media-source branch throws
 * IllegalStateException, and the listener and request branches ignore what.
 */
package ndrive;

import android.view.View;
import android.content.ComponentName;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.media2.common.SessionPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A single Handler callback for several owners. kind picks the type of target and the message set
 * it handles: 0 ConcatSource, 1 AnimationFrameLoader, 2 SnackbarManager, 3 SubtitleCoordinator, 4
 * ListenerDispatcher, 5 MessengerConnection, any other value ServiceSupervisor. Returning false
 * lets the Handler run its own handleMessage.
 */
public final class HandlerCallbackDispatcher implements Handler.Callback
{

	/**
	 * Handles what 0 for a SnackbarManager target. Under manager.lock it cancels the record,
	 * passing 2 to cancelLocked, only if the record is still the current or the queued one. A
	 * record that was already replaced is ignored, but the message still counts as handled.
	 */
	private final boolean handleTrackDeselect(final Message msg)
	{
		if(msg.what != 0)
		{
			return false;
		}
		final SnackbarManager manager = (SnackbarManager)this.target;
		final TimedRecord record = (TimedRecord)msg.obj;
		final Object lock = manager.lock;
		synchronized(lock)
		{
			if(manager.current == record || manager.next == record)
			{
				manager.cancelLocked(record, 2);
			}
			return true;
		}
	}

	/**
	 * what 1 shows and what 2 hides the selected track's widget, what 3 switches the selected
	 * track, and what 4 picks a track automatically. The first three set an explicit flag that
	 * what 4 later checks.
	 */
	private final boolean handleSubtitleMessage(final Message message)
	{
		final int what = message.what;
		if(what == 1)
		{
			final SubtitleCoordinator controller = (SubtitleCoordinator)this.target;
			controller.visibilityIsExplicit = true;
			final CaptionTrack selected = controller.selectedTrack;
			// Only a hidden track is changed. visible is set before the widget lookup, so a track
			// without a widget is still marked visible.
			if(selected != null && !selected.visible)
			{
				selected.visible = true;
				final CaptionWidget widget = selected.getRenderingWidget();
				if(widget != null)
				{
					final CaptionWidgetView view = (CaptionWidgetView)widget;
					view.setVisibility(View.VISIBLE);
					view.onVisibilityChanged();
				}
			}
			return true;
		}
		if(what == 2)
		{
			final SubtitleCoordinator controller = (SubtitleCoordinator)this.target;
			controller.visibilityIsExplicit = true;
			final CaptionTrack selected = controller.selectedTrack;
			// Only a visible track is hidden. visible is cleared after the widget is hidden,
			// whether or not a widget exists.
			if(selected != null && selected.visible)
			{
				final CaptionWidget widget = selected.getRenderingWidget();
				if(widget != null)
				{
					final CaptionWidgetView view = (CaptionWidgetView)widget;
					view.setVisibility(View.GONE);
					view.onVisibilityChanged();
				}
				selected.visible = false;
			}
			return true;
		}
		if(what == 3)
		{
			SessionPlayer.TrackInfo info = null;
			final SubtitleCoordinator controller = (SubtitleCoordinator)this.target;
			final CaptionTrack track = (CaptionTrack)message.obj;
			controller.trackIsExplicit = true;
			final CaptionTrack previous = controller.selectedTrack;
			// Selecting the track that is already selected changes nothing beyond setting
			// trackIsExplicit.
			if(previous != track)
			{
				if(previous != null)
				{
					if(previous.visible)
					{
						final CaptionWidget widget = previous.getRenderingWidget();
						if(widget != null)
						{
							final CaptionWidgetView view = (CaptionWidgetView)widget;
							view.setVisibility(View.GONE);
							view.onVisibilityChanged();
						}
						previous.visible = false;
					}
					// The outgoing track is hidden and then has updateTimeProvider called while it
					// is still selectedTrack, before the field is replaced.
					controller.selectedTrack.updateTimeProvider();
				}
				controller.selectedTrack = track;
				final CaptionAnchor anchor = controller.anchor;
				if(anchor != null)
				{
					// The anchor receives the new track's widget, or null when the selection is
					// cleared.
					final CaptionWidget widget = track == null ? null : track.getRenderingWidget();
					((CaptionAnchorView)anchor).setWidget(widget);
				}
				final CaptionTrack current = controller.selectedTrack;
				if(current != null)
				{
					current.updateTimeProvider();
					final CaptionTrack shown = controller.selectedTrack;
					// The newly selected track is then made visible if it is not already.
					if(!shown.visible)
					{
						shown.visible = true;
						final CaptionWidget widget = shown.getRenderingWidget();
						if(widget != null)
						{
							final CaptionWidgetView view = (CaptionWidgetView)widget;
							view.setVisibility(View.VISIBLE);
							view.onVisibilityChanged();
						}
					}
				}
				// For a non-null track, the host's subtitleTracks map is scanned for the TrackInfo
				// key whose value is that track. If none matches, the host is left unchanged.
				final TrackChangeListener listener = controller.listener;
				if(listener != null)
				{
					final VideoViewHost host = (VideoViewHost)listener.owner;
					if(track != null)
					{
						for(Map.Entry entry : (Set<Map.Entry>)host.subtitleTracks.entrySet())
						{
							if(entry.getValue() == track)
							{
								info = (SessionPlayer.TrackInfo)entry.getKey();
								break;
							}
						}
						if(info != null)
						{
							host.selectedSubtitleTrack = info;
							host.subtitleAnchorView.setVisibility(View.VISIBLE);
						}
						return true;
					}
					// A null track clears the host's selection and hides its anchor view.
					host.selectedSubtitleTrack = null;
					host.subtitleAnchorView.setVisibility(View.GONE);
				}
			}
			return true;
		}
		if(what != 4)
		{
			return false;
		}
		// what 4 is the automatic choice; best stays null if no track survives the filter below.
		CaptionTrack best = null;
		final SubtitleCoordinator controller = (SubtitleCoordinator)this.target;
		// After an explicit track choice, only visibility is reconsidered here. Nothing changes if
		// visibility is also explicit. Otherwise captions are shown when captioning is enabled or
		// the selected track is forced, and hidden only if the track has a widget. The flag is
		// then reset and scoring still runs below.
		if(controller.trackIsExplicit)
		{
			if(controller.visibilityIsExplicit)
			{
				return true;
			}
			decide:
			{
				show:
				{
					if(!controller.captioningManager.isEnabled())
					{
						final CaptionTrack selected = controller.selectedTrack;
						if(selected != null)
						{
							final MediaFormat format = selected.format;
							int forced;
							try
							{
								// MediaFormat.getInteger throws NullPointerException for a missing
								// key, so an absent flag reads as 0.
								forced = format.getInteger("is-forced-subtitle");
							}
							catch(final NullPointerException | ClassCastException ex)
							{
								forced = 0;
							}
							if(forced != 0)
							{
								break show;
							}
						}
						final CaptionTrack current = controller.selectedTrack;
						if(current != null && current.getRenderingWidget() != null)
						{
							controller.processOnAnchor(controller.handler.obtainMessage(2));
						}
						break decide;
					}
				}
				controller.processOnAnchor(controller.handler.obtainMessage(1));
			}
			controller.visibilityIsExplicit = false;
		}
		// The captioning manager's locale is kept as locale for the score, and a null one falls
		// back to the default locale for language matching.
		final Locale locale = controller.captioningManager.getLocale();
		Locale preferredLocale;
		if(locale == null)
		{
			preferredLocale = Locale.getDefault();
		}
		else
		{
			preferredLocale = locale;
		}
		final boolean captionsDisabled = !controller.captioningManager.isEnabled();
		synchronized(controller.tracksLock)
		{
			// Starting at -1 lets any track that passes the filter win. On equal scores the
			// earlier track in the list stays.
			int bestScore = -1;
			for(CaptionTrack track : (ArrayList<CaptionTrack>)controller.tracks)
			{
				final MediaFormat format = track.format;
				final String language = format.getString("language");
				int forcedValue;
				try
				{
					forcedValue = format.getInteger("is-forced-subtitle");
				}
				catch(final NullPointerException | ClassCastException ex)
				{
					forcedValue = 0;
				}
				int forced;
				if(forcedValue != 0)
				{
					forced = 1;
				}
				else
				{
					forced = 0;
				}
				int autoselectValue;
				try
				{
					// Unlike the forced and default flags, an absent autoselect flag counts as
					// set.
					autoselectValue = format.getInteger("is-autoselect");
				}
				catch(final NullPointerException | ClassCastException ex)
				{
					autoselectValue = 1;
				}
				int autoselect;
				if(autoselectValue != 0)
				{
					autoselect = 1;
				}
				else
				{
					autoselect = 0;
				}
				int defaultValue;
				try
				{
					defaultValue = format.getInteger("is-default");
				}
				catch(final NullPointerException | ClassCastException ex)
				{
					defaultValue = 0;
				}
				int isDefault;
				if(defaultValue != 0)
				{
					isDefault = 1;
				}
				else
				{
					isDefault = 0;
				}
				int languageMatches;
				// A track matches when the preferred language is empty, or when its language
				// equals the locale's ISO-3 or two-letter code.
				if(preferredLocale != null && !preferredLocale.getLanguage().equals("")
						&& !preferredLocale.getISO3Language().equals(language)
						&& !preferredLocale.getLanguage().equals(language))
				{
					languageMatches = 0;
				}
				else
				{
					languageMatches = 1;
				}
				// Weights are 8 for non-forced, 4 for a default track when the manager has no
				// locale, 2 for a non-autoselect track, and 1 for a language match. For example,
				// with a null locale, a non-forced, default, autoselect, matching track scores
				// 8+4+0+1 = 13.
				final int score = (forced != 0 ? 0 : 8) + (locale == null && isDefault != 0 ? 4 : 0) + (autoselect != 0 ? 0 : 2) + languageMatches;
				// A track is skipped when captions are off and it is not forced. Unless it is a
				// default track with no locale, it is also skipped when its language does not
				// match, or, with a null locale, when it is neither autoselect nor forced.
				// Otherwise it must beat bestScore.
				if(captionsDisabled && forced == 0
						|| (locale != null || isDefault == 0) && (languageMatches == 0 || autoselect == 0 && forced == 0 && locale == null)
						|| score <= bestScore)
				{
					continue;
				}
				bestScore = score;
				best = track;
			}
		}
		// An automatic pick clears trackIsExplicit. The show message is sent only when visibility
		// was not set explicitly.
		if(best != null)
		{
			controller.selectTrack(best);
			controller.trackIsExplicit = false;
			if(!controller.visibilityIsExplicit)
			{
				controller.processOnAnchor(controller.handler.obtainMessage(1));
				controller.visibilityIsExplicit = false;
			}
		}
		return true;
	}

	/**
	 * Completes the pending request whose id is arg1. Lookup, removal and scheduleUnbind happen
	 * under the connection's monitor, while delivery happens after the lock is released. An
	 * unknown id is logged as a warning and still reported as handled.
	 */
	private final boolean handleRequestResponse(final Message msg)
	{
		final MessengerConnection connection = (MessengerConnection)this.target;
		final int arg1 = msg.arg1;
		Log.isLoggable("MessengerIpcClient", Log.DEBUG);
		final PendingRequest request;
		synchronized(connection)
		{
			request = (PendingRequest)connection.pendingRequests.get(arg1);
			if(request == null)
			{
				final StringBuilder sb = new StringBuilder(50);
				sb.append("Received response for unknown request: ");
				sb.append(arg1);
				Log.w("MessengerIpcClient", sb.toString());
				return true;
			}
			connection.pendingRequests.remove(arg1);
			connection.scheduleUnbind();
		}
		final Bundle data = msg.getData();
		// A response flagged unsupported fails the request instead of delivering the bundle.
		if(data.getBoolean("unsupported", false))
		{
			request.fail(new RemoteRequestException("Not supported by GmsCore", null));
			return true;
		}
		request.deliver(data);
		return true;
	}

	@Override
	public final boolean handleMessage(final Message message)
	{
		boolean handled = false;
		final int kind = this.kind;
		// Each case casts target to the owner type its kind stands for. The default case also
		// covers any value not listed.
		switch (kind) {
			default: {
				final int what = message.what;
				// Under the connectionStatus lock, the status for the config is dropped only when
				// it has no connections left. If it is still bound, its pending what 1 timeout is
				// removed first, the service is unbound and state becomes 2.
				if (what == 0) {
					final ServiceSupervisor supervisor = (ServiceSupervisor) this.target;
					synchronized (supervisor.connectionStatus) {
						final ServiceConfig config = (ServiceConfig) message.obj;
						final ServiceConnectionStatus status = (ServiceConnectionStatus) supervisor.connectionStatus.get(config);
						if (status != null && status.connections.isEmpty()) {
							if (status.bound) {
								final ServiceSupervisor owner = status.supervisor;
								owner.handler.removeMessages(1, status.config);
								final ServiceSupervisor owner2 = status.supervisor;
								owner2.connectionTracker.unbindService(owner2.context, status);
								status.bound = false;
								status.state = 2;
							}
							supervisor.connectionStatus.remove(config);
						}
					}
				}
				else if (what == 1) {
					// Timeout path: acts only while the status is still in state 3. It logs with a
					// fresh Exception for a stack trace, then reports a disconnect.
					final ServiceSupervisor supervisor = (ServiceSupervisor) this.target;
					synchronized (supervisor.connectionStatus) {
						final ServiceConfig config = (ServiceConfig) message.obj;
						final ServiceConnectionStatus status = (ServiceConnectionStatus) supervisor.connectionStatus.get(config);
						if (status != null && status.state == 3) {
							final StringBuilder sb = new StringBuilder();
							sb.append("Timeout waiting for ServiceConnection callback ");
							sb.append(config);
							Log.e("GmsClientSupervisor", sb.toString(), new Exception());
							ComponentName componentName;
							// The disconnect uses the status's component name, or else one built
							// from config.packageName with the class name unknown.
							if ((componentName = status.componentName) == null) {
								config.getClass();
								componentName = null;
							}
							ComponentName componentName2;
							if ((componentName2 = componentName) == null) {
								final String packageName = config.packageName;
								Checks.checkNotNull(packageName);
								componentName2 = new ComponentName(packageName, "unknown");
							}
							status.onServiceDisconnected(componentName2);
						}
					}
				}
				else {
					// Other what values are left to the Handler's own handleMessage.
					return handled;
				}
				return true;
			}
			case 5: {
				return this.handleRequestResponse(message);
			}
			case 4: {
				final ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
				// Each live entry with a pending flush has its accumulated flags built, gets a
				// fresh builder, and is passed to eventSender.
				for (final ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) dispatcher.listeners) {
					if (!entry.released && entry.pendingFlush) {
						final SparseBooleanKeys flags = entry.flags.build();
						entry.flags = new FlagsBuilder(8);
						entry.pendingFlush = false;
						final Object listener = entry.listener;
						dispatcher.eventSender.invoke(listener, flags);
					}
					// If another what 0 message is already queued on the dispatcher's handler, the
					// loop stops after this entry and leaves the rest for that message.
					if (dispatcher.handler.handler.hasMessages(0)) {
						break;
					}
				}
				return true;
			}
			case 3: {
				return this.handleSubtitleMessage(message);
			}
			case 2: {
				return this.handleTrackDeselect(message);
			}
			case 1: {
				final int what2 = message.what;
				final AnimationFrameLoader loader = (AnimationFrameLoader) this.target;
				// what 1 delivers the frame and reports handled. what 2 clears the target through
				// requestManager but still returns false, so the Handler's own handleMessage also
				// runs.
				if (what2 == 1) {
					loader.onFrameReady((DelayedFrameTarget) message.obj);
					handled = true;
				} else if (what2 == 2) {
					final DelayedFrameTarget target = (DelayedFrameTarget) message.obj;
					loader.requestManager.clear(target);
				}
				return handled;
			}
			case 0: {
				final ConcatSource concatMediaSource = (ConcatSource) this.target;
				concatMediaSource.getClass();
				final int what3 = message.what;
				// Insert: the shuffle order grows by holders.size() at index before the holders
				// are added. Then an update is posted.
				if (what3 == 0) {
					final MessagePayload t = (MessagePayload) message.obj;
					int sdkInt = DeviceInfo.sdkInt;
					final ShuffleOrder shuffleOrder = concatMediaSource.shuffleOrder;
					final int index = t.index;
					final Collection holders = (Collection) t.value;
					concatMediaSource.shuffleOrder = shuffleOrder.cloneAndInsert(index, holders.size());
					concatMediaSource.addHolders(t.index, holders);
					t.getClass();
					concatMediaSource.postUpdateMessage(null);
				}
				else if (what3 == 1) {
					final MessagePayload t2 = (MessagePayload) message.obj;
					int sdkInt = DeviceInfo.sdkInt;
					final int index2 = t2.index;
					final int intValue2 = (Integer) t2.value;
					// Remove holders from index up to, but not including, value. When that span
					// covers every shuffled entry from 0, the order is cleared rather than
					// trimmed.
					if (index2 == 0 && intValue2 == concatMediaSource.shuffleOrder.shuffled.length) {
						concatMediaSource.shuffleOrder = concatMediaSource.shuffleOrder.cloneAndClear();
					}
					else {
						concatMediaSource.shuffleOrder = concatMediaSource.shuffleOrder.cloneAndRemove(index2, intValue2);
					}
					// Iterates backwards so that lower indices stay valid while removing. Each
					// removal shifts later window offsets down by that holder's window count.
					for (int n3 = intValue2 - 1; n3 >= index2; --n3) {
						final MediaSourceHolder holder = (MediaSourceHolder) concatMediaSource.activeHolders.remove(n3);
						concatMediaSource.keyToHolder.remove(holder.uid);
						concatMediaSource.shiftWindowOffsets(n3, -1, -holder.mediaSource.maskingTimeline.timeline.getWindowCount());
						holder.isRemoved = true;
						concatMediaSource.maybeReleaseHolder(holder);
					}
					t2.getClass();
					concatMediaSource.postUpdateMessage(null);
				}
				else if (what3 == 2) {
					final MessagePayload t3 = (MessagePayload) message.obj;
					int sdkInt = DeviceInfo.sdkInt;
					// Move one holder from index to value; the shuffle order gets a matching
					// remove of one entry and insert of one entry.
					concatMediaSource.shuffleOrder = concatMediaSource.shuffleOrder.cloneAndRemove(t3.index, t3.index + 1);
					concatMediaSource.shuffleOrder = concatMediaSource.shuffleOrder.cloneAndInsert((Integer) t3.value, 1);
					final int intValue3 = (Integer) t3.value;
					final int index3 = t3.index;
					final int min = Math.min(index3, intValue3);
					final int max = Math.max(index3, intValue3);
					// The offset is read before the move, and the span between min and max holds
					// the same holders afterwards. For example, holders 1 to 3 with window counts
					// 2, 1 and 4 starting at 5, moved from 3 to 1, get first window indices 5, 9
					// and 11.
					int shiftOffset = ((MediaSourceHolder) concatMediaSource.activeHolders.get(min)).firstWindowIndex;
					final ArrayList activeHolders = concatMediaSource.activeHolders;
					activeHolders.add(intValue3, (MediaSourceHolder) activeHolders.remove(index3));
					for (int n5 = min; n5 <= max; ++n5) {
						final MediaSourceHolder holder = (MediaSourceHolder) concatMediaSource.activeHolders.get(n5);
						holder.childIndex = n5;
						holder.firstWindowIndex = shiftOffset;
						shiftOffset += holder.mediaSource.maskingTimeline.timeline.getWindowCount();
					}
					t3.getClass();
					concatMediaSource.postUpdateMessage(null);
				}
				else if (what3 == 3) {
					final MessagePayload t4 = (MessagePayload) message.obj;
					int sdkInt = DeviceInfo.sdkInt;
					// Replaces the shuffle order outright with the one carried in the payload.
					concatMediaSource.shuffleOrder = (ShuffleOrder) t4.value;
					t4.getClass();
					concatMediaSource.postUpdateMessage(null);
				}
				else if (what3 == 4) {
					concatMediaSource.dispatchRefresh();
				}
				else {
					// Any what outside 0 to 5 is a programming error for this kind.
					if (what3 != 5) {
						throw new IllegalStateException();
					}
					final Object listeners = message.obj;
					int sdkInt = DeviceInfo.sdkInt;
					concatMediaSource.removeListeners((Set) listeners);
				}
				return true;
			}
		}
	}

	
	/**
	 * Owner object; its runtime type must match kind, since every branch casts it unchecked.
	 */
	public final Object target;
	/**
	 * Selects both the owner type and the message set; see the class comment.
	 */
	public final int kind;
	
	public HandlerCallbackDispatcher(final Object target, final int kind)
	{
		this.kind = kind;
		this.target = target;
	}
}
