/*
 * Parses an event's metadata into mutable fields, keeping every initial value when no JSON is
 * passed. The countries array becomes a list of strings, relatedTo becomes RelatedEvent objects
 * and dates becomes Dates. The scalar fields are read after these, so a failure in nested parsing
 * aborts construction before they are set.
 */
package landeto.cits.sdk.core.model.response.generalObjects

import org.json.JSONArray
import org.json.JSONObject

class Info(json: JSONObject?=null) {
    var eventID: String = ""
    var confirmed: String = "no"
    var source: String = ""
    var sourceID: String = ""
    var version: Int = -1
    var author: String? = null
    var countries: ArrayList<String>? = null
    var relatedTo: ArrayList<RelatedEvent>? = null
    var dates: Dates? = null
    var isDeleted: Boolean = false
    var isBlackListed: Boolean = false

    init {
        json?.let {
            // optString returns an empty string for an absent key, so author stays null only when
            // no JSON was passed.
            author = json.optString("author")
            if (json.has("countries")) {
                // A countries key holding something other than an array gives null here, which
                // leaves countries null rather than empty.
                val jsonArray: JSONArray? = json.optJSONArray("countries")
                countries = jsonArray?.let {
                    val length = jsonArray.length()
                    ArrayList<String>().also {
                        for (i in 0 until length) {
                            it.add(jsonArray.getString(i))
                        }
                    }
                }
            }

            if (json.has("relatedTo")) {
                val jsonArray: JSONArray? = json.optJSONArray("relatedTo")
                relatedTo = jsonArray?.let {
                    val length = jsonArray.length()
                    ArrayList<RelatedEvent>().also {
                        for (i in 0 until length) {
                            it.add(RelatedEvent(jsonArray.getJSONObject(i)))
                        }
                    }
                }
            }

            if (json.has("dates")) {
                // getJSONObject throws a JSONException if dates is not an object, failing the
                // whole constructor.
                dates = Dates(json.getJSONObject("dates"))
            }
            eventID = json.optString("eventID")
            // A missing confirmed falls back to "no" and a missing version to -1, matching the
            // initial values.
            confirmed = json.optString("confirmed", "no")
            source = json.optString("source")
            sourceID = json.optString("sourceID")
            version = json.optInt("version", -1)
            if (json.has("isDeleted")) {
                isDeleted = json.optBoolean("isDeleted")
            }
            if (json.has("isBlackListed")) {
                isBlackListed = json.optBoolean("isBlackListed")
            }


        }

    }
}
