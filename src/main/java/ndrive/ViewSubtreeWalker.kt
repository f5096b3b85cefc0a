/*
 * Lazily yields the view itself first; only when it is a ViewGroup does it then yield
 * ViewTreeWalker's sequence.
 */
package ndrive

import android.view.View
import android.view.ViewGroup

class ViewSubtreeWalker(private val view: View) {
    fun asSequence(): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(ViewTreeWalker(view, null).asSequence())
        }
    }
}
