/*
 * Lazily builds the shared navigation database under its mutex, optionally encrypted with a key
 * derived from the package name and a stored secret, then schedules a database task on the result.
 * Callers get null whenever the build fails.
 */
package ndrive

import android.content.Context
import androidx.room.Room
import com.kartatech.karta.gps.NavigationInfoDatabase
import java.util.Locale
import kotlinx.coroutines.sync.withLock
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class NavigationDatabaseProvider {
    suspend fun getDatabase(
        context: Context,
        encrypted: Boolean,
    ): NavigationInfoDatabase? {
        val database = NavigationInfoDatabase.mutex.withLock {
            if (NavigationInfoDatabase.instance == null) {
                // A failed build leaves no cached instance.
                NavigationInfoDatabase.instance = runCatching {
                    AppContextHolder.context = context
                    // The file name is the constant lowercased with the root locale, so it does
                    // not change with the device language.
                    val name = "NAVIGATION_INFO_DB".lowercase(Locale.ROOT)
                    val builder = Room.databaseBuilder(context, NavigationInfoDatabase::class.java, name)
                        .fallbackToDestructiveMigration()
                    if (encrypted) {
                        val passphrase = SQLiteDatabase.getBytes(
                            PassphraseDeriver(context.packageName, 0, 1022)
                                .derive(
                                    SecretReader.read(context, StringKeys.lookup("available_countries")),
                                    "NAVIGATION_INFO_DB"
                                )
                                .toCharArray()
                        )
                        builder.openHelperFactory(WrapperAdapter(SupportFactory(passphrase), 20))
                    }
                    builder.build().initialize()
                }.getOrNull()
            }
            NavigationInfoDatabase.instance
        }
        if (database != null) {
            // Runs on every successful call, including calls that reuse the cached instance.
            DatabaseTasks.execute(DatabaseTask(database, 8))
        }
        return database
    }
}
