/*
 * Implements ItemStore on SharedPreferences, storing each Item2 as a JSON string under the decimal
 * text of its id. save and parse define the mapping from fields to keys and must stay in step.
 * Lookups and updates build on findById and save, while several operations return fixed values
 * without touching storage. init must finish before any other call, because prefs is lateinit.
 */
package ndrive

import android.content.SharedPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SharedPrefsCache : ItemStore {

    lateinit var prefs: SharedPreferences

    override fun loadAll(limit: Int): List<Any> = loadRecent(limit)

    override fun findById(
        id: Long,
    ): Item2? {
        val s = id.toString()
        val jsonString = prefs.getString(s, null)
        // A missing key yields null; a stored string lacking a field makes parse throw.
        return if (jsonString != null) parse(jsonString) else null
    }

    override fun update(
        entity: ItemSourceBase,
    ): Int {
        val item = entity as Item2
        // Returns 0 when no entry exists for the id; otherwise it overwrites the entry and returns
        // 1.
        return if (findById(item.id) == null) {
            0
        } else {
            save(item)
            1
        }
    }

    override fun upsert(
        entity: ItemSourceBase,
    ): Long {
        val item = entity as Item2
        val id = item.id
        // Writes only when the id is absent; an existing entry is left unchanged and its id
        // returned, so upsert never updates.
        return if (findById(id) == null) save(item) else id
    }

    override fun insertAll(list: List<Any>): ArrayList<Long> {
        val result = ArrayList<Long>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            // Every element must be an Item2, or a ClassCastException stops the loop after earlier
            // items are already written.
            result.add(save(iterator.next() as Item2))
        }
        return result
    }

    override fun deleteAll(
        list: ArrayList<Any>,
    ): Int = 0

    override fun findByKey(id: Long, key: String): Any? = null

    override fun upsertAll(
        items: List<Any>,
    ): ArrayList<Long> {
        val result = ArrayList<Long>()
        for (item in items) {
            val element = item as Item2
            var id = element.id
            // Follows the same rule as upsert for each element: existing ids are kept, missing
            // ones are saved, and the result lists ids in input order.
            if (findById(id) == null) {
                id = save(element)
            }
            result.add(id)
        }
        return result
    }

    override fun findEntity(id: Long): ItemSourceBase? = null

    override fun query(
        limit: Int,
        filter: String,
    ): List<Any> = emptyList()

    override fun deleteById(id: Long): Int = -1

    override fun insert(
        entity: ItemSourceBase,
    ): Long = save(entity as Item2)

    override fun search(
        limit: Int,
        filter: String,
    ): List<Any> = loadRecent(1)

    override fun deleteItems(list: List<Any>): Int = -1

    /**
     * Reads exactly five keys, one per item kind, keyed by each kind's id; limit is unused, so the
     * result holds up to five items in the order of the kinds.
     */
    override fun loadRecent(limit: Int): ArrayList<Any> {
        val result = ArrayList<Any>()
        val kinds = listOf<ItemKind>(
            PrimaryItemKind,
            SecondaryItemKind,
            TertiaryItemKind,
            QuaternaryItemKind,
            QuinaryItemKind,
        )
        for (kind in kinds) {
            val value = prefs.getString(kind.id().toLong().toString(), null)
            if (value != null) {
                result.add(parse(value))
            }
        }
        return result
    }

    override fun countSince(time: Long): Int = 0

    fun save(
        item: Item2,
    ): Long {
        val json = JsonObject()
        json.addProperty("abandon", item.id)
        json.addProperty("address_resolution", item.createdAt)
        json.addProperty("format", item.type)
        json.addProperty("error_code_invalid_request", item.status)
        val array = JsonArray()
        for (entry in item.entries) {
            val entryJson = JsonObject()
            entryJson.addProperty("authentication", entry.value)
            array.add(entryJson)
        }
        json.add("hiding", array)
        json.addProperty("main_image", item.updatedAt)
        json.addProperty("action_bar_star", item.name)
        json.addProperty("account_name", item.label)
        val value = json.toString()
        val id = item.id
        // commit writes synchronously, but its boolean result is discarded, so the id is returned
        // even if the write failed.
        prefs.edit().putString(id.toString(), value).commit()
        return id
    }

    suspend fun init(): SharedPrefsCache {
        prefs = PreferencesProvider.open("details_page") as SharedPreferences
        return this
    }

    companion object {
        @JvmStatic
        fun parse(s: String): Item2 {
            // Throws if s is not a JSON object or if any key is missing, since get then returns
            // null and the typed accessor fails.
            val json = JsonParser.parseString(s).asJsonObject
            val id = json.get("abandon").asLong
            val createdAt = json.get("address_resolution").asLong
            val type = json.get("format").asInt
            val status = json.get("error_code_invalid_request").asInt
            val entries = json.get("hiding").asJsonArray
                .map { ItemEntry(it.asJsonObject.get("authentication").asInt) }
                .toTypedArray()
            val updatedAt = json.get("main_image").asLong
            val name = json.get("action_bar_star").asString
            val label = json.get("account_name").asString
            // The constructor order differs from the key order in save: entries and updatedAt come
            // before type and status.
            return Item2(id, createdAt, entries, updatedAt, type, status, name, label)
        }
    }
}
