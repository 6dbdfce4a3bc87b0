/*
 * Keeps the pages table in a SQLite file at schema version 1, reached through one shared helper
 * per process; PageDao writes the bookmark flag for the given page ids.
 */
package app.garvaro.android.base

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database: cached pages with their bookmark flag.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Rows start unbookmarked because bookmarked defaults to 0.
        db.execSQL("CREATE TABLE pages (id TEXT PRIMARY KEY, title TEXT, bookmarked INTEGER NOT NULL DEFAULT 0)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun appDao(): PageDao = PageDao(this)

    class PageDao(private val helper: AppDatabase) {
        // status: 1 bookmarked, 0 not.
        fun updateBookmarkStatus(postIds: ArrayList<String>, status: Int) {
            val values = ContentValues().apply { put("bookmarked", status) }
            val db = helper.writableDatabase
            // One UPDATE per id: an id with no matching row changes nothing, and an empty list
            // writes nothing.
            for (id in postIds) {
                db.update("pages", values, "id = ?", arrayOf(id))
            }
        }
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock so two threads cannot both build a helper; the
                // application context keeps no activity alive.
                instance ?: AppDatabase(context.applicationContext).also { instance = it }
            }
    }
}
