/*
 * Pairs each company-module message kind with its integer code and looks kinds up by code.
 */
package landeto.cits.sdk.core.model.enums

enum class CompanyModuleMessageType(val type: Int) {
    ERROR(0),
    COMPANY_LIST(1),
    GET_COMPANY(2),
    CONNECT_COMPANY(3),
    DISCONNECT_COMPANY(4),
    SUGGESTED_COMPANY(5),
    FORCE_DISCONNECT_COMPANY(6),
    GET_COMPANIES(7),
    CHECK_INVITE_CODE(10),
    CONNECT_COMPANY_REF_CODE(11);

    companion object {
        /**
         * This is a linear search over the constants, so codes 8, 9 or any other unlisted value
         * give null.
         */
        fun fromInt(type: Int): CompanyModuleMessageType? =
            values().find { it.type == type }
    }
}
