package ndrive

/** The scope a suspend block runs in, as the copied blocks receive it. */
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
