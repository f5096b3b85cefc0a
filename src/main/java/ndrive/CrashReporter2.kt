/*
 * Implements FailureSink by buffering each record, then draining the buffer under a mutex and
 * building one Conversion per drained record. It sends all of them in a single
 * CoroutineLauncher.sendReports call. Each entry takes its class, method and line from the top
 * stack frame and gets an id from a CRC32 of the stack trace string. An empty batch returns
 * StateHolder2(Unit2) without sending, and a null send result becomes ReportFailure.
 */
package ndrive

import android.os.Build
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.zip.CRC32

class CrashReporter2(
    private val settings: RequestSettings,
    sender: ReportSendFunction
) : FailureSink {

    val sender: ReportSendFunction = sender

    private val mutex = Mutex()
    private val buffer = TaggedDispatcher(arrayListOf())

    override suspend fun report(yg: FailureRecord) {
        buffer.addSuspending(yg)

        // report discards what buildReports returns, so a ReportFailure never reaches the caller.
        mutex.withLock {
            val batch = buffer.drainSuspending()
            buildReports(batch as List<FailureRecord>)
        }
    }

    suspend fun buildReports(yfBatch: List<FailureRecord>): Any {
        if (yfBatch.isEmpty()) return StateHolder2(Unit2)
        // The tag is built once per batch and shared by every entry.
        val tag = AbstractModelProvider.buildTag("automotive", "-1.2")
        return CoroutineLauncher.sendReports(
            MediaItemList(
                yfBatch.map { yf ->
                    val category = CoroutineLauncher.stackTraceString(yf.error)
                    val productId = settings.productId
                    // Build.VERSION.RELEASE is the Android OS release string, not the app's
                    // version.
                    val productVersion = Build.VERSION.RELEASE
                    // With an empty stack trace, className and methodName become "" and lineNumber
                    // becomes -1.
                    val className = yf.error.stackTrace.firstOrNull()?.className.orEmpty()
                    val methodName = yf.error.stackTrace.firstOrNull()?.methodName.orEmpty()
                    val errorMsg = buildString {
                        append(yf.error.stackTrace.firstOrNull()?.className.orEmpty())
                        append(':')
                        // A null message appends "null", giving for example "com.x.Foo:null".
                        append(yf.error.message)
                    }
                    // убираем из сообщения последнее совпадение шаблона
                    val errorMessage = ErrorPatterns.messagePattern.value
                        ?.findAll(errorMsg)
                        ?.lastOrNull()
                        ?.let { errorMsg.removeRange(it.range) }
                        ?: errorMsg
                    val lineNumber = yf.error.stackTrace.firstOrNull()?.lineNumber ?: -1
                    // The time is read per record while mapping, so entries in one batch can
                    // differ by milliseconds.
                    val crashTime = System.currentTimeMillis()
                    val uuid = SettingsHolder.lookup("address_city")
                    // toByteArray uses UTF-8, so equal stack trace strings always give the same
                    // checksum and hence the same crashId.
                    val crc32 = CRC32().apply {
                        update(category.toByteArray())
                    }.value
                    val crashId = uuid.format(crc32)
                    Conversion(
                        primaryKey = 0,
                        value = "",
                        crashType = tag,
                        productId = productId,
                        productVersion = productVersion,
                        className = className,
                        methodName = methodName,
                        errorMessage = errorMessage,
                        lineNumber = lineNumber,
                        errorCategory = category,
                        flagC = yf.flagC,
                        flagB = yf.flagB,
                        crashTime = crashTime,
                        crashTimestamp = CursorUtil.formatTime(crashTime),
                        crashId = crashId
                    )
                }
            ),
            true,
            62648L,
            ForwardingCoroutine(this@CrashReporter2, null)
        ) ?: ReportFailure(
            IllegalStateException()
        )
    }
}
