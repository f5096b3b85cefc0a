package landeto.cits.sdk.core.model.response.parking.submodel.v2

/** A text in one language. */
data class LocalizedText(val lang: String = "", val text: String = "")
