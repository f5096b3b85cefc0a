/*
 * Calls updateFlag on the repository with BooleanFlags.CONFIG_UPDATE as the value and lock set
 * true.
 */
package ndrive

suspend fun updateConfig(repository: ConfigRepository) {
    repository.updateFlag(
        lock = true,
        value = BooleanFlags.CONFIG_UPDATE
    )
}
