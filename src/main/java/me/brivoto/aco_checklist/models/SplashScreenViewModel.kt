/*
 * Gives the splash screen one suspending call that fills the Room database from the app's raw
 * resources through RoomRepoInsert.
 */
package me.brivoto.aco_checklist.models

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.aco_checklist.db.RoomRepo
import me.brivoto.aco_checklist.db.RoomRepoInsert

class SplashScreenViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Each view model gets its own repository, which supplies both the DAO and the resources for
     * the import.
     */
    private val repo = RoomRepo(app)

    // Fills every table from the raw content; false when the content could not be read.
    suspend fun importData(crashlytics: FirebaseCrashlytics): Boolean =
        RoomRepoInsert(repo.odysseyDao).populateDb(crashlytics, repo.resources)
}
