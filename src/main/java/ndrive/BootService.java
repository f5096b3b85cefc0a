package ndrive;

/**
 * A service the engine boot starts once, after the engine, maps and navigation are up
 * (TaskRunner.runBootSequence, BootContext's service fields). The first commit holds no more of
 * such a service's work than that start: it records that it runs.
 */
public class BootService implements BootContext.Service {
    public boolean started;

    @Override
    public synchronized void start() {
        started = true;
    }
}
