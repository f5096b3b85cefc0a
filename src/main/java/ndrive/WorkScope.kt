package ndrive

import kotlinx.coroutines.CoroutineScope

/** The scope a launched block runs in, under the name the first commit's coroutine bodies give it. */
typealias WorkScope = CoroutineScope
