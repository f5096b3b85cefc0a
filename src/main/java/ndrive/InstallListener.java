package ndrive;

/**
 * The voice selector's broadcast listener. Kind 0: text-to-speech data was installed: the voices
 * are listed again (the stored ones kept) and the best one is opened.
 */
public final class InstallListener implements Invoker {
    public final VoiceSelector selector;
    public final int kind;

    public InstallListener(VoiceSelector selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object intent) {
        switch (kind) {
            case 0:
            default:
                return new DispatchTask3(null, 10, this.selector).invoke();
        }
    }
}
