package ndrive;

/**
 * A static provider the ads graph names (RxPlugins.handlerPlugin, LogConfig.timerFactory, …) whose
 * value no file tells: get() refuses, naming it.
 */
public final class UntoldProvider implements StaticProvider {
    public final String name;

    public UntoldProvider(String name) {
        this.name = name;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(name + ": what it gives is told nowhere");
    }
}
