package ndrive

/**
 * The current value a change of the GPS settings carries (the third value CitsSetupLambda kind 1
 * combines: it looks the value up among the licensed items).
 */
interface CurrentState {
    fun currentValue(): Any?
}
