package ndrive

/** Takes a remote configuration read by applyRemoteConfig; what it answers is applyRemoteConfig's result. */
interface ConfigTarget {
    fun apply(config: RemoteConfig, app: AppIdentity): Any?
}
