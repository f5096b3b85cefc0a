/*
 * Declares storage operations over rows keyed by a Long id: loading with a limit, lookup by id or
 * by id and key, filtered query and search, single and bulk insert, upsert and update, deletes,
 * and a count since a time.
 */
package ndrive

/** A store of Item2 rows by id (SharedPrefsCache keeps them in shared preferences). */
interface ItemStore {
    fun loadAll(limit: Int): List<Any>
    fun findById(id: Long): Item2?
    fun update(entity: ItemSourceBase): Int
    fun upsert(entity: ItemSourceBase): Long
    fun insertAll(list: List<Any>): ArrayList<Long>
    fun deleteAll(list: ArrayList<Any>): Int
    fun findByKey(id: Long, key: String): Any?
    fun upsertAll(items: List<Any>): ArrayList<Long>
    fun findEntity(id: Long): ItemSourceBase?
    fun query(limit: Int, filter: String): List<Any>
    fun deleteById(id: Long): Int
    fun insert(entity: ItemSourceBase): Long
    fun search(limit: Int, filter: String): List<Any>
    fun deleteItems(list: List<Any>): Int
    fun loadRecent(limit: Int): ArrayList<Any>
    fun countSince(time: Long): Int
}
