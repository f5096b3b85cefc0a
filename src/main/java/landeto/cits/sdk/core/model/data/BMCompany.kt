/*
 * Parcelable description of a company, with its connection state, picture, contact details and
 * connection options; the nested types are Parcelable too, so the whole object can be written to a
 * Parcel.
 */
package landeto.cits.sdk.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BMCompany(
    val companyId: String,
    val connected: Boolean,
    val name: String,
    val picture: String,
    val contactInfo: ContactInfo,
    val connectionOptions: List<ConnectionOption>
) : Parcelable {

    @Parcelize
    data class ContactInfo(
        val telephone: String,
        val address: String,
        val city: String,
        val postalCode: String
    ) : Parcelable

    @Parcelize
    data class ConnectionOption(
        val type: String,
        val required: Boolean
    ) : Parcelable
}
