package ndrive;

/**
 * A step run beside a stream's values, by kind: 4 the help centre's loaded article source is kept
 * as the article repository's latest result.
 */
public final class SideEffectAction implements Acceptor {
    public final Object owner;
    public final int kind;

    public SideEffectAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 4:
                ((ArticleRepository) this.owner).resultSubject.onNext(value);
                return;
            default:
                throw new IllegalStateException("SideEffectAction kind " + this.kind + " is unknown");
        }
    }
}
