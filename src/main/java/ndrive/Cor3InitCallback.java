package ndrive;

/**
 * Handed to the engine's init; the engine runs it once it has started, which marks the boot
 * context's engine as ready.
 */
public final class Cor3InitCallback implements Runnable {
    public final BootContext context;

    public Cor3InitCallback(BootContext context) {
        this.context = context;
    }

    @Override
    public final void run() {
        this.context.cor3Ready = true;
    }
}
