/*
 * Holds the current screen's navigation state and the settings read from SharedPreferences, and
 * passes each data request on to RoomRepo or its odysseyDao on the IO or Default dispatcher.
 * Callers must set category, selectedId and subListIndex before calling the progress, observe,
 * detail or reset methods, because those methods read these fields when they are called. Each DLC
 * setting is stored as its own nonzero code when on and as 0 when off, and that code goes into the
 * DLC filter arrays. A disabled DLC therefore only repeats the base-game 0 already in the array.
 * The location list rebuilds its query whenever chipSelection changes, through switchMap.
 */
package me.brivoto.aco_checklist.models

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.db.RoomRepo
import me.brivoto.aco_checklist.db.restoreData
import me.brivoto.aco_checklist.db.sanitizeString
import me.brivoto.aco_checklist.helpers.BackupHelper
import me.brivoto.aco_checklist.helpers.BaseSearch
import me.brivoto.aco_checklist.helpers.CheckOffResetHelper
import me.brivoto.aco_checklist.helpers.DashboardHelper
import me.brivoto.aco_checklist.helpers.ListItemPercentHelper
import me.brivoto.aco_checklist.helpers.MainQuestExtraDetailHelper
import me.brivoto.aco_checklist.helpers.MutablePair
import me.brivoto.aco_checklist.helpers.PercentHelper

@Suppress("NestedLambdaShadowedImplicitParameter", "RegExpRedundantEscape")
class MainViewModel (app: Application) : AndroidViewModel(app) {


    //  Global Variables
    private val repo = RoomRepo(app)
    /**
     * The settings below are read from these prefs when the view model is built. Later changes
     * reach them through MainActivity while it is resumed.
     */
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app.applicationContext)


    //  Bundle Variables
    var category = 0
    /**
     * Row filter for most observe queries and the episode for the legacy sub-list total; in
     * category 9 it instead picks the collectible type.
     */
    var selectedId = 0
    var listsOpened = 0
    /**
     * Read only by category 12's observeLegacyQuests.
     */
    var subListIndex = 0
    /**
     * Passed only to getAllInfoFromJSON, while listTitle goes to both JSON lookups and screenTitle
     * only to the main quest lookup.
     */
    var categoryTitle = ""
    var listTitle = ""
    var screenTitle = ""
    /**
     * Defaults to true when the key has never been written.
     */
    var adShown = prefs.getBoolean("ac_od_ad_shown", true)


    //  Loads Saved Preferences.
    var legacyDLC = if (prefs.getBoolean("enable_legacy_dlc", true)) 1 else 0
    /**
     * The codes are legacy 1, fate 2, store 3 and lost tales 4. With fate off, the filter becomes
     * intArrayOf(0, 1, 0, 3, 4), so no fate-only value is requested.
     */
    var fateDLC = if (prefs.getBoolean("enable_fate_dlc", true)) 2 else 0
    var storeItems = if (prefs.getBoolean("check_store_items", true)) 3 else 0
    var lostTalesDLC = if (prefs.getBoolean("enable_lost_tales_dlc", true)) 4 else 0
    /**
     * The reveal flags default to false and gate kosmos, order and secret-achievement data in the
     * queries below.
     */
    var revealKosmos = prefs.getBoolean("reveal_kosmos", false)
    var revealOrder = prefs.getBoolean("reveal_order", false)
    var revealSecretAchievement = prefs.getBoolean("reveal_secret_achievement", false)
    /**
     * When true, the chip-driven location list uses the UncheckedFirst query variants.
     */
    var removeCheckboxes = prefs.getBoolean("remove_checkboxes_setting", false)


    //  Percent Helper Functions
    suspend fun getDashboardPercentHelperList(): DashboardHelper? {
        // The repo may return null here, so callers must handle a missing dashboard.
        return withContext(Dispatchers.IO) { repo.getDashboardPercentHelperList(legacyDLC, fateDLC, storeItems, lostTalesDLC, revealKosmos, revealOrder, revealSecretAchievement)}
    }
    suspend fun getListPercentHelperList(): List<ListItemPercentHelper> {
        // Uses the current category plus every DLC and reveal setting.
        return withContext(Dispatchers.IO) { repo.getListPercentHelperList(category, legacyDLC, fateDLC, storeItems, lostTalesDLC, revealKosmos, revealOrder, revealSecretAchievement) }
    }
    suspend fun getSubListPercentHelperList(): List<ListItemPercentHelper> {
        // Of the settings, only legacyDLC affects the sub-list query.
        return withContext(Dispatchers.IO) { repo.getSubListPercentHelperList(category, selectedId, legacyDLC) }
    }
    suspend fun getListPercentHelperTotal(): PercentHelper {
        // Any category without a branch here, and any gated category whose DLC or reveal setting
        // is off, yields an empty PercentHelper().
        return withContext(Dispatchers.IO) {
            val dao = repo.odysseyDao
            when (category) {
                1 -> dao.getMainSideQuestProgress()
                2 -> dao.getMainOtherProgressByTypes(intArrayOf(0, 1, 2, 3, 4))
                3 -> if (revealKosmos) dao.getKosmosProgress() else PercentHelper()
                7 -> dao.getWeaponProgressByDlcs(intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
                // Types 1, 2, 3 and 5 are the four types that category 9's observe query splits by
                // selectedId, so this total spans all of them.
                9 -> dao.getLegendaryCollectibleProgress(intArrayOf(1, 2, 3, 5), intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
                // legacyDLC + 1 gives 2 when on and 1 when off, and fateDLC + 1 gives 3 or 1. When
                // off, each only repeats the 1 already listed. The boolean slot repeats false
                // unless secret achievements are revealed.
                10 -> dao.getAchievementProgressByTypes(intArrayOf(0, 1, legacyDLC + 1, fateDLC + 1, lostTalesDLC), booleanArrayOf(false, revealSecretAchievement))
                // These checks compare against the codes set above, e.g. lostTalesDLC is 4 only
                // when that DLC is on.
                11 -> if (lostTalesDLC == 4) dao.getLostTaleProgress() else PercentHelper()
                12 -> if (legacyDLC == 1) dao.getLegacyQuestProgress() else PercentHelper()
                13 -> if (legacyDLC == 1 && revealOrder) dao.getOrderAncientProgress() else PercentHelper()
                14 -> if (fateDLC == 2) dao.getFateQuestProgress() else PercentHelper()
                15 -> if (fateDLC == 2) dao.getFateOtherProgress() else PercentHelper()
                else -> PercentHelper()
            }
        }
    }
    suspend fun getSubListPercentHelperTotal(): PercentHelper {
        return withContext(Dispatchers.IO) {
            // Only category 12 has a sub-list total; every other case returns an empty
            // PercentHelper().
            if (category == 12) {
                if (legacyDLC == 1) repo.odysseyDao.getLegacyQuestProgressByEpisode(selectedId)
                else PercentHelper()
            } else PercentHelper()
        }
    }


    //  Other Functions
    fun updateSearchItem(id: Int, searchCategory: Int, isChecked: Boolean) {
        // Fire-and-forget on viewModelScope. It uses the category given by the caller, not the
        // view model's current category.
        viewModelScope.launch(Dispatchers.IO) { repo.updateByCategory(id, isChecked, searchCategory)}
    }

    fun updateExtraDetails (id: Int, isChecked: Boolean) {
        // Unlike updateSearchItem, this and updateDetailFragmentItems use the current category
        // field.
        viewModelScope.launch(Dispatchers.IO) { repo.updateByCategory(id, isChecked, category)}
    }

    fun updateDetailFragmentItems (id: Int, isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { repo.updateByCategory(id, isChecked, category)}
    }

    suspend fun getBackupFileName(): String {
        // Produces "acv_backup_" followed by the year, the abbreviated month name in the device
        // locale and the day, in the pattern yyyy_MMM_dd.
        return withContext(Dispatchers.Default) { "acv_backup_" + SimpleDateFormat("yyyy_MMM_dd", Locale.getDefault()).format(Date()) }
    }

    /**
     * Backup, restore and sanitize run on Dispatchers.Default rather than IO.
     */
    suspend fun backupData(crashlytics: FirebaseCrashlytics): BackupHelper = withContext(Dispatchers.Default) { repo.backupData(crashlytics) }

    suspend fun restoreData(data: String, crashlytics: FirebaseCrashlytics): Boolean {
        return withContext(Dispatchers.Default) { repo.restoreData(data, crashlytics) }
    }

    suspend fun sanitizeString(body: String): MutablePair<String?, Boolean> {
        return withContext(Dispatchers.Default) { repo.sanitizeString(body) }
    }

    suspend fun getSearchResults(text: String): List<BaseSearch> {
        return withContext(Dispatchers.IO) { repo.getSearchResults(text, revealKosmos, revealOrder, revealSecretAchievement) }
    }

    suspend fun getAllInfoFromJSON(rowid: Int, crashlytics: FirebaseCrashlytics): String {
        // Sends the current category and titles along, so these must be set before the detail
        // screen asks.
        return withContext(Dispatchers.IO) { repo.getAllInfoFromJSON(rowid, category, categoryTitle, listTitle, crashlytics)}
    }

    suspend fun getMainQuestInfoFromJSON(rowid: Int, crashlytics: FirebaseCrashlytics): MainQuestExtraDetailHelper? {
        return withContext(Dispatchers.IO) { repo.getMainQuestInfoFromJSON(rowid, category, listTitle, screenTitle, crashlytics) }
    }

    /**
     * The flow is chosen once, from category at call time. Changing category afterwards does not
     * alter LiveData already returned. Category 0 and unmatched values fall to main quests.
     */
    fun getActivitiesLiveData() = when (category) {
        1 -> repo.odysseyDao.observeMainSideQuests(selectedId)
        2 -> repo.odysseyDao.observeMainOtherList(selectedId, intArrayOf(0, 1, 2, 3, 4))
        3 -> repo.odysseyDao.observeKosmos(selectedId)
        4 -> repo.odysseyDao.observeMainOtherListByType(1)
        5 -> repo.odysseyDao.observeMainOtherListByType(2)
        6 -> repo.odysseyDao.observeLegendaryCollectibles(intArrayOf(0), intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
        7 -> repo.odysseyDao.observeWeapons(selectedId, intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
        8 -> repo.odysseyDao.observeLegendaryCollectibles(intArrayOf(4), intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
        // selectedId 1, 2 and 3 map to types 2, 3 and 5, and any other id maps to type 1.
        9 -> repo.odysseyDao.observeLegendaryCollectibles(when (selectedId) { 1 -> intArrayOf(2); 2 -> intArrayOf(3); 3 -> intArrayOf(5); else -> intArrayOf(1) }, intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
        10 -> repo.odysseyDao.observeAchievements(selectedId, booleanArrayOf(false, revealSecretAchievement))
        11 -> repo.odysseyDao.observeLostTales(selectedId)
        12 -> repo.odysseyDao.observeLegacyQuests(selectedId, subListIndex)
        13 -> repo.odysseyDao.observeOrderAncients(selectedId)
        14 -> repo.odysseyDao.observeFateQuests(selectedId)
        15 -> repo.odysseyDao.observeFateOthers(selectedId)
        16 -> repo.odysseyDao.observeCrossoverQuests()
        17 -> repo.odysseyDao.observeCrossoverActivities()
        else -> repo.odysseyDao.observeMainQuests()
    }.distinctUntilChanged().asLiveData()

    /**
     * A chip value of -1 means all types 0 through 4, and any other value filters to that single
     * type. Category 15 uses fate queries and every other category uses main-other queries.
     * category and removeCheckboxes are read again on each chip change.
     */
    fun getLocationActivitiesBasedOnChips() = chipSelection.switchMap {
        val dao = repo.odysseyDao
        val flow = if (removeCheckboxes) {
            if (category == 15) {
                when (it) {
                    -1 -> dao.observeFateOthersUncheckedFirst(selectedId)
                    else -> dao.observeFateOthersByTypeUncheckedFirst(selectedId, it)
                }
            } else {
                when (it) {
                    -1 -> dao.observeMainOtherListUncheckedFirst(selectedId, intArrayOf(0,1,2,3,4))
                    else -> dao.observeMainOtherListUncheckedFirst(selectedId, intArrayOf(it))
                }
            }
        } else {
            if (category == 15) {
                when (it) {
                    -1 -> dao.observeFateOthers(selectedId)
                    else -> dao.observeFateOthersByType(selectedId, it)
                }
            } else {
                when (it) {
                    -1 -> dao.observeMainOtherList(selectedId, intArrayOf(0,1,2,3,4))
                    else -> dao.observeMainOtherList(selectedId, intArrayOf(it))
                }
            }
        }
        // Drops consecutive identical emissions so observers do not redraw for unchanged lists.
        flow.distinctUntilChanged().asLiveData()
    }

    suspend fun resetAll(crashlytics: FirebaseCrashlytics): Boolean {
        return withContext(Dispatchers.IO) { repo.resetAll(crashlytics) }
    }

    suspend fun resetOrCheckOffIndividualLists(resetList: List<CheckOffResetHelper>, listId: Int, checkedOff: Boolean, crashlytics: FirebaseCrashlytics): Boolean {
        // Returns the repo's success flag, letting the caller report failure.
        return withContext(Dispatchers.IO) { repo.resetOrCheckOffIndividualLists(resetList, listId, checkedOff, crashlytics) }
    }

    // Dashboard indices in this list have no sub-list and every other dashboard entry has one.
    // For example, index 0 gives false and index 1 gives true.
    val noSubListIndices = listOf(0,4,5,6,8,16,17)

    /**
     * Builds the rows for the reset or check-off dialog. Each row pairs a label with whether that
     * row has a sub-list.
     */
    suspend fun getCheckOffResetList(resetCategory: Int, isOdyssey: Boolean) : List<CheckOffResetHelper> {
        return withContext(Dispatchers.IO) {
            val resources = repo.resources
            val tempList: MutableList<CheckOffResetHelper> = mutableListOf()

            if (isOdyssey) {
                // Categories without a branch, such as 1, use the side quests array.
                val array = when (resetCategory) {
                    2 -> resources.getStringArray(R.array.locations_main_others_array)
                    3 -> resources.getStringArray(R.array.kosmos_array)
                    7 -> resources.getStringArray(R.array.weapons_array)
                    9 -> resources.getStringArray(R.array.adrestia_array)
                    10 -> resources.getStringArray(R.array.achievement_array)
                    11 -> resources.getStringArray(R.array.lost_tales_array)
                    12 -> resources.getStringArray(R.array.legacy_array)
                    13 -> resources.getStringArray(R.array.order_ancients_array)
                    14 -> resources.getStringArray(R.array.fate_array)
                    15 -> resources.getStringArray(R.array.location_fate_array)
                    else -> resources.getStringArray(R.array.locations_side_quests_array)
                }
                // No entry of a category's own list has a sub-list.
                for (item in array) tempList.add(CheckOffResetHelper(item, false))
            }
            else {
                val array = resources.getStringArray(R.array.dashboard_array)
                // Index 2 is absent from noSubListIndices, so it gets true; index 4 is present, so
                // it gets false.
                for ((index, item) in array.withIndex()) tempList.add(CheckOffResetHelper(item, !noSubListIndices.contains(index)))
            }

            // An array with no entries yields an empty list.
            tempList
        }
    }


    //  Live data object that can be observed (chip selection, if applicable).
    val chipSelection =  MutableLiveData(-1)

}
