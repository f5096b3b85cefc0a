/*
 * Receives sync events: begin, range headers and chunks, messages, status, pause and seek codes,
 * id updates and removals, delivery, and done, failure or close.
 */
package ndrive;

import java.io.IOException;

public interface SyncListener {
    void onBegin(SyncContext context);

    void onChunk(RangeKey rangeKey, int index, long length);

    void onClose();

    void onDeliver(Player player, EventDispatcher eventDispatcher);

    void onDone(SyncResult result);

    void onFailure(IOException exception);

    void onHeader(RangeKey rangeKey, RangeHeader header);

    void onMessage(SyncMessage message);

    void onPause(int status);

    void onRemove(IdSource idSource);

    void onSeek(int status);

    void onStatus(int status);

    void onUpdate(IdSource idSource);
}
