package ndrive

import android.content.Context

/** The settings the ads start-up is built from (ConfigLoader's device scan reads its context). */
class AdsBuilder {
    @JvmField var context: Context? = null
}
