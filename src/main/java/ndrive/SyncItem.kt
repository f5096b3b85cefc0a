package ndrive

/** An item SyncTask hands unchanged to the map data service; the code reads no member of it. */
interface SyncItem
