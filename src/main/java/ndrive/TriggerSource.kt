package ndrive

/** What asked for a status event (kept with the event). */
interface TriggerSource
