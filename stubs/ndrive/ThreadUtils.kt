// Stand-in for the copied account code's handler-thread helper: quit stops the thread's looper.
package ndrive

import android.os.HandlerThread

object ThreadUtils {
    fun quit(thread: HandlerThread): Boolean = thread.quit()
}
