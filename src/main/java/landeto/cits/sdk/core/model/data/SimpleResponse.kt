package landeto.cits.sdk.core.model.data

/** The rating API's answer: a status text, and whether the request may be tried again. */
data class SimpleResponse(val status: String, val message: String?, val retry: Boolean? = null) {
    fun allowedToRetry(): Boolean = retry == true
}
