package ndrive

class DistinctFlow(
    private val options: DistinctOptions,
    private val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val upstream: ValueMapper
) : ValueMapper {
    /**
     * Forwards a value only when its selected key differs from the previous one, as judged by
     * comparator.
     */
    override suspend fun map(value: Any?) {
        val key = options.keySelector.invoke(value)

        val prev = previous.element

        // The identity check against UNDEFINED lets the first value through without calling
        // comparator.
        if (prev !== ByteUtils.UNDEFINED && options.comparator.invoke(prev, key)) {
            return // значение не изменилось — пропускаем
        }

        // The key is stored before upstream runs, so it stays remembered even if upstream throws.
        previous.element = key
        upstream.map(value)
    }
}
