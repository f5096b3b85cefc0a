package ndrive

/**
 * One of SourceRegistry's sources (ActionMapper names it too): its int is a value no file of the
 * code gives (see ValueInitializers), so reading it fails, as ConstantValueHolder's does.
 */
object ResourceSource : ValueProvider4() {
    @JvmField
    val source = ConfigValue(ValueInitializers(5))

    override fun getValue(): Int = (source.value as Number).toInt()
}
