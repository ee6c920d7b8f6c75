/*
 * Helpers shared by the app's tests. The app and prefs accessors look up the current test's
 * Application on every call. resetDatabase clears the process-wide singletons between tests, and
 * importContent fills the database. startMain combines the import with preset preferences to skip
 * the splash. idleUntil alternates running the paused main looper with real sleeps, so background
 * work can finish. The extension functions find views on the screen currently shown.
 */
package me.brivoto.aco_checklist

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import me.brivoto.aco_checklist.db.OdysseyRoomDatabase
import me.brivoto.aco_checklist.db.RoomRepo
import me.brivoto.aco_checklist.db.RoomRepoInsert
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** What the app's tests share: a fresh database per test, the content import, and waiting. */
object AppTestSupport {
    /**
     * These are getters, not stored values, because Robolectric gives each test a new Application.
     */
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    val crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()

    /**
     * getInstance keeps one database per process, and lifecycle one view-model factory with its
     * Application; each test starts from its own file and Application.
     */
    fun resetDatabase() {
        // Reads the private static singleton by reflection. It is closed before being cleared so
        // the old file is released.
        val field = OdysseyRoomDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as OdysseyRoomDatabase?)?.close()
        field.set(null, null)
        // The factory caches the Application it was built with. Clearing it makes the next test's
        // view models use that test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    fun importContent(): RoomRepo {
        val repo = RoomRepo(app)
        // check throws if populateDb reports failure, so a broken import fails here rather than at
        // a later assertion.
        check(runBlocking { RoomRepoInsert(repo.odysseyDao).populateDb(crashlytics, repo.resources) })
        return repo
    }

    /** Runs the main looper, letting background work finish, until done() or 10 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // idleFor advances the paused main looper's clock by 20 ms and runs what is due. The
            // 20 ms sleep below gives background threads real time. On timeout it returns false,
            // and the caller's next assertion reports the failure.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            if (System.currentTimeMillis() > deadline) return false
            Thread.sleep(20)
        }
    }

    /** The content imported and the legal dialog accepted before, as on a later launch. */
    fun startMain(): MainActivity {
        importContent()
        // These are the values a first launch leaves behind, as AppFlowTest asserts: legal_value
        // 2, db_version 2, and the current locale's language.
        prefs.edit().putInt("legal_value", 2).putInt("db_version", 2)
            .putString("device_lang", Locale.getDefault().language).apply()
        // visible() attaches the window, so the RecyclerView lays out rows. childCount counts
        // laid-out row views, not adapter items.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idleUntil { main.list().childCount > 0 }
        return main
    }

    fun MainActivity.list(): RecyclerView = findViewById(R.id.recycler_view)!!

    fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The texts of a row's views with the given id, one per row on screen. */
    fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** Clicks the row at an adapter position, or the row's view with the given id. */
    fun RecyclerView.clickRow(position: Int, id: Int = View.NO_ID) {
        // findViewByPosition returns null for rows that are not laid out, so the list is scrolled
        // first and then waited on.
        scrollToPosition(position)
        idleUntil { layoutManager!!.findViewByPosition(position) != null }
        // With the default NO_ID the row itself is clicked. Otherwise the view with that id inside
        // the row is clicked.
        val row = layoutManager!!.findViewByPosition(position) as ViewGroup
        (if (id == View.NO_ID) row else row.findViewById<View>(id)).performClick()
    }
}
