package ndrive

import android.content.Context

/** The settings the ads start-up is built from (ConfigLoader's device scan reads its context). */
class AdsBuilder {
    @JvmField var context: Context? = null
    @JvmField var callback: ImageTransformation? = null
    /** Executors, each made on first use. */
    @JvmField var first: ConfigValue? = null
    @JvmField var second: ConfigValue? = null
    @JvmField var third: ConfigValue? = null
    @JvmField var fourth: ConfigValue? = null
}
