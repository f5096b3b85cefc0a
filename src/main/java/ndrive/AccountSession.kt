/*
 * Connects callers to an AccountHolder: collect passes a session to the holder's dispatcher,
 * cancelAccount cancels the holder's channel, and initAds first initializes the holder, then
 * publishes an ads configuration to AdsRuntime and signals that runtime's channel.
 */
package ndrive

import android.content.Context

import java.util.concurrent.CancellationException

class AccountSession : ApiService2 {

    val accountHolder = AccountHolder()

    override suspend fun collect(session: Collector) {
        // If the holder has no dispatcher, the session is failed with a Throwable carrying the
        // dispatcher class name, and the method returns without throwing.
        val dispatcher = accountHolder.holder as ActionDispatcher2?
        if (dispatcher == null) {
            val ex = Throwable(ActionDispatcher2::class.simpleName.toString())
            StateSupport.fail(session, ex)
            return
        }
        if (session !is Collector) {
            // Reports the unexpected session type by its qualified name
            val ex = Throwable(session::class.qualifiedName.toString())
            StateSupport.fail(session, ex)
            throw ex
        }
        dispatcher.executeRequest(session)
    }

    override suspend fun cancelAccount(): Boolean {
        val message = AccountHolder::class.java.simpleName + "account"
        accountHolder.channel.cancel(CancellationException(message))
        return true
    }

    suspend fun initAds(context: Context): Boolean {
        val initialized = accountHolder.initialize(context)
        val builder = AdsBuilder()
        builder.context = context
        builder.callback = BlurTransformation()
        builder.first = ConfigValue(ConstantSupplier.FIRST)
        builder.second = ConfigValue(ConstantSupplier.SECOND)
        builder.third = ConfigValue(ConstantSupplier.THIRD)
        builder.fourth = ConfigValue(ConstantSupplier.FOURTH)
        // The config is assigned before the signal below, so it is already set when the channel
        // receives Unit; trySend does not suspend and its outcome is not checked.
        AdsRuntime.config = builder
        AdsRuntime.channel.trySend(Unit)
        return initialized
    }
}
