/*
 * Most environments come as a plain entry plus an _ENCRYPTED twin that shares the same string
 * resource and sets both usesGzip and usesEncryption to true, so the two flags are never set
 * apart. The OBU proxy entries have no encrypted twin. Each V2 entry points at the same resource
 * as its base entry.
 */
package landeto.cits.sdk.core.model.enums

import com.kartatech.karta.gps.fr.R

/**
 * The CITS server environments. url is a string resource holding the websocket address; gzip and
 * encryption tell how frames are sent to it.
 */
enum class CITSBaseURL(val url: Int, val usesGzip: Boolean = false, val usesEncryption: Boolean = false) {
    PRODUCTION(R.string.cits_url_production),
    PRODUCTION_ENCRYPTED(R.string.cits_url_production, true, true),
    PRODUCTION_A(R.string.cits_url_production_a),
    PRODUCTION_A_ENCRYPTED(R.string.cits_url_production_a, true, true),
    PRODUCTION_B(R.string.cits_url_production_b),
    PRODUCTION_B_ENCRYPTED(R.string.cits_url_production_b, true, true),
    PRODUCTION_API(R.string.cits_url_production_api),
    PRODUCTION_API_ENCRYPTED(R.string.cits_url_production_api, true, true),
    OBU_PROXY_PRODUCTION(R.string.cits_url_obu_proxy_production),
    OBU_PROXY_PRODUCTION_V2(R.string.cits_url_obu_proxy_production),
    STAGING(R.string.cits_url_staging),
    STAGING_ENCRYPTED(R.string.cits_url_staging, true, true),
    STAGING_DEBUG(R.string.cits_url_staging_debug),
    STAGING_DEBUG_ENCRYPTED(R.string.cits_url_staging_debug, true, true),
    OBU_PROXY_STAGING(R.string.cits_url_obu_proxy_staging),
    STAGING_API(R.string.cits_url_staging_api),
    STAGING_API_ENCRYPTED(R.string.cits_url_staging_api, true, true),
    TEST_STREET(R.string.cits_url_test_street),
    TEST_STREET_ENCRYPTED(R.string.cits_url_test_street, true, true),
    TEST(R.string.cits_url_test),
    TEST_ENCRYPTED(R.string.cits_url_test, true, true),
    TEST_DEBUG(R.string.cits_url_test_debug),
    TEST_DEBUG_ENCRYPTED(R.string.cits_url_test_debug, true, true),
    ACCEPTANCE(R.string.cits_url_acceptance),
    ACCEPTANCE_ENCRYPTED(R.string.cits_url_acceptance, true, true),
    ACCEPTANCE_A(R.string.cits_url_acceptance_a),
    ACCEPTANCE_A_ENCRYPTED(R.string.cits_url_acceptance_a, true, true),
    ACCEPTANCE_B(R.string.cits_url_acceptance_b),
    ACCEPTANCE_B_ENCRYPTED(R.string.cits_url_acceptance_b, true, true),
    OBU_PROXY_ACCEPTANCE(R.string.cits_url_obu_proxy_acceptance),
    OBU_PROXY_ACCEPTANCE_V2(R.string.cits_url_obu_proxy_acceptance);

    /**
     * Decides by the constant's name prefix, so renaming or adding a constant changes the answer.
     * For example, PRODUCTION_API_ENCRYPTED and OBU_PROXY_PRODUCTION_V2 give true, while
     * OBU_PROXY_STAGING and TEST_STREET give false.
     */
    fun isProductionUrl(): Boolean = name.startsWith("PRODUCTION") || name.startsWith("OBU_PROXY_PRODUCTION")
}
