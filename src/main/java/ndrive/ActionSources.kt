/*
 * Each object wraps one ConfigValue, built from ValueInitializers with its own index from 6 to 15,
 * and reads that value anew on every call. The int providers cast it to Number and return its int
 * part, while the item sources cast it to a List and return the list or its size.
 */
package ndrive

// ActionMapper's other providers and sources. Like SourceRegistry's (see ValueInitializers), their
// values are ones no file of the code gives, so reading one fails.

object DefaultIntProvider2 : SizeProvider() {
    @JvmField
    val source = ConfigValue(ValueInitializers(6))
    /**
     * A value that is not a Number fails here with a ClassCastException at each call.
     */
    override fun size(): Int = (source.value as Number).toInt()
}

object SpeedMultiplierSource : ValueProvider4() {
    @JvmField
    val source = ConfigValue(ValueInitializers(7))
    override fun getValue(): Int = (source.value as Number).toInt()
}

object PoiCategorySource : ValueProvider4() {
    @JvmField
    val source = ConfigValue(ValueInitializers(8))
    override fun getValue(): Int = (source.value as Number).toInt()
}

object PunctuationSource : ValueProvider4() {
    @JvmField
    val source = ConfigValue(ValueInitializers(9))
    override fun getValue(): Int = (source.value as Number).toInt()
}

object PostalCodeSource : ValueProvider4() {
    @JvmField
    val source = ConfigValue(ValueInitializers(10))
    override fun getValue(): Int = (source.value as Number).toInt()
}

object ControllerStateSource : ValueProvider4() {
    @JvmField
    val source = ConfigValue(ValueInitializers(11))
    override fun getValue(): Int = (source.value as Number).toInt()
}

/** The source the route service answers from (CalculateRouteRequest). */
object LocalSource : ItemSource() {
    @JvmField
    val source = ConfigValue(ValueInitializers(12))
    override fun getItems(): List<*> = source.value as List<*>
    /**
     * getCount casts the value again instead of calling getItems, so a value that is not a List
     * fails in either method.
     */
    override fun getCount(): Int = (source.value as List<*>).size
}

object CacheSource : ItemSource() {
    @JvmField
    val source = ConfigValue(ValueInitializers(13))
    override fun getItems(): List<*> = source.value as List<*>
    override fun getCount(): Int = (source.value as List<*>).size
}

object NetworkSource : ItemSource() {
    @JvmField
    val source = ConfigValue(ValueInitializers(14))
    override fun getItems(): List<*> = source.value as List<*>
    override fun getCount(): Int = (source.value as List<*>).size
}

/**
 * This source has the same shape as the other item sources, and only its index, 15, differs.
 */
object FallbackSource : ItemSource() {
    @JvmField
    val source = ConfigValue(ValueInitializers(15))
    override fun getItems(): List<*> = source.value as List<*>
    override fun getCount(): Int = (source.value as List<*>).size
}
