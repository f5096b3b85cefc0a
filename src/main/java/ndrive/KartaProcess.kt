package ndrive

/** Marks that the code runs in the karta process ("<package>:ndrive_karta"). */
object KartaProcess
