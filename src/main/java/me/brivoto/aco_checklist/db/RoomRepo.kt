/*
 * Acts as the data layer between the checklist screens and the Room database: progress reads,
 * check and uncheck updates, search, info text and the encrypted backup all pass through one
 * RoomRepo. Most methods take an integer category code from 0 to 17 that picks a DAO table and,
 * where text is built, a raw JSON resource. The JSON element at index id - 1 belongs to database
 * row id. Row titles come from Android string arrays, so list order follows those arrays. DLC
 * values and reveal flags decide whether a row is really queried or given a default PercentHelper.
 * Failures go to the FirebaseCrashlytics instance the caller passes in, and most methods turn them
 * into a flag, an empty string or an error text instead of throwing.
 */
package me.brivoto.aco_checklist.db

import android.app.Application
import android.content.res.Resources
import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.BackupHelper
import me.brivoto.aco_checklist.helpers.BaseSearch
import me.brivoto.aco_checklist.helpers.CheckOffResetHelper
import me.brivoto.aco_checklist.helpers.DashboardHelper
import me.brivoto.aco_checklist.helpers.ListItemPercentHelper
import me.brivoto.aco_checklist.helpers.MainQuestExtraDetailHelper
import me.brivoto.aco_checklist.helpers.NativeHelper
import me.brivoto.aco_checklist.helpers.PercentHelper
import org.json.JSONArray

/**
 * Holds one DAO, one NativeHelper and the application's Resources for its whole life. The methods
 * keep no state of their own between calls; every result is built from local variables, DAO
 * queries and resource reads made during that call.
 */
class RoomRepo(app: Application) {

  /**
   * Used here only to decode the opened raw JSON streams before JSONArray parses them. Every
   * branch that reads a raw resource passes it through decodeStream first.
   */
  val nativeHelper = NativeHelper()

  /**
   * The database object comes from getInstance with the application context rather than an
   * activity context. Every query and update in this class goes through this one DAO reference.
   */
  val odysseyDao = OdysseyRoomDatabase.getInstance(app.applicationContext).dao

  /**
   * All titles, format strings, string arrays and raw JSON files used below are read through these
   * Resources, so the text follows whatever configuration the application resources carry.
   */
  val resources: Resources = app.resources

  // Everything that is not a letter (accented ones included) or a space
  val cleanRegex = "[^A-Za-z\u00c0\u00c1\u00c2\u00c3\u00c4\u00c8\u00c9\u00ca\u00cb\u00cd\u00ce\u00cf\u00d3\u00d4\u00d5\u00d9\u00da\u00db\u00dc\u00e0\u00e1\u00e2\u00e3\u00e4\u00e8\u00e9\u00ea\u00eb\u00ed\u00ee\u00ef\u00f3\u00f4\u00f5\u00f9\u00fa\u00fb\u00fc\u00ff\u0152\u0153\u0178\u00d1\u00f1 ]".toRegex()

  // A valid Base64 string
  val base64Regex = """^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$""".toRegex()


    /**
     * Takes one snapshot of all data, turns it into JSON with Gson, encrypts it and stores the
     * Base64 text in the returned helper, all on Dispatchers.IO. Any exception on that path is
     * recorded to Crashlytics and becomes isCreated false, with the exception text in backupError.
     * Callers therefore check isCreated rather than catching, and this method always returns a
     * helper.
     */
    suspend fun backupData(crashlytics: FirebaseCrashlytics): BackupHelper {
        var backup: BackupHelper? = null
        // This is the helper that gets returned. It is filled in place inside the IO block on both
        // the success and the failure path, so the caller sees its final state once withContext
        // returns.
        val backupHelper = BackupHelper()
        withContext(Dispatchers.IO) {
            try {
                // first() collects a single emission of the all-data flow and then stops. The
                // backup reflects the data at that moment and does not wait for later changes.
                // Gson serializes that value to JSON before encryptBackup turns it into Base64.
                backup = BackupHelper(odysseyData = encryptBackup(Gson().toJson(odysseyDao.getAllOdysseyData().first())))
                backupHelper.odysseyData = backup?.odysseyData
                // Set only after encryption and Base64 encoding have finished, so isCreated true
                // means odysseyData already holds the encrypted text.
                backupHelper.isCreated = true
            } catch (e: Exception) {
                crashlytics.recordException(e)
                backupHelper.isCreated = false
                // Kotlin's toString on a Throwable gives the class name followed by the message,
                // so the caller gets both without needing the exception object itself.
                backupHelper.backupError = e.toString()
            }
        }
        // Returned only after the withContext block completes, so every field written on the IO
        // dispatcher is in place before the caller reads it.
        return backupHelper
    }

    // The inverse of restoreData: the JSON of the checked groups, encrypted with the same cipher,
    // key and IV, in Base64.
    private fun encryptBackup(json: String): String =
        Base64.encodeToString(backupCipher(Cipher.ENCRYPT_MODE).doFinal(json.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    // Builds the info text for an item from its database row and, for most categories,
    // the matching entry of a raw JSON resource; unknown categories give an empty string.
    suspend fun getAllInfoFromJSON(
        id: Int,
        category: Int,
        categoryTitle: String,
        listTitle: String,
        crashlytics: FirebaseCrashlytics
    ): String {
        // Stays empty for any category not handled below and whenever one of the caught index
        // exceptions is thrown. In those cases callers receive an empty string instead of an
        // exception.
        var info = ""
        // Each JSON branch follows the same steps: open a raw resource, decode it through
        // nativeHelper, parse the whole array, take element id - 1, then read the row with that id
        // from the DAO. For example, id 1 reads element 0 and row 1. The resource order and the
        // database ids must therefore line up for the text and the row to describe the same item.
        try {
            when (category) {
                // The three codes share one branch, resource and table, so the resulting text does
                // not depend on which of the three is passed.
                2, 4, 5 -> {
                    val inputStream = resources.openRawResource(R.raw.info_main_others)
                    // The whole resource is decoded and parsed on every call, even though only the
                    // single element at id - 1 is used.
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: MainOther = odysseyDao.getMainOther(id)
                    // The five format arguments go in this order: row name, row secondString,
                    // listTitle, JSON "a", then JSON "n". Category 15 uses the same format and the
                    // same order.
                    info = resources.getString(
                        (R.string.mainOther_noSecret),
                        item.name,
                        item.secondString,
                        listTitle,
                        json.getString("a"),
                        json.getString("n")
                    )
                }
                // Weapons pass listTitle as the middle argument of legendaryCollectible, the same
                // as category 9, and take only the JSON "n" value from their own resource.
                7 -> {
                    val inputStream = resources.openRawResource(R.raw.info_weapons)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: Weapon = odysseyDao.getWeapon(id)
                    info = resources.getString(
                        (R.string.legendaryCollectible),
                        item.name,
                        listTitle,
                        json.getString("n")
                    )
                }
                // Categories 6 and 8 fill the middle argument with categoryTitle, unlike 7 and 9.
                6, 8 -> {
                    val inputStream = resources.openRawResource(R.raw.info_legendary_collectibles)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    // Reads the legendary-collectible table by row id. Which of the codes 6, 8 or
                    // 9 was passed changes only the middle format argument, not the row that is
                    // read.
                    val item: LegendaryCollectible = odysseyDao.getLegendaryCollectible(id)
                    info = resources.getString(
                        (R.string.legendaryCollectible),
                        item.name,
                        categoryTitle,
                        json.getString("n")
                    )
                }
                // Reads the same resource and DAO table as 6 and 8, but passes listTitle
                // instead of categoryTitle.
                9 -> {
                    val inputStream = resources.openRawResource(R.raw.info_legendary_collectibles)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: LegendaryCollectible = odysseyDao.getLegendaryCollectible(id)
                    info = resources.getString(
                        (R.string.legendaryCollectible),
                        item.name,
                        listTitle,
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
                // Crossover activities place the row's secondString between the name and the JSON
                // "i" value, and they also leave out listTitle.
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
                // Kosmos items and order-ancient items (code 13) share the mainOther format and
                // its argument order: name, listTitle, JSON "l", then JSON "n".
                3 -> {
                    val inputStream = resources.openRawResource(R.raw.info_kosmos)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: Kosmos = odysseyDao.getKosmos(id)
                    info = resources.getString(
                        (R.string.mainOther),
                        item.name,
                        listTitle,
                        json.getString("l"),
                        json.getString("n")
                    )
                }
                // Lost tales read JSON "g" and then "l" after listTitle into the lostTale format,
                // so their resource elements must carry both keys.
                11 -> {
                    val inputStream = resources.openRawResource(R.raw.info_lost_tales)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: LostTale = odysseyDao.getLostTale(id)
                    info = resources.getString(
                        (R.string.lostTale),
                        item.name,
                        listTitle,
                        json.getString("g"),
                        json.getString("l")
                    )
                }
                // Identical in layout to category 3; only the resource file and the DAO table
                // differ.
                13 -> {
                    val inputStream = resources.openRawResource(R.raw.info_order_ancients)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: OrderAncient = odysseyDao.getOrderAncient(id)
                    info = resources.getString(
                        (R.string.mainOther),
                        item.name,
                        listTitle,
                        json.getString("l"),
                        json.getString("n")
                    )
                }
                // Mirrors the category 2, 4, 5 branch argument for argument, but uses the
                // fate-others resource and table.
                15 -> {
                    val inputStream = resources.openRawResource(R.raw.info_fate_others)
                    val json = JSONArray(nativeHelper.decodeStream(inputStream)).getJSONObject(id - 1)
                    val item: FateOther = odysseyDao.getFateOther(id)
                    info = resources.getString(
                        (R.string.mainOther_noSecret),
                        item.name,
                        item.secondString,
                        listTitle,
                        json.getString("a"),
                        json.getString("n")
                    )
                }
                // Achievements are the only handled category that reads no JSON resource. All
                // their text comes from the row and from string resources, so the id - 1 element
                // rule does not apply here.
                10 -> {
                    val item: Achievement = odysseyDao.getAchievement(id)
                    // isSecret chooses which of the two localized labels is inserted as the second
                    // format argument, between the name and listTitle.
                    val type = if (item.isSecret) {
                        resources.getString(R.string.secretAchievement)
                    } else {
                        resources.getString(R.string.normalAchievement)
                    }
                    info = resources.getString(
                        (R.string.achievement),
                        item.name,
                        type,
                        listTitle,
                        item.secondString
                    )
                }
            }
        } catch (ex: ArrayIndexOutOfBoundsException) {
            // When one of these is thrown, info is still empty, so the method returns an empty
            // string after recording the exception. Exception types other than these two are not
            // caught here and reach the caller.
            crashlytics.recordException(ex)
        } catch (ex: IndexOutOfBoundsException) {
            // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException, so the
            // earlier clause takes array index errors and this one takes the remaining index
            // errors, such as list index failures.
            crashlytics.recordException(ex)
        }

        return info
    }


    // Builds one dashboard entry per title of the dashboard array, then sums the
    // counts of all entries into the total helper.
    suspend fun getDashboardPercentHelperList(
        legacyDLC: Int,
        fateDLC: Int,
        storeItems: Int,
        lostTalesDLC: Int,
        revealKosmos: Boolean,
        revealOrder: Boolean,
        revealSecretAchievement: Boolean,
    ): DashboardHelper {
        // Rows are appended in the order of dashboard_array, one row per title. Every path adds 18
        // rows, indices 0 to 17. Each gated branch below adds the same titles with a default
        // PercentHelper when its gate is off, so a given row always sits at the same position.
        val dashboardPercentHelperList = arrayListOf<ListItemPercentHelper>()
        // The array must hold at least 18 titles, because indices up to 17 are read. A shorter
        // array throws on the first missing index.
        val dashboardStringArray = resources.getStringArray(R.array.dashboard_array)
        // Receives only the summed checked and total values at the end. It is returned as the
        // total and is not added to the row list.
        val dashboardPercentHelper = PercentHelper()

        dashboardPercentHelperList.apply {
            // Main quests, side quests and the main-other rows have no DLC or reveal gate and are
            // always queried.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[0],
                    dataItem = odysseyDao.getMainQuestProgress(),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[1],
                    dataItem = odysseyDao.getMainSideQuestProgress(),
                ),
            )

            // Types 0 to 4 together form the combined main-other row. Rows 4 and 5 below count
            // types 1 and 2 again on their own, so those items appear in more than one row and
            // more than once in the grand total.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[2],
                    dataItem = odysseyDao.getMainOtherProgressByTypes(intArrayOf(0, 1, 2, 3, 4)),
                ),
            )

            // With revealKosmos false no kosmos query runs, but the title still takes row 3 so
            // later rows keep their positions.
            if (!revealKosmos) {
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[3],
                        dataItem = PercentHelper(),
                    ),
                )
            } else {
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[3],
                        dataItem = odysseyDao.getKosmosProgress(),
                    ),
                )
            }

            // Counts main-other type 1 only, which is a subset of row 2's type list.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[4],
                    dataItem = odysseyDao.getMainOtherProgressByTypes(intArrayOf(1)),
                ),
            )

            // Counts main-other type 2 only, which is also inside row 2's type list.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[5],
                    dataItem = odysseyDao.getMainOtherProgressByTypes(intArrayOf(2)),
                ),
            )

            // Rows 6, 8 and 9 share the same dlc array, with a leading 0 ahead of the four
            // DLC values. Only the first array changes between them: {0}, {4} and {1, 2, 3, 5}. Row 7
            // passes that same dlc array to getWeaponProgressByDlcs.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[6],
                    dataItem = odysseyDao.getLegendaryCollectibleProgress(
                        intArrayOf(0),
                        intArrayOf(
                            0,
                            legacyDLC,
                            fateDLC,
                            storeItems,
                            lostTalesDLC,
                        ),
                    ),
                ),
            )

            // Weapons are filtered by the DLC list alone, with no type list, unlike the
            // collectible rows. For example, legacyDLC 1, fateDLC 2, storeItems 3 and lostTalesDLC
            // 4 give the list {0, 1, 2, 3, 4}. Which rows match those values is decided inside the
            // DAO query.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[7],
                    dataItem = odysseyDao.getWeaponProgressByDlcs(
                        intArrayOf(
                            0,
                            legacyDLC,
                            fateDLC,
                            storeItems,
                            lostTalesDLC,
                        ),
                    ),
                ),
            )

            // Type 4 collectibles get a row of their own. resetOrCheckOffIndividualLists updates
            // the same type at index 8 of its list.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[8],
                    dataItem = odysseyDao.getLegendaryCollectibleProgress(
                        intArrayOf(4),
                        intArrayOf(
                            0,
                            legacyDLC,
                            fateDLC,
                            storeItems,
                            lostTalesDLC,
                        ),
                    ),
                ),
            )

            // Types 1, 2, 3 and 5 share one row here. getListPercentHelperList splits them into
            // four separate rows for category 9.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[9],
                    dataItem = odysseyDao.getLegendaryCollectibleProgress(
                        intArrayOf(1, 2, 3, 5),
                        intArrayOf(
                            0,
                            legacyDLC,
                            fateDLC,
                            storeItems,
                            lostTalesDLC,
                        ),
                    ),
                ),
            )

            // legacyDLC and fateDLC are passed one higher here while lostTalesDLC is passed as is, and
            // storeItems is left out. For example, legacyDLC 1 and fateDLC 2 are passed as 2
            // and 3.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[10],
                    dataItem = odysseyDao.getAchievementProgressByTypes(
                        intArrayOf(
                            0,
                            1,
                            legacyDLC + 1,
                            fateDLC + 1,
                            lostTalesDLC,
                        ),
                        booleanArrayOf(false, revealSecretAchievement),
                    ),
                ),
            )

            // Only lostTalesDLC 4 queries the real count. Any other value, lower or higher, gets
            // the placeholder.
            if (lostTalesDLC != 4) {
                // Placeholder row for lost tales. Its counts still enter the sums below, whatever
                // default values PercentHelper carries.
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[11],
                        dataItem = PercentHelper(),
                    ),
                )
            } else {
                // Real lost-tale counts, used only when lostTalesDLC is exactly 4.
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[11],
                        dataItem = odysseyDao.getLostTaleProgress(),
                    ),
                )
            }

            // legacyDLC 1 gates rows 12 and 13 together. Row 13 then needs
            // revealOrder as well, so the flag has no effect at any other legacyDLC
            // value.
            if (legacyDLC != 1) {
                // Both legacy-dependent rows are placeholders here, whatever revealOrder is.
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[12],
                        dataItem = PercentHelper(),
                    ),
                )

                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[13],
                        dataItem = PercentHelper(),
                    ),
                )
            } else {
                // Legacy quests are queried as soon as legacyDLC is 1, without regard to
                // revealOrder.
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[12],
                        dataItem = odysseyDao.getLegacyQuestProgress(),
                    ),
                )

                // With legacyDLC 1 and revealOrder false, row 12 holds real counts while row 13 is
                // a placeholder.
                if (!revealOrder) {
                    add(
                        ListItemPercentHelper(
                            header = dashboardStringArray[13],
                            dataItem = PercentHelper(),
                        ),
                    )
                } else {
                    add(
                        ListItemPercentHelper(
                            header = dashboardStringArray[13],
                            dataItem = odysseyDao.getOrderAncientProgress(),
                        ),
                    )
                }
            }

            // fateDLC 2 gates rows 14 and 15 together. At any other value both rows are
            // placeholders.
            if (fateDLC != 2) {
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[14],
                        dataItem = PercentHelper(),
                    ),
                )

                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[15],
                        dataItem = PercentHelper(),
                    ),
                )
            } else {
                // The two fate rows are real only together. Unlike the order row, neither has a
                // separate reveal flag of its own.
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[14],
                        dataItem = odysseyDao.getFateQuestProgress(),
                    ),
                )

                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[15],
                        dataItem = odysseyDao.getFateOtherProgress(),
                    ),
                )
            }

            // The crossover rows at 16 and 17 have no DLC or reveal gate and are always queried.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[16],
                    dataItem = odysseyDao.getCrossoverQuestProgress(),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[17],
                    dataItem = odysseyDao.getCrossoverActivityProgress(),
                ),
            )
        }

        // The grand total is the plain sum of every row's checked and total values, placeholders
        // included, with no weighting per row. For example, rows of 3 out of 10 and 5 out of 20
        // add up to 8 out of 30.
        var checkedSum = 0
        var totalSum = 0

        // Destructuring takes the second component of each entry, its PercentHelper. The index and
        // the header are ignored.
        dashboardPercentHelperList.forEachIndexed { _, (_, dataItem) ->
            checkedSum += dataItem.checked
            totalSum += dataItem.total
        }

        // Written only after the loop has finished, so the row list and the total always come from
        // the same set of queries.
        dashboardPercentHelper.checked = checkedSum
        dashboardPercentHelper.total = totalSum

        // The caller receives the 18 rows and their sum together in one object.
        return DashboardHelper(
            dashboardList = dashboardPercentHelperList,
            totalProgress = dashboardPercentHelper,
        )
    }


    // Builds the list of entry names with their completion percentages for the given list type.
    suspend fun getListPercentHelperList(
            category: Int,
            legacyDLC: Int,
            fateDLC: Int,
            storeItems: Int,
            lostTalesDLC: Int,
            revealKosmos: Boolean,
            revealOrder: Boolean,
            revealSecretAchievement: Boolean
    ): ArrayList<ListItemPercentHelper> {
        // Rows keep the order of the resource array. Every known category adds one row per name,
        // and any other category adds one placeholder row, so the result is never empty.
        val listPercentHelperList = ArrayList<ListItemPercentHelper>()
        // These variables are shared by every branch and reassigned before each row is added. Only
        // their values at the moment of each add matter, and nothing reads them after the when.
        var nameId: Int
        var name: String
        var idArray: IntArray
        var flagArray: BooleanArray
        var percentHelper: PercentHelper
        // Category codes follow the same numbering as updateByCategory and getAllInfoFromJSON.
        // Codes 0, 4, 5, 6, 8, 16 and 17, and any code above 17, fall to the else branch here.
        when (category) {
            1 -> {
                // side quests array
                val sideQuestsArray = resources.getStringArray(R.array.locations_side_quests_array)
                // The array index is passed as the location id. Location i in the table must
                // therefore correspond to the i-th name of locations_side_quests_array.
                sideQuestsArray.indices.forEach { i ->
                    nameId = i
                    name = sideQuestsArray[i]
                    percentHelper = odysseyDao.getMainSideQuestProgressByLocation(nameId)
                    listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                }
            }
            2 -> {
                // main and other quests array
                val mainOthersArray = resources.getStringArray(R.array.locations_main_others_array)
                // The same index-as-location rule applies, this time against the main-other table.
                mainOthersArray.indices.forEach { i ->
                    nameId = i
                    name = mainOthersArray[i]
                    percentHelper = odysseyDao.getMainOtherProgressByLocation(nameId)
                    listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                }
            }
            3 -> {
                val kosmosArray = resources.getStringArray(R.array.kosmos_array)
                // When revealKosmos is false, no query runs and every kosmos row gets a default
                // PercentHelper.
                if (revealKosmos) {
                    // The array index is passed directly as the kosmos type, so kosmos_array must
                    // be ordered by type.
                    kosmosArray.indices.forEach { index ->
                        name = kosmosArray[index]
                        percentHelper = odysseyDao.getKosmosProgressByType(index)
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                } else {
                    // Iterates over values rather than indices, because the placeholder rows need
                    // no type id.
                    kosmosArray.forEach { entry ->
                        percentHelper = PercentHelper()
                        listPercentHelperList.add(ListItemPercentHelper(entry, percentHelper))
                    }
                }
            }
            7 -> {
                val weaponsArray = resources.getStringArray(R.array.weapons_array)
                // Index i of weapons_array is the weapon type that is passed together with the DLC
                // filter.
                weaponsArray.indices.forEach { index ->
                    nameId = index
                    name = weaponsArray[index]
                    // The filter always starts with 0 followed by legacyDLC, fateDLC, storeItems and
                    // lostTalesDLC. The same filter is applied to every weapon, and only nameId changes.
                    idArray = intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC)
                    // Each weapon type gets its own query with the same DLC list, so one row per
                    // weapons_array name is added.
                    percentHelper = odysseyDao.getWeaponProgress(nameId, idArray)
                    listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                }
            }
            // Category 9 reads exactly the first four names of adrestia_array and pairs them with
            // collectible types 1, 2, 3 and 5. The search mapping and
            // resetOrCheckOffIndividualLists for listId 9 use the same pairing, so row i means the
            // same type in all three places.
            9 -> {
                val adrestiaArray = resources.getStringArray(R.array.adrestia_array)
                // i is advanced with a pre-increment before each later name, so rows 0 to 3 take
                // names 0 to 3. An array with fewer than four names throws.
                var i = 0
                name = adrestiaArray[i]
                nameId = 1
                // Each call passes a one-element type list, so each row counts exactly one
                // collectible type.
                idArray = intArrayOf(nameId)
                // The second argument is the same legacyDLC/fateDLC/storeItems/lostTalesDLC filter
                // used for weapons, with a leading 0.
                percentHelper = odysseyDao.loadLegendaryCollectibleProgress(idArray, intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = adrestiaArray[++i]
                nameId = 2
                idArray = intArrayOf(nameId)
                percentHelper = odysseyDao.loadLegendaryCollectibleProgress(idArray, intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = adrestiaArray[++i]
                nameId = 3
                idArray = intArrayOf(nameId)
                percentHelper = odysseyDao.loadLegendaryCollectibleProgress(idArray, intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = adrestiaArray[++i]
                // The fourth row jumps from type 3 to type 5. Type 4 is not part of this list and
                // has its own dashboard row.
                nameId = 5
                idArray = intArrayOf(nameId)
                percentHelper = odysseyDao.loadLegendaryCollectibleProgress(idArray, intArrayOf(0, legacyDLC, fateDLC, storeItems, lostTalesDLC))
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
            }
            10 -> {
                val achievementArray = resources.getStringArray(R.array.achievement_array)
                // Exactly five rows are built, so the array needs at least five names. The first
                // element of every flag array is false, and the second follows revealSecretAchievement.
                var i = 0
                name = achievementArray[i]
                flagArray = booleanArrayOf(false, revealSecretAchievement)
                // Achievement types 0 and 1 are queried without any DLC gate.
                percentHelper = odysseyDao.getAchievementProgress(0, flagArray)
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = achievementArray[++i]
                flagArray = booleanArrayOf(false, revealSecretAchievement)
                percentHelper = odysseyDao.getAchievementProgress(1, flagArray)
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = achievementArray[++i]
                // The third, fourth and fifth rows are queried only when legacyDLC == 1, fateDLC == 2 and
                // lostTalesDLC == 4 respectively. Otherwise they still get a row with an empty
                // PercentHelper, so the count and positions stay the same.
                if (legacyDLC == 1) {
                    flagArray = booleanArrayOf(false, revealSecretAchievement)
                    // Type 2 is queried only for legacyDLC 1, the same gate used for the legacy
                    // rows.
                    percentHelper = odysseyDao.getAchievementProgress(2, flagArray)
                } else {
                    percentHelper = PercentHelper()
                }
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = achievementArray[++i]
                if (fateDLC == 2) {
                    flagArray = booleanArrayOf(false, revealSecretAchievement)
                    // Type 3 is queried only for fateDLC 2, the same gate used for the fate rows.
                    percentHelper = odysseyDao.getAchievementProgress(3, flagArray)
                } else {
                    percentHelper = PercentHelper()
                }
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = achievementArray[++i]
                if (lostTalesDLC == 4) {
                    flagArray = booleanArrayOf(false, revealSecretAchievement)
                    // Type 4 is queried only for lostTalesDLC 4, the same gate used for the
                    // lost-tale row.
                    percentHelper = odysseyDao.getAchievementProgress(4, flagArray)
                } else {
                    percentHelper = PercentHelper()
                }
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
            }
            11 -> {
                val lostTalesArray = resources.getStringArray(R.array.lost_tales_array)
                // Lost tales are queried only when lostTalesDLC == 4. For any other lostTalesDLC the same
                // names are listed with empty percentages.
                if (lostTalesDLC == 4) {
                    lostTalesArray.indices.forEach { index ->
                        nameId = index
                        name = lostTalesArray[index]
                        // Index i is passed as the lost-tale type, so lost_tales_array must be
                        // ordered by type.
                        percentHelper = odysseyDao.getLostTaleProgressByType(nameId)
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                } else {
                    lostTalesArray.indices.forEach { index ->
                        name = lostTalesArray[index]
                        percentHelper = PercentHelper()
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                }
            }
            12 -> {
                val legacyArray = resources.getStringArray(R.array.legacy_array)
                // Legacy entries are queried only when legacyDLC == 1.
                if (legacyDLC == 1) {
                    legacyArray.indices.forEach { index ->
                        nameId = index
                        name = legacyArray[index]
                        // Index i is passed as the episode, which is also the episode value
                        // getSubListPercentHelperList expects for the same legacy list.
                        percentHelper = odysseyDao.getLegacyQuestProgressByEpisode(nameId)
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                } else {
                    legacyArray.indices.forEach { index ->
                        name = legacyArray[index]
                        percentHelper = PercentHelper()
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                }
            }
            13 -> {
                val orderAncientsArray = resources.getStringArray(R.array.order_ancients_array)
                // Both conditions must hold. With legacyDLC == 1 but revealOrder false, the rows are
                // still shown with empty percentages.
                if ((legacyDLC == 1) && revealOrder) {
                    orderAncientsArray.indices.forEach { index ->
                        nameId = index
                        name = orderAncientsArray[index]
                        // Index i is passed as the order-ancient type.
                        percentHelper = odysseyDao.getOrderAncientProgressByType(nameId)
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                } else {
                    orderAncientsArray.indices.forEach { index ->
                        name = orderAncientsArray[index]
                        percentHelper = PercentHelper()
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                }
            }
            14 -> {
                val fateArray = resources.getStringArray(R.array.fate_array)
                // Fate entries are queried only when fateDLC == 2, which is the same gate used for
                // location fates below.
                if (fateDLC == 2) {
                    fateArray.indices.forEach { index ->
                        nameId = index
                        name = fateArray[index]
                        // Index i is passed as the fate-quest type.
                        percentHelper = odysseyDao.getFateQuestProgressByType(nameId)
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                } else {
                    fateArray.indices.forEach { index ->
                        name = fateArray[index]
                        percentHelper = PercentHelper()
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                }
            }
            15 -> {
                val locationFateArray =
                    resources.getStringArray(R.array.location_fate_array)
                if (fateDLC == 2) {
                    locationFateArray.indices.forEach { index ->
                        nameId = index
                        name = locationFateArray[index]
                        // Fate others are grouped by location here rather than by type. This
                        // matches setFateOtherCheckedByLocation in resetOrCheckOffIndividualLists.
                        percentHelper = odysseyDao.getFateOtherProgressByLocation(nameId)
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                } else {
                    locationFateArray.indices.forEach { index ->
                        name = locationFateArray[index]
                        percentHelper = PercentHelper()
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                }
            }
            else -> {
                // An unknown category still returns one row, showing the not-found text, rather than
                // an empty list.
                name = resources.getString(R.string.text_item_not_found)
                percentHelper = PercentHelper()
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
            }
        }
        // The row count equals the size of the matching string array, except for category 9, which
        // always yields four rows, category 10, which always yields five, and unknown codes, which
        // yield one.
        return listPercentHelperList
    }

    /**
     * Construct a [MainQuestExtraDetailHelper] from a given quest's index, its database row and
     * its entry in the raw JSON resources
     */
    suspend fun getMainQuestInfoFromJSON(
        rowid: Int,
        category: Int,
        listTitle: String,
        screenTitle: String,
        crashlytics: FirebaseCrashlytics
    ): MainQuestExtraDetailHelper {
        // Each branch builds two texts from the same format. The first puts the
        // army_extra_detail_refer string in the last slot and the second puts a JSON value there;
        // the JSON "sp" boolean is the third argument. Every branch returns from inside the try,
        // so nothing runs after the when.
        try {
            // First, we'll determine which one to grab from (main, side, legacy or fate)
            when (category) {
                // for main quests
                0 -> {
                    // Open the raw data from resources, decode it with the native helper,
                    // then parse it as a JSONArray, moving to the specified index (rowid)
                    val data = resources.openRawResource(R.raw.info_main_quests)
                        .let { nativeHelper.decodeStream(it) }
                        .let {
                            // rowid is 1-based: quest 1 reads array element 0, so the JSON order
                            // must match the quest numbering used by the database.
                            JSONArray(it)
                        }.getJSONObject(rowid - 1)

                    // Grab the Main Quest from the database
                    val mainQuest = odysseyDao.getMainQuest(rowid)
                    // Build the respective [MainQuestExtraDetailHelper]
                    val extraDetailHelper = MainQuestExtraDetailHelper(
                        resources.getString(
                            R.string.main_quest_extra_detail_blank,
                            mainQuest.name,
                            data.getString("e"),
                            data.getString("c"),
                            data.getString("l"),
                            resources.getString(R.string.army_extra_detail_refer)
                        ),
                        resources.getString(
                            R.string.main_quest_extra_detail_blank,
                            mainQuest.name,
                            data.getString("e"),
                            data.getString("c"),
                            data.getString("l"),
                            data.getString("n")
                        ),
                        data.getBoolean("sp")
                    )
                    // Returned from inside the try, so the catch below applies only if building
                    // this helper threw.
                    return extraDetailHelper
                }

                // Side Quests
                1 -> {
                    // Uses the same decode step and 1-based index rule as the main-quest branch,
                    // against the side-quest resource.
                    val data = resources.openRawResource(R.raw.info_side_quests)
                        .let { nativeHelper.decodeStream(it) }
                        .let {
                            JSONArray(it)
                        }.getJSONObject(rowid - 1)
                    // Side quests take their second value from the database row; the screenTitle
                    // argument is not used in this branch.
                    val mainSideQuest = odysseyDao.getMainSideQuest(rowid)
                    // Both texts use main_side_extra_detail with the row name, its secondString
                    // and listTitle; only the last argument differs.
                    val extraDetailHelper = MainQuestExtraDetailHelper(
                        resources.getString(
                            R.string.main_side_extra_detail,
                            mainSideQuest.name,
                            mainSideQuest.secondString,
                            listTitle,
                            resources.getString(R.string.army_extra_detail_refer)
                        ),
                        resources.getString(
                            R.string.main_side_extra_detail,
                            mainSideQuest.name,
                            mainSideQuest.secondString,
                            listTitle,
                            data.getString("n")
                        ),
                        data.getBoolean("sp")
                    )
                    return extraDetailHelper
                }

                // Legacy Quests
                12 -> {
                    // Same decode step and index rule, against the legacy-quest resource. The
                    // refer text and the JSON "i" value fill the last slot.
                    val data = resources.openRawResource(R.raw.info_legacy_quests)
                        .let { nativeHelper.decodeStream(it) }
                        .let {
                            JSONArray(it)
                        }.getJSONObject(rowid - 1)
                    // Legacy text places the caller's screenTitle before listTitle, followed by
                    // the JSON "g" and "l" values.
                    val legacyQuest = odysseyDao.getLegacyQuest(rowid)
                    val extraDetailHelper = MainQuestExtraDetailHelper(
                        resources.getString(
                            R.string.legacy_quest_extra_detail,
                            legacyQuest.name,
                            screenTitle,
                            listTitle,
                            data.getString("g"),
                            data.getString("l"),
                            resources.getString(R.string.army_extra_detail_refer)
                        ),
                        resources.getString(
                            R.string.legacy_quest_extra_detail,
                            legacyQuest.name,
                            screenTitle,
                            listTitle,
                            data.getString("g"),
                            data.getString("l"),
                            data.getString("i")
                        ),
                        data.getBoolean("sp")
                    )
                    // Both texts carry the same name, titles and JSON "g" and "l" values, so a
                    // screen switching between them changes only the final part.
                    return extraDetailHelper
                }

                // Fate Quests
                14 -> {
                    // Same decode step and index rule, against the fate-quest resource.
                    val data = resources.openRawResource(R.raw.info_fate_quests)
                        .let { nativeHelper.decodeStream(it) }
                        .let {
                            JSONArray(it)
                        }.getJSONObject(rowid - 1)
                    // Fate quests fill the format from listTitle plus the JSON "c", "g", "l" and
                    // "i" values; screenTitle is not used.
                    val fateQuest = odysseyDao.getFateQuest(rowid)
                    // The first text uses fates_quest_refer_extra_detail and the second uses
                    // legacy_quest_extra_detail. Both get the same six arguments except the last.
                    val extraDetailHelper = MainQuestExtraDetailHelper(
                        resources.getString(
                            R.string.fates_quest_refer_extra_detail,
                            fateQuest.name,
                            listTitle,
                            data.getString("c"),
                            data.getString("g"),
                            data.getString("l"),
                            resources.getString(R.string.army_extra_detail_refer)
                        ),
                        resources.getString(
                            R.string.legacy_quest_extra_detail,
                            fateQuest.name,
                            listTitle,
                            data.getString("c"),
                            data.getString("g"),
                            data.getString("l"),
                            data.getString("i")
                        ),
                        data.getBoolean("sp")
                    )
                    return extraDetailHelper
                }

                // Unknown quest category
                else -> {
                    // Categories other than 0, 1, 12 and 14 return the error text in both strings with
                    // the flag false instead of throwing.
                    return MainQuestExtraDetailHelper(
                        resources.getString(R.string.text_error),
                        resources.getString(R.string.text_error),
                        false
                    )
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // An index failure produces the same error pair as an unknown category, so the result
            // alone does not tell the two apart. Other exception types are not caught here and
            // reach the caller.
            crashlytics.recordException(e)
            return MainQuestExtraDetailHelper(
                resources.getString(R.string.text_error),
                resources.getString(R.string.text_error),
                false
            )
        }
    }

    /**
     * Queries each searchable table in a fixed order and appends every hit as a BaseSearch. Each
     * hit carries row id, name, checked state, category code, category title, subcategory index
     * and subcategory title. The category codes match updateByCategory, so a hit can be toggled by
     * passing its id and code there. Only revealKosmos, revealOrder and revealSecretAchievement
     * change which tables or rows are searched; no DLC setting filters anything.
     */
    suspend fun getSearchResults(
        text: String,
        revealKosmos: Boolean,
        revealOrder: Boolean,
        revealSecretAchievement: Boolean
    ): List<BaseSearch> {
        // Results stay grouped by table in the order of the calls below. Within one table, the
        // order is whatever the DAO returns.
        val results = ArrayList<BaseSearch>()
        // search_array is indexed by position in this method, not by category code. Code 6 uses
        // categories[4], code 7 uses [5], and so on up to code 17 at [15], so the array needs 16
        // titles.
        val categories = resources.getStringArray(R.array.search_array)
        // Reassigned before each group that shows a subtitle. Groups without subtitles pass 0 and
        // an empty string.
        var subCategories: Array<String>

        // Main quests carry no subcategory, so they store 0 and an empty subtitle.
        val mainQuests = odysseyDao.searchMainQuests(text)
        if (mainQuests.isNotEmpty()) {
            mainQuests.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        0,
                        categories[0],
                        0,
                        ""
                    )
                )
            }
        }

        subCategories = resources.getStringArray(R.array.locations_side_quests_array)
        // location is used both as the stored subcategory value and as the index into
        // locations_side_quests_array, so every row's location must lie within that array.
        val sideQuests = odysseyDao.searchMainSideQuests(text)
        if (sideQuests.isNotEmpty()) {
            sideQuests.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        1,
                        categories[1],
                        it.location,
                        subCategories[it.location]
                    )
                )
            }
        }

        subCategories = resources.getStringArray(R.array.locations_main_others_array)
        // Here the index into locations_main_others_array is it.type, whereas
        // getListPercentHelperList indexes the same array by location.
        val others = odysseyDao.searchMainOther(text)
        if (others.isNotEmpty()) {
            others.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        2,
                        categories[2],
                        it.type,
                        subCategories[it.type]
                    )
                )
            }
        }

        // With revealKosmos false the kosmos table is not queried at all, so those entries never
        // appear in the results.
        if (revealKosmos) {
            subCategories = resources.getStringArray(R.array.kosmos_array)
            val kosmosQuests = odysseyDao.searchKosmos(text)
            if (kosmosQuests.isNotEmpty()) {
                kosmosQuests.forEach {
                    results.add(
                        BaseSearch(
                            it.rowId,
                            it.name,
                            it.isChecked,
                            3,
                            categories[3],
                            it.type,
                            subCategories[it.type]
                        )
                    )
                }
            }
        }

        val typeZero = intArrayOf(0)
        // Type 0 collectibles use code 6 and, like main quests, carry no subtitle.
        val typeZeroCollectibles = odysseyDao.searchLegendaryCollectibles(typeZero, text)
        if (typeZeroCollectibles.isNotEmpty()) {
            typeZeroCollectibles.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        6,
                        categories[4],
                        0,
                        ""
                    )
                )
            }
        }

        subCategories = resources.getStringArray(R.array.weapons_array)
        val weapons = odysseyDao.searchWeapons(text)
        if (weapons.isNotEmpty()) {
            // Weapons expose rowid in lower case, unlike the rowId of most other entities read
            // here, and their subtitle comes from weapons_array by type.
            weapons.forEach {
                results.add(
                    BaseSearch(
                        it.rowid,
                        it.name,
                        it.isChecked,
                        7,
                        categories[5],
                        it.type,
                        subCategories[it.type]
                    )
                )
            }
        }

        // Type 4 collectibles reuse the weapons subtitles
        val typeFour = intArrayOf(4)
        val typeFourCollectibles = odysseyDao.searchLegendaryCollectibles(typeFour, text)
        if (typeFourCollectibles.isNotEmpty()) {
            // subCategories still holds weapons_array here, so it.type must be a valid index into
            // that array.
            typeFourCollectibles.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        8,
                        categories[6],
                        it.type,
                        subCategories[it.type]
                    )
                )
            }
        }

        subCategories = resources.getStringArray(R.array.adrestia_array)
        var subCategoryIndex: Int
        // Code 9 covers collectible types 1, 2, 3 and 5 in one query, while type 4 has its own
        // group above.
        val otherTypes = intArrayOf(1, 2, 3, 5)
        val otherCollectibles = odysseyDao.searchLegendaryCollectibles(otherTypes, text)
        if (otherCollectibles.isNotEmpty()) {
            otherCollectibles.forEach {
                // Map collectible type to its subtitle index
                subCategoryIndex = when (it.type) {
                    2 -> {
                        1
                    }
                    3 -> {
                        2
                    }
                    5 -> {
                        3
                    }
                    else -> {
                        0
                    }
                }
                // The stored subcategory value is the raw type, while the subtitle uses the mapped
                // index, so the two differ for types 2, 3 and 5. For example, type 5 stores 5 but
                // shows adrestia_array[3].
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        9,
                        categories[7],
                        it.type,
                        subCategories[subCategoryIndex]
                    )
                )
            }
        }

        subCategories = resources.getStringArray(R.array.achievement_array)
        // The first flag is always false here, so only revealSecretAchievement changes which
        // achievements are returned.
        val notSecret = false
        val secretFlags = booleanArrayOf(notSecret, revealSecretAchievement)
        // Unlike the achievement list and dashboard, no DLC gate is applied, so hits of every
        // achievement type can appear.
        val achievements = odysseyDao.searchAchievements(text, secretFlags)
        if (achievements.isNotEmpty()) {
            achievements.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        10,
                        categories[8],
                        it.type,
                        subCategories[it.type]
                    )
                )
            }
        }

        subCategories = resources.getStringArray(R.array.lost_tales_array)
        // Lost tales, legacy quests and fate quests are searched whatever the DLC settings are.
        val lostTales = odysseyDao.searchLostTales(text)
        if (lostTales.isNotEmpty()) {
            lostTales.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        11,
                        categories[9],
                        it.type,
                        subCategories[it.type]
                    )
                )
            }
        }

        subCategories = resources.getStringArray(R.array.legacy_array)
        val legacyQuests = odysseyDao.searchLegacyQuests(text)
        if (legacyQuests.isNotEmpty()) {
            legacyQuests.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        12,
                        categories[10],
                        it.type,
                        subCategories[it.type]
                    )
                )
            }
        }

        // Gated by revealOrder alone. legacyDLC is not consulted here, unlike in the list and
        // dashboard methods.
        if (revealOrder) {
            subCategories = resources.getStringArray(R.array.order_ancients_array)
            val ancients = odysseyDao.searchOrderAncients(text)
            if (ancients.isNotEmpty()) {
                ancients.forEach {
                    // Order ancients, like weapons, expose rowid in lower case.
                    results.add(
                        BaseSearch(
                            it.rowid,
                            it.name,
                            it.isChecked,
                            13,
                            categories[11],
                            it.type,
                            subCategories[it.type]
                        )
                    )
                }
            }
        }

        subCategories = resources.getStringArray(R.array.fate_array)
        val fateQuests = odysseyDao.searchFateQuests(text)
        if (fateQuests.isNotEmpty()) {
            fateQuests.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        14,
                        categories[12],
                        it.type,
                        subCategories[it.type]
                    )
                )
            }
        }

        // Fate others take their subtitles from fate_others_json_array by type, not from
        // location_fate_array.
        subCategories = resources.getStringArray(R.array.fate_others_json_array)
        val fateOthers = odysseyDao.searchFateOthers(text)
        if (fateOthers.isNotEmpty()) {
            fateOthers.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        15,
                        categories[13],
                        it.type,
                        subCategories[it.type]
                    )
                )
            }
        }

        // Crossover quests and activities carry no subtitle and store 0 as their subcategory.
        val crossoverQuests = odysseyDao.searchCrossoverQuests(text)
        if (crossoverQuests.isNotEmpty()) {
            crossoverQuests.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        16,
                        categories[14],
                        0,
                        ""
                    )
                )
            }
        }

        val crossoverActivities = odysseyDao.searchCrossoverActivities(text)
        if (crossoverActivities.isNotEmpty()) {
            crossoverActivities.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        17,
                        categories[15],
                        0,
                        ""
                    )
                )
            }
        }

        // The list may be empty when nothing matches. It is built fresh on each call.
        return results
    }


    /**
     * Always returns a non-null ArrayList. Only category 12 gets one entry per name in
     * legacy_type_array; any other category gets a single "not found" entry.
     */
    suspend fun getSubListPercentHelperList(category:Int, episode:Int, legacyDLC:Int): ArrayList<ListItemPercentHelper> {
        // Filled on every path, so the caller never receives an empty list.
        val itemList = arrayListOf<ListItemPercentHelper>()
        when (category){
            12 -> {
                val legacyTypeNames = resources.getStringArray(R.array.legacy_type_array)
                // The row count equals the size of legacy_type_array on both paths, so the
                // sub-list has the same layout whether or not progress is loaded.
                val typeCount = legacyTypeNames.size
                if (legacyDLC != 1){
                    // only legacyDLC 1 loads stored percentages, the rest get empty helpers
                    for (i in 0 until typeCount) {
                        val name = legacyTypeNames[i]
                        val percentHelper = PercentHelper()
                        itemList.add(ListItemPercentHelper(name,percentHelper))
                    }
                }else{
                    for (i in 0 until typeCount) {
                        val name = legacyTypeNames[i]
                        // Progress is looked up per episode and type, with i used as the type
                        // index.
                        val percentHelper = odysseyDao.getLegacyQuestProgressByType(episode,i)
                        itemList.add(ListItemPercentHelper(name,percentHelper))
                    }
                }
            }
            else ->{
                // Only one placeholder row is added for any category other than 12; episode and
                // legacyDLC are ignored in that case.
                val name = resources.getString(R.string.text_item_not_found)
                val percentHelper = PercentHelper()
                itemList.add(ListItemPercentHelper(name,percentHelper))
            }
        }
        return itemList
    }

    /**
     * Unchecks every table one call after another and returns true only if all calls finish. The
     * calls are not wrapped in a transaction here, so an exception partway leaves the earlier
     * tables unchecked while the later ones keep their state. The exception is recorded and false
     * is returned.
     */
    suspend fun resetAll(crashlytics: FirebaseCrashlytics):Boolean{
        try {
            //reset the stored progress of every list
            odysseyDao.setAllMainQuestsChecked(false)
            odysseyDao.setAllMainSideQuestsChecked(false)
            // Main others use a dedicated uncheck call here, whereas
            // resetOrCheckOffIndividualLists updates them through a type list.
            odysseyDao.uncheckAllMainOthers()
            odysseyDao.setAllKosmosChecked(false)
            // Types 0 to 5 cover every collectible type the dashboard splits into rows: 0, 4, and
            // 1, 2, 3 and 5.
            odysseyDao.setLegendaryCollectiblesCheckedByTypes(intArrayOf( 0,1,2,3,4,5),false)
            odysseyDao.setAllWeaponsChecked(false)
            odysseyDao.setAllAchievementsChecked(false)
            odysseyDao.setAllLostTalesChecked(false)
            odysseyDao.setAllLegacyQuestsChecked(false)
            odysseyDao.setAllOrderAncientsChecked(false)
            odysseyDao.setAllFateQuestsChecked(false)
            odysseyDao.setAllFateOthersChecked(false)
            odysseyDao.setAllCrossoverQuestsChecked(false)
            odysseyDao.setAllCrossoverActivitiesChecked(false)
            // Reached only if every update above completed without throwing.
            return true
        }catch (e:Exception){
            crashlytics.recordException(e)
            return false
        }
    }


    /**
     * Applies [checkedOff] to every selected entry of the list chosen by [listId].
     * Returns false when the update failed; the failure is reported to Crashlytics.
     */
    suspend fun resetOrCheckOffIndividualLists(
        modifiedList: List<CheckOffResetHelper>,
        listId: Int,
        checkedOff: Boolean,
        crashlytics: FirebaseCrashlytics,
    ): Boolean {
        // Selected entries are applied one by one in list order, with no transaction here. If a
        // call throws, the earlier updates stay in place and the method returns false.
        return try {
            // listId -1 means the dashboard list; other values match the category codes. Codes
            // with no branch, such as 0, 4, 5, 6, 8, 16 and 17, change nothing and still return
            // true.
            when (listId) {
                -1 -> {
                    // For -1, modifiedList needs at least 18 entries in dashboard order, with
                    // index i matching row i of dashboard_array. A shorter list throws
                    // IndexOutOfBoundsException once the earlier indices have already been
                    // applied, and the catch turns that into false.
                    if (modifiedList[0].isChecked) {
                        odysseyDao.setAllMainQuestsChecked(checkedOff)
                    }
                    if (modifiedList[1].isChecked) {
                        odysseyDao.setAllMainSideQuestsChecked(checkedOff)
                    }
                    if (modifiedList[2].isChecked) {
                        // Index 2 covers types 0 to 4, including the types 1 and 2 that indices 4
                        // and 5 update on their own. When both are selected, the same rows receive
                        // the same value twice.
                        odysseyDao.setMainOthersCheckedByTypes(intArrayOf(0, 1, 2, 3, 4), checkedOff)
                    }
                    if (modifiedList[3].isChecked) {
                        odysseyDao.setAllKosmosChecked(checkedOff)
                    }
                    if (modifiedList[4].isChecked) {
                        odysseyDao.setMainOthersCheckedByTypes(intArrayOf(1), checkedOff)
                    }
                    if (modifiedList[5].isChecked) {
                        odysseyDao.setMainOthersCheckedByTypes(intArrayOf(2), checkedOff)
                    }
                    if (modifiedList[6].isChecked) {
                        // Indices 6, 8 and 9 update collectible types 0, 4, and 1, 2, 3, 5, the
                        // same split the dashboard rows use.
                        odysseyDao.setLegendaryCollectiblesCheckedByTypes(intArrayOf(0), checkedOff)
                    }
                    if (modifiedList[7].isChecked) {
                        odysseyDao.setAllWeaponsChecked(checkedOff)
                    }
                    if (modifiedList[8].isChecked) {
                        odysseyDao.setLegendaryCollectiblesCheckedByTypes(intArrayOf(4), checkedOff)
                    }
                    if (modifiedList[9].isChecked) {
                        odysseyDao.setLegendaryCollectiblesCheckedByTypes(intArrayOf(1, 2, 3, 5), checkedOff)
                    }
                    if (modifiedList[10].isChecked) {
                        odysseyDao.setAllAchievementsChecked(checkedOff)
                    }
                    if (modifiedList[11].isChecked) {
                        odysseyDao.setAllLostTalesChecked(checkedOff)
                    }
                    if (modifiedList[12].isChecked) {
                        odysseyDao.setAllLegacyQuestsChecked(checkedOff)
                    }
                    if (modifiedList[13].isChecked) {
                        odysseyDao.setAllOrderAncientsChecked(checkedOff)
                    }
                    if (modifiedList[14].isChecked) {
                        odysseyDao.setAllFateQuestsChecked(checkedOff)
                    }
                    if (modifiedList[15].isChecked) {
                        odysseyDao.setAllFateOthersChecked(checkedOff)
                    }
                    if (modifiedList[16].isChecked) {
                        odysseyDao.setAllCrossoverQuestsChecked(checkedOff)
                    }
                    if (modifiedList[17].isChecked) {
                        odysseyDao.setAllCrossoverActivitiesChecked(checkedOff)
                    }
                }
                1 -> {
                    // Index i is the location id, matching row i of getListPercentHelperList for
                    // category 1.
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setMainSideQuestCheckedByLocation(index, checkedOff)
                        }
                    }
                }
                2 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the main-other location, matching the category 2 list
                            // rows.
                            odysseyDao.setMainOtherCheckedByLocation(index, checkedOff)
                        }
                    }
                }
                3 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the kosmos type, matching the category 3 list rows.
                            odysseyDao.setKosmosCheckedByType(index, checkedOff)
                        }
                    }
                }
                7 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the weapon type, matching the category 7 list rows.
                            odysseyDao.setWeaponCheckedByType(index, checkedOff)
                        }
                    }
                }
                // Indices 0 to 3 map to types 1, 2, 3 and 5, the same pairing as the category 9
                // list rows. This branch reads exactly four entries, so a shorter list leads to
                // the false result.
                9 -> {
                    if (modifiedList[0].isChecked) {
                        odysseyDao.setLegendaryCollectiblesCheckedByTypes(intArrayOf(1), checkedOff)
                    }
                    if (modifiedList[1].isChecked) {
                        odysseyDao.setLegendaryCollectiblesCheckedByTypes(intArrayOf(2), checkedOff)
                    }
                    if (modifiedList[2].isChecked) {
                        odysseyDao.setLegendaryCollectiblesCheckedByTypes(intArrayOf(3), checkedOff)
                    }
                    if (modifiedList[3].isChecked) {
                        odysseyDao.setLegendaryCollectiblesCheckedByTypes(intArrayOf(5), checkedOff)
                    }
                }
                10 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the achievement type, matching the five rows of the
                            // category 10 list.
                            odysseyDao.setAchievementCheckedByType(index, checkedOff)
                        }
                    }
                }
                11 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the lost-tale type, matching the category 11 list.
                            odysseyDao.setLostTaleCheckedByType(index, checkedOff)
                        }
                    }
                }
                12 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the episode, matching the category 12 list built from
                            // legacy_array.
                            odysseyDao.setLegacyQuestCheckedByEpisode(index, checkedOff)
                        }
                    }
                }
                13 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the order-ancient type, matching the category 13 list.
                            odysseyDao.setOrderAncientCheckedByType(index, checkedOff)
                        }
                    }
                }
                14 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the fate-quest type, matching the category 14 list.
                            odysseyDao.setFateQuestCheckedByType(index, checkedOff)
                        }
                    }
                }
                15 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            // Index i is the location, matching the category 15 list.
                            odysseyDao.setFateOtherCheckedByLocation(index, checkedOff)
                        }
                    }
                }
            }
            // Reached after all selected updates finish, including when nothing was selected or
            // listId has no branch.
            true
        } catch (e: Exception) {
            crashlytics.recordException(e)
            false
        }
    }

  // Sets the checked state of an entry in the table that belongs to the given category
  suspend fun updateByCategory(id: Int, isChecked: Boolean, category: Int) {
    // Categories outside 0 to 17 update nothing.
    when (category) {
      // There is no try or catch here, so an exception from the update reaches the caller, unlike
      // in resetAll and resetOrCheckOffIndividualLists.
      0 -> odysseyDao.setMainQuestChecked(id, isChecked)

      1 -> odysseyDao.setMainSideQuestChecked(id, isChecked)

      // Codes 2, 4 and 5 all live in the main-other table, matching the shared branch in
      // getAllInfoFromJSON.
      2, 4, 5 -> odysseyDao.setMainOtherChecked(id, isChecked)

      3 -> odysseyDao.setKosmosChecked(id, isChecked)

      // Codes 6, 8 and 9 all update the legendary-collectible table by row id. The split by type
      // used on the dashboard does not matter for a single row.
      6, 8, 9 -> odysseyDao.setLegendaryCollectibleChecked(id, isChecked)

      7 -> odysseyDao.setWeaponChecked(id, isChecked)

      // Secret achievements are updated like any other; revealSecretAchievement only affects what
      // is read and searched.
      10 -> odysseyDao.setAchievementChecked(id, isChecked)

      11 -> odysseyDao.setLostTaleChecked(id, isChecked)

      12 -> odysseyDao.setLegacyQuestChecked(id, isChecked)

      13 -> odysseyDao.setOrderAncientChecked(id, isChecked)

      14 -> odysseyDao.setFateQuestChecked(id, isChecked)

      15 -> odysseyDao.setFateOtherChecked(id, isChecked)

      16 -> odysseyDao.setCrossoverQuestChecked(id, isChecked)

      17 -> odysseyDao.setCrossoverActivityChecked(id, isChecked)
    }
  }
}
