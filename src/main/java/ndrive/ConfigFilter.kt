package ndrive

/**
 * A test made from a remote feature config, by kind. Kind 20 (CitsSetupLambda kind 0) lets the
 * C-ITS events through only while the country feature config is on.
 */
class ConfigFilter(val config: Any?, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (config as CountryFeatureConfig).enabled
}
