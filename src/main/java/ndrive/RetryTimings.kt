package ndrive

/** RetryLoop's two attempts: what each hands its sink, and how long each waits first (ms). */
interface RetryTimings {
    fun firstTrigger(): Any?

    fun firstDelay(): Long

    fun secondTrigger(): Any?

    fun secondDelay(): Long
}
