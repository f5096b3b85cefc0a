/*
 * Lazy provider whose index picks what get returns: 0 gives a new DefaultService, 1 a new
 * EmptyMarker, 2 the result of SchedulerHolder.getScheduler(), and any other index a new
 * ConfigHolder3.
 */
package ndrive;

public final class ServiceFactory4 implements LazyProvider2 {
    public final int index;
    public final AppModule owner;

    public ServiceFactory4(AppModule appModule, int i) {
        this.index = i;
        this.owner = appModule;
    }

    @Override
    public final Object get() {
        int i = this.index;
        AppModule appModule = this.owner;
        switch (i) {
            case 0:
                // Calling getClass throws NullPointerException when the module is null; the module
                // is otherwise unused here.
                appModule.getClass();
                return new DefaultService();
            case 1:
                appModule.getClass();
                return new EmptyMarker();
            case 2:
                appModule.getClass();
                return SchedulerHolder.getScheduler();
            default:
                appModule.getClass();
                return new ConfigHolder3();
        }
    }
}
