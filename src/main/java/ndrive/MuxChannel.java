package ndrive;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's side of the engine connection: numbers each call, and its poll thread hands every
 * reply line in the inbox to the listener of the call with that id. A status line (kind S) is the
 * last line of a call.
 *
 * @see Cor3MuxReader
 */
public abstract class MuxChannel implements CallTransport {
    public final Mailbox inbox = new Mailbox();
    public final AtomicInteger nextId = new AtomicInteger(1);
    public final ConcurrentHashMap pending = new ConcurrentHashMap();
    /** Lines no call waits for: what the engine reports by itself. */
    public final EventSubject events = EventSubject.create();
    public final Thread pollThread = new Thread(new Runnable() {
        @Override
        public void run() {
            poll();
        }
    });

    /** Hands the numbered message to the engine. */
    public abstract void send(OutgoingMessage message);

    @Override
    public final ConfigParser callSync(OutgoingMessage call) {
        final ConfigParser[] status = new ConfigParser[1];
        final CountDownLatch done = new CountDownLatch(1);
        callAsync(call, new ReplyListener() {
            @Override
            public void onReply(ConfigParser reply) {
                if (reply.isSequence) {
                    status[0] = reply;
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException("Interrupted waiting for " + call.methodName, e);
        }
        return status[0];
    }

    @Override
    public final void callAsync(OutgoingMessage call, ReplyListener listener) {
        call.id = this.nextId.getAndIncrement();
        if (listener != null) {
            this.pending.put(Integer.valueOf(call.id), listener);
        }
        send(call);
    }

    public final void poll() {
        while (!Thread.currentThread().isInterrupted()) {
            this.inbox.signal.block();
            ArrayList lines;
            synchronized (this.inbox.messages) {
                lines = new ArrayList(this.inbox.messages);
                this.inbox.messages.clear();
                this.inbox.signal.close();
            }
            for (Object line : lines) {
                try {
                    dispatch((String) line);
                } catch (RuntimeException e) {
                    Log.e("MUX", "Unable to handle reply " + line, e);
                }
            }
        }
    }

    public final void dispatch(String line) {
        ConfigParser reply = new ConfigParser(line);
        reply.ensureSeparator();
        Integer id = Integer.valueOf(reply.version);
        ReplyListener listener = (ReplyListener) (reply.isSequence ? this.pending.remove(id) : this.pending.get(id));
        if (listener != null) {
            listener.onReply(reply);
        } else {
            this.events.accept(reply);
        }
    }
}
