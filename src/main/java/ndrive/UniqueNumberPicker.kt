package ndrive

class UniqueNumberPicker(
    private val generator: NumberRange,
    private val usedValues: ArrayList<Int>,
    private val sink: Channel2,
) {
    suspend fun run(scope: CoroutineScope2) {
        // Draws again until a value not in usedValues appears, and stops without completing sink
        // once inactive.
        while (LogConfig.isActive(scope)) {
            val candidate = ThemeUtils.randomInRange(generator, RandomBase.DEFAULT)
            if (!usedValues.contains(candidate)) {
                sink.complete(candidate)
                return
            }
            ObservableFactory.yieldNow()
        }
    }
}
