package ndrive

/** A feature a zone can have; value() is the name it is stored under in a FeatureEntry. */
sealed class ZoneFeature(private val name: String) {
    fun value(): String = name

    companion object {
        val all: List<ZoneFeature> by lazy {
            listOf(AlphaFeature, BetaFeature, GammaFeature, DeltaFeature, EpsilonFeature, ZetaFeature, EtaFeature,
                ThetaFeature, IotaFeature, KappaFeature, LambdaFeature)
        }

        fun of(value: String?): ZoneFeature? = all.firstOrNull { it.value() == value }
    }
}
