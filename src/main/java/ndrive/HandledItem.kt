package ndrive

/** An item SuspendCollector hands to its ItemHandler. */
interface HandledItem
