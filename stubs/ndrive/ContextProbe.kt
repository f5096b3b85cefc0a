// Stand-in for the trip-monitoring SDK's context probe (its account manager's session part): it holds
// the context and its kind; nothing here probes.
package ndrive

import android.content.Context

class ContextProbe(val context: Context, val kind: Int)
