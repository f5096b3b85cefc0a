package ndrive

/** The on/off flags a ConfigRepository keeps beside its current configuration. */
enum class BooleanFlags {
    CONFIG_UPDATE,
}

/** Sets the flag on (lock) or off; updateConfig sets CONFIG_UPDATE on. */
fun ConfigRepository.updateFlag(lock: Boolean, value: BooleanFlags) {
    flags[value] = lock
}
