package ndrive;

/**
 * The source of a CH0 that runs the upstream single and runs the finisher once its outcome is
 * handed on (or, when eager, just before). Kind 5 is the only kind the code builds.
 */
public final class Mq implements Acceptor {
    public final int kind;
    public final Handle upstream;
    public final Action finisher;
    public final boolean eager;

    public Mq(int kind, Handle upstream, Action finisher, boolean eager) {
        this.kind = kind;
        this.upstream = upstream;
        this.finisher = finisher;
        this.eager = eager;
    }

    @Override
    public final void accept(Object obj) {
        CH0.Emitter emitter = (CH0.Emitter) obj;
        upstream.subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
                emitter.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (eager) {
                    finisher.run();
                    emitter.onSuccess(value);
                } else {
                    emitter.onSuccess(value);
                    finisher.run();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (eager) {
                    finisher.run();
                    emitter.onError(error);
                } else {
                    emitter.onError(error);
                    finisher.run();
                }
            }
        });
    }
}
