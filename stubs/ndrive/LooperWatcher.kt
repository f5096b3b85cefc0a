// Stand-in for the trip-monitoring SDK's looper watcher (its account manager's session part): it holds
// what it is built with; the looper check posts its beats to the looper.
package ndrive

import android.os.Looper

class LooperWatcher(val holder: Any?, val services: ContextFactory, val looper: Looper)
