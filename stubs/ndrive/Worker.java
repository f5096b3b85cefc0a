// Stand-in for the background-work library's worker wrapper: the worker it delegates to.
package ndrive;

import androidx.work.ListenableWorker;

public class Worker {
    public ListenableWorker delegate;
}
