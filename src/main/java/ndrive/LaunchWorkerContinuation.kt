package ndrive

class LaunchWorkerContinuation(
    private val owner: UriInputHandler
) {
    /**
     * Returns the owner's repository API status unchanged, read when called.
     */
    suspend operator fun invoke(receiver: WorkScope): Any? {
        val repository = owner.repository
        return repository.getApiStatus()
    }
}
