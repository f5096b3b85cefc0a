package ndrive;

/** Whether this process is the app's main one; null until Application.isMainProcess has found out. */
public final class ProcessState {
    public static Boolean mainProcess;
}
