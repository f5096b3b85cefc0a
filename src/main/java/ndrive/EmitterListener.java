package ndrive;

/**
 * Passes each reply line of an engine call on to the emitter; the status line is the last one,
 * so it completes the stream.
 */
public final class EmitterListener implements CallTransport.ReplyListener {
    public final EventEmitter emitter;

    public EmitterListener(EventEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onReply(ConfigParser reply) {
        this.emitter.onNext(reply);
        if (reply.isSequence) {
            this.emitter.onComplete();
        }
    }
}
