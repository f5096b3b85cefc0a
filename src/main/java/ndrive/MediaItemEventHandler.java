/*
 * Runs one player event against a PlayerEventBridge and picks its work by mode. Mode 0 reports a
 * new video size to the player callback, but only for the media item that is still current. Any
 * other mode treats width and height as an info code and an extra value. It updates the engine's
 * current index, next item, player state or buffering state for that code, then forwards mapped
 * codes to the session callback. Playlist and index state is read and written under engine.lock,
 * and callbacks and task submission happen after the lock is released.
 */
package ndrive;

import androidx.media2.common.MediaItem;
import androidx.media2.common.VideoSize;

public final class MediaItemEventHandler implements PlayerEventTask {
    public final MediaItem mediaItem;

    public final int height;

    public final int mode;
    public final int width;

    public MediaItemEventHandler(PlaybackParamsStore params, MediaItem mediaItem, int width, int height, int mode) {
        this.mode = mode;
        this.mediaItem = mediaItem;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run(PlayerEventBridge event) {
        switch (mode) {
            case 0:
                PlaybackEngine playerEngine = event.engine;
                MediaItem activeMediaItem = playerEngine.getCurrentMediaItem();
                // This is an identity comparison: a size event for an item that is no longer
                // current, or that arrives when nothing is playing, is dropped.
                if (activeMediaItem == null || activeMediaItem != mediaItem) {
                    return;
                }
                VideoSize videoSizeInfo = new VideoSize(width, height);
                playerEngine.notifyPlayerCallback(new MultiHolder(event, 11, videoSizeInfo));
                break;
            default:
                MediaItem mediaItem2 = mediaItem;
                int firstInt = width;
                int secondInt = height;
                MediaItem mediaItemToNotify;

                event.getClass();
                // Cleared only in the code-2 branch when the item is already current, which
                // suppresses both the item-change notification and the hand-off of the next item.
                boolean shouldNotifyListeners = true;
                // Code dispatch: 2 and 6 update the playlist position, 701 sets buffering state 2,
                // and 702 and 100 set 1. 704 sets 3 only when the extra is at least 100, so extra
                // 100 gives 3 and extra 99 leaves the state unchanged. Other codes change nothing
                // here.
                if (firstInt != 2) {
                    if (firstInt != 6) {
                        if (firstInt != 100) {
                            if (firstInt != 704) {
                                if (firstInt != 701) {
                                    if (firstInt == 702) {
                                        event.engine.setBufferingState(mediaItem2, 1);
                                    }
                                } else {
                                    event.engine.setBufferingState(mediaItem2, 2);
                                }
                            } else if (secondInt >= 100) {
                                event.engine.setBufferingState(mediaItem2, 3);
                            }
                        } else {
                            event.engine.setBufferingState(mediaItem2, 1);
                        }
                    } else {
                        PlaybackEngine playerEngine2;
                        synchronized (event.engine.lock) {
                            PlaybackEngine playerEngine3 = event.engine;
                            playerEngine3.currentIndex = playerEngine3.playlist.indexOf(mediaItem2);
                            playerEngine2 = event.engine;
                            mediaItemToNotify = playerEngine2.nextItem;
                        }
                        // skipToNext and the callbacks run after the synchronized block, so
                        // engine.lock is not held while they execute. With no next item, the
                        // player state becomes 1 and callback 27 fires.
                        if (mediaItemToNotify != null) {
                            playerEngine2.skipToNext();
                        } else {
                            playerEngine2.setPlayerState(1);
                            event.engine.notifyPlayerCallback(new MediaViewListener(event, 27));
                        }
                    }
                } else {
                    synchronized (event.engine.lock) {
                        PlaybackEngine playerEngine4 = event.engine;
                        // If the item is already current, nothing is recorded or announced.
                        // Otherwise the index moves to the item's playlist position and the state
                        // is refreshed before nextItem is read.
                        if (playerEngine4.currentItem == mediaItem2) {
                            shouldNotifyListeners = false;
                            mediaItemToNotify = null;
                        } else {
                            playerEngine4.currentIndex = playerEngine4.playlist.indexOf(mediaItem2);
                            event.engine.refreshState();
                            mediaItemToNotify = event.engine.nextItem;
                        }
                    }
                    if (shouldNotifyListeners) {
                        event.engine.notifyPlayerCallback(new KeyedStore(7, event, mediaItem2, false));
                        if (mediaItemToNotify != null) {
                            // The next item, read under the lock, is handed to a task submitted to
                            // the engine rather than being handled inline.
                            ItemSourceTask eventForSource = new ItemSourceTask(event, event.engine.player, mediaItemToNotify);
                            event.engine.submit(eventForSource);
                        }
                    }
                }
                // Runs for every code, including those handled above: a code present in
                // INFO_CODE_MAP is translated and sent with the original extra to the session
                // callback. Checking containsKey first keeps the unboxing from seeing a missing
                // key.
                LookupMap eventMap = PlaybackEngine.INFO_CODE_MAP;
                if (eventMap.containsKey(firstInt)) {
                    int mappedEventFirst = (Integer) eventMap.getOrDefault(firstInt, null);
                    event.engine.notifySessionCallback(new InfoEvent(event, mediaItem2, mappedEventFirst, secondInt));
                }
                break;
        }
    }
}
