package ndrive;

/** What a component started without the launcher (AidlService) runs first, so the engine is there. */
public interface StartupTasks {
    void start();
}
