package ndrive

import android.view.View

// End of ThemeUtils.fadeView: a view faded out is taken out of the layout of its container.
class FadeEndAction(private val container: View, private val view: View, private val visible: Boolean) : Runnable {
    override fun run() {
        if (!visible) {
            view.visibility = View.GONE
        }
    }
}
