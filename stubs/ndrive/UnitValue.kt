// Stand-in for Kotlin's Unit as the copied suspend lambdas reach it (Unit.INSTANCE from compiled code).
package ndrive

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
