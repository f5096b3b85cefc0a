package ndrive

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow

/** Makes a location pipeline's state (s): the latest location, none at first. */
object e40 {
    @JvmField
    val s: () -> Any? = { MutableStateFlow<Location?>(null) }
}
