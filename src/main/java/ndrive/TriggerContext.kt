package ndrive

/** The situation a status event was asked for in (kept with the event). */
interface TriggerContext
