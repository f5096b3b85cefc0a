/*
 * Holds an address split into country, city and street.
 */
package landeto.cits.sdk.core.model.data.task

data class Address(
    val country: String,
    val city: String,
    val street: String,
)
