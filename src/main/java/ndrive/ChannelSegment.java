/*
 * Keeps one block of channel cells in an atomic array twice the segment size, with two slots per
 * cell: slot 2i holds the cell's element and slot 2i+1 its state. resumeCell takes an index that
 * also says whether a sender or a receiver was interrupted. It moves a waiting cell to an
 * interrupted state, clears the element and reports undelivered sent elements to the channel's
 * handler. completeCellCleanup waits on the channel's buffer counters before onSlotCleaned runs.
 * setStateLazy writes the element slot, and setValue writes the state slot.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends LinkedSegment {
    /**
     * Element and state slots interleave, so cell i uses indices 2i and 2i+1. The length is fixed
     * at construction.
     */
    public final AtomicReferenceArray states;
    /**
     * The owning channel, which supplies the undelivered-element handler and the buffer counters
     * read during cleanup.
     */
    public final ChannelCore channel;

    public ChannelSegment(long id, ChannelSegment prev, ChannelCore channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.states = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void resumeCell(int index, kotlin.coroutines.CoroutineContext context) {
        Invoker resendOnCancel;
        boolean isSendDirection;

        // Indices at or above the segment size mark the sender side. With a segment size of N,
        // index N+3 means cell 3 interrupted as a sender, and index 3 means cell 3 interrupted as
        // a receiver.
        boolean isSending = index >= ChannelConstants.SEGMENT_SIZE;
        int actualIndex = isSending ? index - ChannelConstants.SEGMENT_SIZE : index;
        // The element is read once before the loop, so the handler gets the value present when
        // resumption began even after the slot is cleared.
        Object element = this.states.get(actualIndex * 2);

        // Re-reads the state until one branch applies. A lost compare-and-set or a cell still
        // being resumed elsewhere loops again.
        while (true) {
            Object state = this.getState(actualIndex);
            if (state instanceof CellWaiter || state instanceof ExpandBufferWaiter) {
                isSendDirection = isSending;
                // Only the thread whose compare-and-set wins does the cleanup below. A losing
                // thread re-reads the state.
                if (this.casState(state, actualIndex, isSendDirection ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RECEIVE)) {
                    this.setStateLazy(actualIndex, null);
                    // isClosed is true only for the receiver side, so only receiver interruptions
                    // wait on the buffer counters.
                    this.completeCellCleanup(actualIndex, !isSendDirection);
                    if (isSendDirection && (resendOnCancel = this.channel.onUndeliveredElement) != null) {
                        // A handler failure is returned rather than thrown and is passed to the
                        // context's coroutine exception handling.
                        ExceptionWithCode undeliveredEx = HandlerHelper.invokeCatching(resendOnCancel, element, null);
                        if (undeliveredEx != null) {
                            CommonUtils.handleCoroutineException(undeliveredEx, context);
                        }
                    }
                    break;
                }
                continue;
            }
            // States already interrupted by another path still get their element cleared and, for
            // senders, passed to the handler, but completeCellCleanup is not called again.
            if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RECEIVE) {
                if (state == ChannelConstants.RESUMING_BY_EXPANSION || state == ChannelConstants.RESUMING_BY_RECEIVER) {
                    // Another party is mid-resumption, so spin until it settles.
                    continue;
                }
                // Delivered or buffered cells need no action.
                if (state == ChannelConstants.DONE_RECEIVING || state == ChannelConstants.BUFFERED) {
                    break;
                }
                if (state == ChannelConstants.CHANNEL_CLOSED) {
                    // On a closed channel, return without touching the element or calling the
                    // handler.
                    return;
                }
                // Any other state breaks the cell protocol and fails at once.
                throw new IllegalStateException(("unexpected state: " + state).toString());
            }
            isSendDirection = isSending;
            this.setStateLazy(actualIndex, null);
            if (isSendDirection) {
                Invoker resendOnClose = this.channel.onUndeliveredElement;
                if (resendOnClose != null) {
                    ExceptionWithCode undeliveredEx = HandlerHelper.invokeCatching(resendOnClose, element, null);
                    if (undeliveredEx != null) {
                        CommonUtils.handleCoroutineException(undeliveredEx, context);
                    }
                }
            }
            break;
        }
    }

    public final boolean casState(Object currentState, int index, Object expectedValue) {
        int stateIndex = (index * 2) + 1;
        boolean success;
        while (true) {
            // currentState is the expected value, and the third argument is the value stored on
            // success.
            success = this.states.compareAndSet(stateIndex, currentState, expectedValue);
            if (success) {
                return true;
            }
            Object newState = this.states.get(stateIndex);
            // Returns false only when the state really changed. If the slot still holds
            // currentState, the attempt repeats.
            if (newState != currentState) {
                return false;
            }
        }
    }

    public final Object getState(int index) {
        return this.states.get((index * 2) + 1);
    }

    public final void completeCellCleanup(int cellIndex, boolean isClosed) {
        if (isClosed) {
            // The cell's position across the whole channel: with a segment size of N, cell 5 of
            // segment 2 gets index 2N+5.
            long globalIndex = ((long) ChannelConstants.SEGMENT_SIZE) * this.id + cellIndex;
            ChannelCore channel = this.channel;
            // Channels without a buffer skip the wait and go straight to onSlotCleaned.
            if (!channel.hasNoBuffer()) {
                AtomicLongFieldUpdater bufferEnd = ChannelCore.BUFFER_END;
                // Spin until the buffer end has moved past this cell.
                while (bufferEnd.get(channel) <= globalIndex) {
                }
                // COMPLETED_EXPANSIONS packs a counter in its low 62 bits (mask
                // 0x3fffffffffffffff) and a flag in bit 62 (0x4000000000000000). The fast path
                // polls up to WAIT_ITERATIONS times for the counter to equal BUFFER_END.
                int retry = 0;
                while (true) {
                    AtomicLongFieldUpdater completed = ChannelCore.COMPLETED_EXPANSIONS;
                    if (retry >= ChannelConstants.WAIT_ITERATIONS) {
                        // Set the pause flag, wait until the completed counter catches up, then clear the flag.
                        long current;
                        do {
                            current = completed.get(channel);
                        } while (!completed.compareAndSet(channel, current, 0x4000000000000000L + (current & 0x3fffffffffffffffL)));
                        while (true) {
                            long senders = bufferEnd.get(channel);
                            long receiversPacked = completed.get(channel);
                            long receivers = receiversPacked & 0x3fffffffffffffffL;
                            boolean closedFlag = (receiversPacked & 0x4000000000000000L) != 0L;
                            // BUFFER_END is read before and after the counter, so an end that
                            // moved in between is not taken as caught up.
                            if (senders == receivers && senders == bufferEnd.get(channel)) {
                                long packed;
                                do {
                                    packed = completed.get(channel);
                                } while (!completed.compareAndSet(channel, packed, packed & 0x3fffffffffffffffL));
                                break;
                            }
                            // If another thread cleared the flag meanwhile, set it again while
                            // keeping the counter value.
                            if (!closedFlag) {
                                completed.compareAndSet(channel, receiversPacked, 0x4000000000000000L + receivers);
                            }
                        }
                        break;
                    }
                    long currentSenders = bufferEnd.get(channel);
                    // The same double-read equality test ends the fast path early once the counter
                    // matches the buffer end.
                    if (currentSenders == (completed.get(channel) & 0x3fffffffffffffffL) && currentSenders == bufferEnd.get(channel)) {
                        break;
                    }
                    retry++;
                }
            }
        }
        // Runs on every path, including sender interruptions and channels without a buffer.
        this.onSlotCleaned();
    }

    public final void setStateLazy(int index, Object value) {
        // Writes the cell's even element slot with lazySet, an ordered store without a full fence.
        this.states.lazySet(index * 2, value);
    }

    public final void setValue(int index, Object obj) {
        // Writes the cell's odd state slot with a volatile set.
        this.states.set((index * 2) + 1, obj);
    }
}
