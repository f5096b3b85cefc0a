package ndrive

/** An event of the secure config store, passed on to SecureConfigStore.events. */
interface StoreEvent
