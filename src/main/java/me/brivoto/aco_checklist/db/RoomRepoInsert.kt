/*
 * Seeds the Room database from a JSON raw resource bundled with the app. RoomRepoInsert wraps an
 * OdysseyDao. Its one suspend method reads the resource on Dispatchers.IO, parses it into a
 * JSONObject, then walks its sections in a fixed order, from achievements to crossover activities,
 * upserting one row per JSON entry through the matching DAO method. Most sections are objects of
 * arrays keyed by code lists from ArraysHelper, and the position of each code becomes the stored
 * type, location or episode. After the last section it calls deleteTbdWeapons and returns true; a
 * JSON, missing-resource or array-index failure is logged to Crashlytics and turns into false.
 */
package me.brivoto.aco_checklist.db

import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.ArraysHelper
import me.brivoto.aco_checklist.helpers.NativeHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds only the DAO passed in plus a helper; populateDb keeps no state between calls, so each
 * call parses the whole resource again.
 */
class RoomRepoInsert (private val odysseyDao: OdysseyDao) {
    /**
     * Used once per populate, to turn the raw resource stream into the string given to JSONObject.
     */
    private val nativeHelper = NativeHelper()

    /**
     * Must be called from a coroutine and returns true only if every section and the final weapon
     * cleanup ran without throwing. Nothing in this method rolls back rows already upserted when a
     * later section fails, so a false result can leave the tables partly filled. Exceptions other
     * than the three caught types propagate to the caller.
     */
    suspend fun populateDb(crashlytics: FirebaseCrashlytics, resources: Resources): Boolean {
        // Reading, parsing and every DAO call run on the IO dispatcher, off the caller's thread;
        // the value of the try/catch is what withContext returns.
        return withContext(Dispatchers.IO) {
            try {
                // A missing raw resource id throws Resources.NotFoundException, which the second
                // catch handles.
                val inputStream = resources.openRawResource(R.raw.populate_db)
                val jsonString = nativeHelper.readStream(inputStream)
                // Throws JSONException if the text is not a JSON object. Every getJSONObject,
                // getJSONArray, getInt, getString and getBoolean below likewise throws on a
                // missing key or a wrong type, which ends the whole populate through the first
                // catch.
                val allJson = JSONObject(jsonString)

                /*
                Achievements Json Parsing
                 */
                val achievementsJson = allJson.getJSONObject("achievements")
                // One instance is reused: each inner iteration overwrites its fields and passes
                // the same object to the upsert, so any field the loop does not assign keeps this
                // constructor value for every row. Each section below follows the same pattern.
                val achievementObject = Achievement(
                    0, "", "", 0, false, false
                )

                // The fixed bound 0..4 requires at least 5 codes in achievementCodes and a matching
                // array under each code; a missing key makes getJSONArray throw JSONException and
                // aborts the whole populate.
                for (i in 0..4) {
                    val jsonArray = achievementsJson.getJSONArray(ArraysHelper.achievementCodes[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        achievementObject.rowId = jsonObj.getInt("r")
                        achievementObject.name = jsonObj.getString("n")
                        // secondString comes from each entry's "c" value here, whereas fate
                        // others, main others and crossover activities fill it from a localized
                        // string array.
                        achievementObject.secondString = jsonObj.getString("c")
                        // The category is stored as the code's position, not the code text; an
                        // entry in the array under achievementCodes[2] is saved with type 2.
                        achievementObject.type = i
                        achievementObject.isSecret = jsonObj.getBoolean("se")
                        odysseyDao.upsertAchievement(achievementObject)
                    }
                }

                /*
                FateOthers Json Parsing
                 */
                val fateOthersJson = allJson.getJSONObject("fate_others")
                val fateOtherObject = FateOther(
                    0, 0 ,0, "", "", false
                )
                val fateOtherCodes = ArraysHelper.fateOtherCodes
                // getStringArray returns a plain array that is indexed with the same i as
                // fateOtherCodes, so title order must match code order: rows from
                // fateOtherCodes[3] get fateOtherArrayTitles[3]. Fewer than 7 titles throws
                // ArrayIndexOutOfBoundsException, which is caught below.
                val fateOtherArrayTitles = resources.getStringArray(R.array.fate_others_json_array)
                // Seven categories, 0..6; the same i serves as both the title lookup and the
                // stored type.
                for (i in 0..6) {
                    val jsonArray = fateOthersJson.getJSONArray(fateOtherCodes[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        fateOtherObject.rowId = jsonObj.getInt("r")
                        fateOtherObject.name = jsonObj.getString("n")
                        fateOtherObject.secondString = fateOtherArrayTitles[i]
                        fateOtherObject.location = jsonObj.getInt("l")
                        fateOtherObject.type = i
                        odysseyDao.upsertFateOther(fateOtherObject)
                    }
                }

                /*
                FateQuests Json Parsing
                 */
                val fateQuestsJson = allJson.getJSONObject("fate_quests")
                val fateQuestObject = FateQuest(
                    false, "", 0, 0
                )
                val fateQuestCodes = ArraysHelper.fateQuestCodes
                // Four fate quest codes are read, and for each row only rowId, name and type are
                // set from the loop.
                for (i in 0..3) {
                    val jsonArray = fateQuestsJson.getJSONArray(fateQuestCodes[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        fateQuestObject.rowId = jsonObj.getInt("r")
                        fateQuestObject.name = jsonObj.getString("n")
                        fateQuestObject.type = i
                        odysseyDao.upsertFateQuest(fateQuestObject)
                    }
                }

                /*
                Kosmos Json Parsing
                 */
                val kosmosJson = allJson.getJSONObject("kosmos")
                val kosmosObject = Kosmos(
                    false, "", 0, 0
                )
                val kosmosCodes = ArraysHelper.kosmosCodes
                // Nine kosmos categories, 0..8, so kosmosCodes needs at least nine entries.
                for (i in 0..8) {
                    val jsonArray = kosmosJson.getJSONArray(kosmosCodes[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        kosmosObject.rowId = jsonObj.getInt("r")
                        kosmosObject.name = jsonObj.getString("n")
                        kosmosObject.type = i
                        odysseyDao.upsertKosmos(kosmosObject)
                    }
                }

                /*
                Legacy Quests Json Parsing
                 */
                val legacyQuestsJson = allJson.getJSONObject("legacy_quests")
                val legacyQuestObject = LegacyQuest(
                    0, "", 0, 0, false
                )
                val legacyEpisodes = ArraysHelper.legacyEpisodeCodes
                val legacyQuestTypes = ArraysHelper.legacyQuestTypeCodes
                for (i in 0..2) {
                    // Legacy quests nest one level deeper: each episode code names an object
                    // rather than an array, so getJSONObject comes before the per-type arrays.
                    val episodeJson = legacyQuestsJson.getJSONObject(legacyEpisodes[i])
                    // Each of the 3 episodes holds two arrays keyed by legacyQuestTypeCodes; the
                    // episode index and this type index are stored separately, giving 3 × 2 = 6
                    // arrays in all.
                    for (typeIndex in 0..1) {
                        val jsonArray = episodeJson.getJSONArray(legacyQuestTypes[typeIndex])
                        for (entryIndex in 0 until jsonArray.length()) {
                            val jsonObj = jsonArray.getJSONObject(entryIndex)
                            legacyQuestObject.rowId = jsonObj.getInt("r")
                            legacyQuestObject.name = jsonObj.getString("n")
                            // Both indices are kept; an entry in the second type array of the
                            // third episode is stored with episode 2 and type 1.
                            legacyQuestObject.episode = i
                            legacyQuestObject.type = typeIndex
                            odysseyDao.upsertLegacyQuest(legacyQuestObject)
                        }
                    }
                }

                /*
                Legendary Collectibles Json Parsing
                 */
                val legendaryJson = allJson.getJSONObject("legendary_collectibles")
                val legendaryObject = LegendaryCollectible(
                    0, "", 0, 0, false
                )
                val legendaryCategories = ArraysHelper.legendaryCategoryCodes
                for (i in 0..5) {
                    val jsonArray = legendaryJson.getJSONArray(legendaryCategories[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        legendaryObject.rowId = jsonObj.getInt("r")
                        legendaryObject.name = jsonObj.getString("n")
                        legendaryObject.type = i
                        // The "t" value goes into dlc, read per entry rather than derived from the
                        // category index; weapons do the same.
                        legendaryObject.dlc = jsonObj.getInt("t")
                        odysseyDao.upsertLegendaryCollectible(legendaryObject)
                    }
                }

                /*
                Lost Tales Json Parsing
                 */
                val lostTalesJson = allJson.getJSONObject("lost_tales")
                val lostTalesObject = LostTale(
                    false, "", 0, 0
                )
                val lostTalesChapters = ArraysHelper.lostTaleChapterCodes
                // Eleven chapter codes, 0..10, each stored as type.
                for (i in 0..10) {
                    val jsonArray = lostTalesJson.getJSONArray(lostTalesChapters[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        lostTalesObject.rowId = jsonObj.getInt("r")
                        lostTalesObject.name = jsonObj.getString("n")
                        lostTalesObject.type = i
                        odysseyDao.upsertLostTale(lostTalesObject)
                    }
                }

                /*
                Main: Others Json Parsing
                 */
                val mainOthersJson = allJson.getJSONObject("main_others")
                val mainOtherObject = MainOther(
                    0, 0, 0, "", "", false
                )
                val mainOtherCategories = ArraysHelper.mainOtherCategoryCodes
                // Titles for main others come from a separate string array aligned by index with
                // mainOtherCategories, as for fate others; the 0..4 loop needs five of them.
                val mainOtherTitles = resources.getStringArray(R.array.main_others_json_array)
                for (i in 0..4) {
                    val jsonArray = mainOthersJson.getJSONArray(mainOtherCategories[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        mainOtherObject.rowId = jsonObj.getInt("r")
                        mainOtherObject.name = jsonObj.getString("n")
                        mainOtherObject.secondString = mainOtherTitles[i]
                        mainOtherObject.location = jsonObj.getInt("l")
                        mainOtherObject.type = i
                        odysseyDao.upsertMainOther(mainOtherObject)
                    }
                }

                /*
                Main: Main Quests Json Parsing
                 */
                val mainQuestsJson = allJson.getJSONArray("main_quests")
                val mainQuestObject = MainQuest(
                    false, "", 0
                )
                for (i in 0 until mainQuestsJson.length()) {
                    val jsonObj = mainQuestsJson.getJSONObject(i)
                    mainQuestObject.rowId = jsonObj.getInt("r")
                    mainQuestObject.name = jsonObj.getString("n")
                    odysseyDao.upsertMainQuest(mainQuestObject)
                }

                /*
                Main: Side Quests Json Parsing
                 */
                val mainSideQuestsJson = allJson.getJSONObject("side_quests")
                val mainSideQuestObject = MainSideQuest(
                    0, "", "", 0, false
                )
                val sideQuestLocationCodes = ArraysHelper.sideQuestLocationCodes
                // The fixed bound 0..24 requires at least 25 codes in sideQuestLocationCodes, each naming an
                // array in side_quests.
                for (i in 0..24) {
                    val jsonArray = mainSideQuestsJson.getJSONArray(sideQuestLocationCodes[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        mainSideQuestObject.rowId = jsonObj.getInt("r")
                        mainSideQuestObject.name = jsonObj.getString("n")
                        mainSideQuestObject.secondString = jsonObj.getString("g")
                        // Here the loop index is stored as location rather than type, and "g"
                        // supplies secondString; an entry under sideQuestLocationCodes[10] gets
                        // location 10.
                        mainSideQuestObject.location = i
                        odysseyDao.upsertMainSideQuest(mainSideQuestObject)
                    }
                }

                /*
                Order Ancients Json Parsing
                 */
                val orderAncientsJson = allJson.getJSONObject("order_ancients")
                val orderAncientObject = OrderAncient(
                    false, "", 0, 0
                )
                val orderAncientCodes = ArraysHelper.orderAncientCodes
                for (i in 0..2) {
                    val jsonArray = orderAncientsJson.getJSONArray(orderAncientCodes[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        orderAncientObject.rowid = jsonObj.getInt("r")
                        orderAncientObject.name = jsonObj.getString("n")
                        orderAncientObject.type = i
                        odysseyDao.upsertOrderAncient(orderAncientObject)
                    }
                }

                /*
                Weapons Json Parsing
                 */
                val weaponsJson = allJson.getJSONObject("weapons")
                val weaponObject = Weapon(
                    0, "", 0, 0, false
                )
                val weaponCategories = ArraysHelper.weaponCategoryCodes
                for (i in 0..6) {
                    val jsonArray = weaponsJson.getJSONArray(weaponCategories[i])
                    for (t in 0 until jsonArray.length()) {
                        val jsonObj = jsonArray.getJSONObject(t)
                        weaponObject.rowid = jsonObj.getInt("r")
                        weaponObject.name = jsonObj.getString("n")
                        weaponObject.type = i
                        weaponObject.dlc = jsonObj.getInt("t")
                        odysseyDao.upsertWeapon(weaponObject)
                    }
                }

                /*
                Crossover: Quests Json Parsing
                 */
                val crossoverQuestsJson = allJson.getJSONArray("crossover_quests")
                val crossoverQuestObject = CrossoverQuest(false, "", 0)
                for (i in 0 until crossoverQuestsJson.length()) {
                    val jsonObj = crossoverQuestsJson.getJSONObject(i)
                    crossoverQuestObject.rowId = jsonObj.getInt("r")
                    crossoverQuestObject.name = jsonObj.getString("n")
                    odysseyDao.upsertCrossoverQuest(crossoverQuestObject)
                }

                /*
                Crossover: Activities Json Parsing
                 */
                val crossoverActivitiesJson = allJson.getJSONObject("crossover_activities")
                val crossoverActivityObject = CrossoverActivity(0, "", "", 0, false)
                val crossoverItemTypes = ArraysHelper.crossoverActivityCodes
                // The three titles from korfu_types_json_array line up by index with the three
                // crossoverActivityCodes read below.
                val crossoverTitles = resources.getStringArray(R.array.korfu_types_json_array)
                for (i in 0..2) {
                    val itemJson = crossoverActivitiesJson.getJSONArray(crossoverItemTypes[i])
                    for (t in 0 until itemJson.length()) {
                        val jsonObj = itemJson.getJSONObject(t)
                        crossoverActivityObject.rowId = jsonObj.getInt("r")
                        crossoverActivityObject.name = jsonObj.getString("n")
                        crossoverActivityObject.secondString = crossoverTitles[i]
                        crossoverActivityObject.type = i
                        odysseyDao.upsertCrossoverActivity(crossoverActivityObject)
                    }
                }
                // Runs only after every section has been parsed and upserted, so any earlier throw
                // skips it and the method returns false instead.
                odysseyDao.deleteTbdWeapons()
                // Value of the try block, and so of withContext, on success.
                true
            } catch (e: JSONException) {
                crashlytics.log("Populate db jsonException")
                crashlytics.recordException(e)
                false
            } catch (e: Resources.NotFoundException) {
                crashlytics.log("Populate db ResourceException")
                crashlytics.recordException(e)
                false
            } catch (e: ArrayIndexOutOfBoundsException) {
                crashlytics.log("Populate db ArrayOutOfBounds")
                crashlytics.recordException(e)
                false
            }
        }
    }
}
