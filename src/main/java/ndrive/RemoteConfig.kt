package ndrive

/** The remote configuration read by applyRemoteConfig: each section null when the response lacks it. */
data class RemoteConfig(
    val allowTolls: Long?,
    val segment: SegmentConfig?,
    val option: OptionConfig?,
    val custom: CustomConfig?,
    val outState: OutStateConfig?,
    val initial: InitialConfig?,
    val trials: TrialsConfig?,
    val output: OutputConfig?,
    val result: ResultConfig?
) {
    /** Hands this configuration to the target for the given app. */
    fun applyTo(app: AppIdentity, target: ConfigTarget): Any? = target.apply(this, app)
}
