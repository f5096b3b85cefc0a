package ndrive

import com.kartatech.karta.gps.NavigationInfoDatabase

/**
 * A task on the navigation-info database, by kind. NavigationDatabaseProvider runs kind 8 each time
 * it hands out the database; the first commit does not show what kind 8 does, so it does no work.
 */
class DatabaseTask(val database: NavigationInfoDatabase, val kind: Int) : Runnable {
    override fun run() {
    }
}
