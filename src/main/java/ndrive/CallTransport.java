package ndrive;

/**
 * Sends calls to the engine and hands back its reply lines (see MuxChannel).
 */
public interface CallTransport extends Transport {
    /** Sends the call and waits for its status line, which it returns. */
    ConfigParser callSync(OutgoingMessage call);

    /** Sends the call; each reply line goes to the listener, when one is given, the status line last. */
    void callAsync(OutgoingMessage call, ReplyListener listener);

    interface ReplyListener {
        void onReply(ConfigParser reply);
    }
}
