package ndrive

/** The state value that UiActionDispatcher kind 10 passes through unchanged. */
open class ElementState
