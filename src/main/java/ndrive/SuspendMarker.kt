package ndrive

// The value a suspending call returns when it has suspended (the Kotlin runtime's marker).
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
