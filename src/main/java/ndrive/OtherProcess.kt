package ndrive

/** Marks that the code runs in a process that is neither the main nor the karta one. */
object OtherProcess
