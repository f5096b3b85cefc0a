// Stand-in for the named worker thread of the library NamedThreadFactory comes from (not served here):
// a thread under the given name that runs its task at the given process priority.
package ndrive;

import android.os.Process;

public final class NamedThread extends Thread {
    public final int priority;

    public NamedThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
