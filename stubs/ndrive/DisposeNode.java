// Stand-in for kotlinx.coroutines' internal await-all node (not public in the served
// kotlinx-coroutines): the completion handle of one awaited job, which DisposeHandlersOnCancel disposes.
package ndrive;

import kotlinx.coroutines.DisposableHandle;

public class DisposeNode {
    public DisposableHandle handle;
}
