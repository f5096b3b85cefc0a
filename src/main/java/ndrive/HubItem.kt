package ndrive

/** An item ItemCollector hands on to its hub. */
interface HubItem
