package ndrive;

import android.os.ConditionVariable;
import android.util.Log;

import com.sysator.libmi9.cor3.Cor3Jni;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * @see MuxChannel
 * @see Cor3Jni.Cor3MuxJniCallback
 */
public final class Cor3MuxReader extends MuxChannel implements Runnable, Cor3Jni.Cor3MuxJniCallback {
    public final boolean open;

    public final StringBuilder lineBuffer = new StringBuilder();
    public ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
    public CharBuffer charBuffer = CharBuffer.allocate(1024);

    public final Charset utf8 = Charset.forName("UTF-8");
    public final CharsetDecoder decoder = this.utf8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);

    public final LinkedList queue = new LinkedList();
    public final ConditionVariable wakeSignal = new ConditionVariable();
    public final Thread thread = new Thread(this);

    public Cor3MuxReader() {
        open = true;
    }

    public final void drainOutgoing() {
        OutgoingMessage message;
        while (true) {
            synchronized (this.queue) {
                message = (OutgoingMessage) this.queue.poll();
                if (message == null) {
                    return;
                }
            }
            StringBuilder builder = new StringBuilder();

            try {
                message.writeTo(builder);
            } catch (Exception exc) {
                StringBuilder sb2 = new StringBuilder();
                for (Object obj : message.args) {
                    sb2.append(" #arg:");

                    try {
                        sb2.append(obj);
                    } catch (Exception exc2) {
                        sb2.append(Log.getStackTraceString(exc2));
                    }
                }
                MessageTarget target = message.target;
                Throwable th = new RuntimeException("Invalid message found: " + (target != null ? target.toString() : null) + " methodName:" + message.methodName + ((Object) sb2));
                Log.e("MUX", "Error found", th);
                throw new RuntimeException("Invalid message, stopping now", th);
            }

            String str = builder.toString();

            LoggerFactory.log("Cor3MSG_TX", str);

            builder.append("\u0000");

            Cor3Jni.sendMessage(builder.toString().getBytes(this.utf8));
        }
    }

    /** The engine's own reports (replies to no pending call), as ConfigParser lines. */
    public final StructureSource events() {
        return new StructureSource() {
            @Override
            public Observable3 stream() {
                return Cor3MuxReader.this.events;
            }
        };
    }

    @Override
    public final void send(OutgoingMessage message) {
        synchronized (this.queue) {
            this.queue.add(message);
        }
        this.wakeSignal.open();
    }

    @Override
    public void cor3JniCallback(byte[] buf) {
        ByteBuffer inBuf = ByteBuffer.wrap(buf);
        if (inBuf.remaining() <= 0)
            return;

        int nlIndex = -1;
        int nlAbsIndex = nlIndex;

        for (int i = inBuf.remaining() - 1; -1 < i; i--) {
            if (inBuf.get(i) == '\n') {
                nlAbsIndex = i;
                break;
            }
        }

        int bytesToRead = nlAbsIndex != nlIndex ? nlAbsIndex + 1 : inBuf.remaining();
        // resize the buffer
        int minCapacity = byteBuffer.position() + bytesToRead; // either the index of newline in buf, plus (we need the newline) or the whole size
        if (minCapacity > byteBuffer.capacity()) {
            // need to expand
            ByteBuffer newBuffer = ByteBuffer.allocate(minCapacity * 2);
            newBuffer.put(byteBuffer.array(), 0, byteBuffer.position());
            byteBuffer = newBuffer;
        }
        byteBuffer.put(inBuf.array(),0, bytesToRead);
        inBuf.position(bytesToRead); // consume bytes
        if (nlAbsIndex == nlIndex) // no newline yet, wait for more
            return;

        // convert bytes to chars
        byteBuffer.flip(); // switch to reading

        if (byteBuffer.capacity() > charBuffer.capacity()) {
            charBuffer = CharBuffer.allocate(byteBuffer.capacity());
        }

        decoder.decode(byteBuffer, charBuffer, false);
        charBuffer.flip(); // switch to reading

        byteBuffer.clear();

        if (inBuf.remaining() > 0) {
            int ahead = inBuf.remaining(); // carry the bytes after the last newline over to the start of the byte buffer
            if (ahead > byteBuffer.capacity()) {
                byteBuffer = ByteBuffer.allocate(ahead);
            }
            byteBuffer.put(inBuf.array(), nlAbsIndex + 1, inBuf.remaining());
        }

        // append chars to stringbuilder
        lineBuffer.append((CharSequence)charBuffer);
        charBuffer.clear();
        inBuf.clear();

        // extract lines from stringbuilder
        StringBuilder inputBuffer = lineBuffer;
        ArrayList lines = new ArrayList();

        try {
            while (true) {
                String line = null;
                try {
                    char lastChar = 0;
                    int i2 = 0;
                    while (i2 < inputBuffer.length()) {
                        lastChar = inputBuffer.charAt(i2);
                        if (lastChar == '\n') {
                            break;
                        }
                        i2 = i2 + 1;
                    }
                    if (lastChar == '\n') {
                        line = inputBuffer.toString().substring(0, i2);
                    }
                } catch (Exception e2) {
                    LoggerFactory.logger.report("Cor3MUX_ST", e2);
                }

                if (line == null) break;
                lines.add(line);
                inputBuffer.delete(0, line.length() + 1);
            }
        } catch (Exception e3) {
            LoggerFactory.logger.report("Cor3MUX_ST", e3);
        }

        for (Iterator it = lines.iterator(); it.hasNext(); ) {
            String line = (String) it.next();
            Mailbox mailbox = this.inbox;
            synchronized (mailbox.messages) {
                mailbox.messages.add(line);
            }
            mailbox.signal.open();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoggerFactory.log("Cor3MUX_ST", "started with priority set to %d", Integer.valueOf(this.thread.getPriority()));
        while (!this.thread.isInterrupted()) {
            this.wakeSignal.block();
            drainOutgoing();
            synchronized (this.queue) {
                if (this.queue.isEmpty()) {
                    this.wakeSignal.close();
                }
            }
        }
    }
}
