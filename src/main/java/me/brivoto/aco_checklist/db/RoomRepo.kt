package me.brivoto.aco_checklist.db

import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.BackupHelper
import me.brivoto.aco_checklist.helpers.NativeHelper
import org.json.JSONArray

class RoomRepo(
    private val odysseyDao: OdysseyDao,
    private val resources: Resources,
    private val nativeHelper: NativeHelper
) {
    private val cleanRegex = Regex("[.!?]")
    private val regex = Regex("%1\\\$s")

    /**
     * Always returns a helper and does not throw for ordinary errors; callers check isCreated, and
     * backupError is set only when it is false.
     */
    suspend fun backupData(crashlytics: FirebaseCrashlytics): BackupHelper {
        var backup: BackupHelper? = null
        val backupHelper = BackupHelper()
        // The DAO read runs on the IO dispatcher so the caller's thread is not blocked.
        withContext(Dispatchers.IO) {
            try {
                // first() takes the current value of the flow and stops collecting, so the backup
                // is a single snapshot.
                backup = BackupHelper(odysseyData = odysseyDao.getAllOdysseyData().first())
                backupHelper.odysseyData = backup?.odysseyData
                backupHelper.isCreated = true
            } catch (e: Exception) {
                // The exception is recorded before being turned into text, so the stack trace is
                // kept in the report.
                crashlytics.recordException(e)
                backupHelper.isCreated = false
                backupHelper.backupError = e.toString()
            }
        }
        return backupHelper
    }

    // Builds the info text for an item from its database row and, for most categories,
    // the matching entry of a raw JSON resource; unknown categories give an empty string.
    suspend fun getAllInfoFromJson(
        id: Int,
        category: Int,
        firstString: String,
        secondString: String,
        crashlytics: FirebaseCrashlytics
    ): String {
        // Stays empty for categories with no branch and when an index exception is caught.
        var info = ""
        try {
            when (category) {
                2, 4, 5 -> {
                    // Each call reopens and decodes the whole raw resource, so nothing is cached
                    // between calls.
                    val inputStream = resources.openRawResource(R.raw.info_main_others)
                    // JSON entries are 0-based while ids start at 1, so id 1 reads index 0; the
                    // same id keys both the JSON entry and the DAO row, so their orders must
                    // match.
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: MainOther = odysseyDao.getMainOther(id)
                    // Arguments are passed in the order the string resource's placeholders expect;
                    // reordering them changes the text.
                    info = resources.getString(
                        (R.string.mainOther_noSecret),
                        item.name,
                        item.secondString,
                        secondString,
                        json.getString("a"),
                        json.getString("n")
                    )
                }
                // Weapons reuse the legendary collectible format string, fed from the weapons
                // resource and table.
                7 -> {
                    val inputStream = resources.openRawResource(R.raw.info_weapons)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: Weapon = odysseyDao.getWeapon(id)
                    info = resources.getString(
                        (R.string.legendaryCollectible),
                        item.name,
                        secondString,
                        json.getString("n")
                    )
                }
                // Categories 6 and 8 fill the middle argument with firstString, unlike 7 and 9.
                6, 8 -> {
                    val inputStream = resources.openRawResource(R.raw.info_legendary_collectibles)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: LegendaryCollectible = odysseyDao.getLegendaryCollectible(id)
                    info = resources.getString(
                        (R.string.legendaryCollectible),
                        item.name,
                        firstString,
                        json.getString("n")
                    )
                }
                // Reads the same resource and DAO table as 6 and 8, but passes secondString
                // instead of firstString.
                9 -> {
                    val inputStream = resources.openRawResource(R.raw.info_legendary_collectibles)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: LegendaryCollectible = odysseyDao.getLegendaryCollectible(id)
                    info = resources.getString(
                        (R.string.legendaryCollectible),
                        item.name,
                        secondString,
                        json.getString("n")
                    )
                }
                16 -> {
                    val inputStream = resources.openRawResource(R.raw.crossover_quests)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: CrossoverQuest = odysseyDao.getCrossoverQuest(id)
                    info = resources.getString(
                        (R.string.legendaryCollectible_noSecret),
                        item.name,
                        json.getString("i")
                    )
                }
                17 -> {
                    val inputStream = resources.openRawResource(R.raw.crossover_activities)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: CrossoverActivity = odysseyDao.getCrossoverActivity(id)
                    info = resources.getString(
                        (R.string.crossoverActivity),
                        item.name,
                        item.secondString,
                        json.getString("i")
                    )
                }
                3 -> {
                    val inputStream = resources.openRawResource(R.raw.info_kosmos)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: Kosmos = odysseyDao.getKosmos(id)
                    info = resources.getString(
                        (R.string.mainOther),
                        item.name,
                        secondString,
                        json.getString("l"),
                        json.getString("n")
                    )
                }
                11 -> {
                    val inputStream = resources.openRawResource(R.raw.info_lost_tales)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: LostTale = odysseyDao.getLostTale(id)
                    info = resources.getString(
                        (R.string.lostTale),
                        item.name,
                        secondString,
                        json.getString("g"),
                        json.getString("l")
                    )
                }
                13 -> {
                    val inputStream = resources.openRawResource(R.raw.info_order_ancients)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: OrderAncient = odysseyDao.getOrderAncient(id)
                    info = resources.getString(
                        (R.string.mainOther),
                        item.name,
                        secondString,
                        json.getString("l"),
                        json.getString("n")
                    )
                }
                15 -> {
                    val inputStream = resources.openRawResource(R.raw.info_fate_others)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: FateOther = odysseyDao.getFateOther(id)
                    info = resources.getString(
                        (R.string.mainOther_noSecret),
                        item.name,
                        item.secondString,
                        secondString,
                        json.getString("a"),
                        json.getString("n")
                    )
                }
                // Achievements have no JSON resource; all text comes from the row plus a label
                // chosen by isSecret.
                10 -> {
                    val item: Achievement = odysseyDao.getAchievement(id)
                    val type = if (item.isSecret) {
                        resources.getString(R.string.secretAchievement)
                    } else {
                        resources.getString(R.string.normalAchievement)
                    }
                    info = resources.getString(
                        (R.string.achievement),
                        item.name,
                        type,
                        secondString,
                        item.secondString
                    )
                }
            }
        } catch (ex: ArrayIndexOutOfBoundsException) {
            crashlytics.recordException(ex)
        } catch (ex: IndexOutOfBoundsException) {
            crashlytics.recordException(ex)
        }

        return info
    }

}
