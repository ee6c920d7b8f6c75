package me.brivoto.aco_checklist.db

import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.MainQuestExtraDetailHelper
import me.brivoto.aco_checklist.helpers.NativeHelper
import org.json.JSONArray
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, but every lookup re-opens and decodes the whole raw resource, so no quest
 * data is cached between calls.
 */
@Singleton
class RoomRepo @Inject constructor(
    private val odysseyDao: OdysseyDao,
    private val nativeHelper: NativeHelper,
    private val resources: Resources
) {
    /**
     * Construct a [MainQuestExtraDetailHelper] from a given quest's index, its database row and
     * its entry in the raw JSON resources
     */
    suspend fun getMainQuestInfoFromJson(
        num: Int,
        type: Int,
        firstString: String,
        secondString: String,
        crashlytics: FirebaseCrashlytics
    ): MainQuestExtraDetailHelper {
        // Only IndexOutOfBoundsException becomes the error helper; any other exception from
        // decoding, JSON parsing or the DAO reaches the caller.
        try {
            // First, we'll determine which one to grab from (main, side, legacy or fate)
            when (type) {
                // for main quests
                0 -> {
                    // Open the raw data from resources, decode it with the native helper,
                    // then parse it as a JSONArray, moving to the specified index (num)
                    val data = resources.openRawResource(R.raw.info_main_quests)
                        .let { nativeHelper.decodeStream(it) }
                        .let {
                            // num is 1-based: quest 1 reads array element 0, so the JSON order
                            // must match the quest numbering used by the database.
                            JSONArray(it)
                        }.getJSONObject(num - 1)

                    // Grab the Main Quest from the database
                    val mainQuest = odysseyDao.fetchMainQuest(num)
                    // Build the respective [MainQuestExtraDetailHelper]
                    val blankExtraDetailHelper = MainQuestExtraDetailHelper(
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
                    // Both strings get the same format arguments except the last: the first ends
                    // with the shared army reference text, the second with this quest's own "n"
                    // entry.
                    return blankExtraDetailHelper
                }

                // Side Quests
                1 -> {
                    val data = resources.openRawResource(R.raw.info_side_quests)
                        .let { nativeHelper.decodeStream(it) }
                        .let {
                            JSONArray(it)
                        }.getJSONObject(num - 1)
                    // Side quests take their second value from the database row; the secondString
                    // argument is not used in this branch.
                    val mainSideQuest = odysseyDao.fetchMainSideQuest(num)
                    val blankExtraDetailHelper = MainQuestExtraDetailHelper(
                        resources.getString(
                            R.string.main_side_extra_detail,
                            mainSideQuest.name,
                            mainSideQuest.secondString,
                            firstString,
                            resources.getString(R.string.army_extra_detail_refer)
                        ),
                        resources.getString(
                            R.string.main_side_extra_detail,
                            mainSideQuest.name,
                            mainSideQuest.secondString,
                            firstString,
                            data.getString("n")
                        ),
                        data.getBoolean("sp")
                    )
                    return blankExtraDetailHelper
                }

                // Legacy Quests
                12 -> {
                    val data = resources.openRawResource(R.raw.info_legacy_quests)
                        .let { nativeHelper.decodeStream(it) }
                        .let {
                            JSONArray(it)
                        }.getJSONObject(num - 1)
                    // Legacy text places the caller's secondString before firstString, followed by
                    // the JSON "g" and "l" values.
                    val featAQuest = odysseyDao.fetchLegacyQuest(num)
                    val blankExtraDetailHelper = MainQuestExtraDetailHelper(
                        resources.getString(
                            R.string.legacy_quest_extra_detail,
                            featAQuest.name,
                            secondString,
                            firstString,
                            data.getString("g"),
                            data.getString("l"),
                            resources.getString(R.string.army_extra_detail_refer)
                        ),
                        resources.getString(
                            R.string.legacy_quest_extra_detail,
                            featAQuest.name,
                            secondString,
                            firstString,
                            data.getString("g"),
                            data.getString("l"),
                            data.getString("i")
                        ),
                        data.getBoolean("sp")
                    )
                    return blankExtraDetailHelper
                }

                // Fate Quests
                14 -> {
                    val data = resources.openRawResource(R.raw.info_fate_quests)
                        .let { nativeHelper.decodeStream(it) }
                        .let {
                            JSONArray(it)
                        }.getJSONObject(num - 1)
                    // Fate quests fill the format from firstString plus the JSON "c", "g", "l" and
                    // "i" values; secondString is not used.
                    val fatesQuest = odysseyDao.fetchFateQuest(num)
                    val blankExtraDetailHelper = MainQuestExtraDetailHelper(
                        resources.getString(
                            R.string.fates_quest_refer_extra_detail,
                            fatesQuest.name,
                            firstString,
                            data.getString("c"),
                            data.getString("g"),
                            data.getString("l"),
                            resources.getString(R.string.army_extra_detail_refer)
                        ),
                        resources.getString(
                            R.string.legacy_quest_extra_detail,
                            fatesQuest.name,
                            firstString,
                            data.getString("c"),
                            data.getString("g"),
                            data.getString("l"),
                            data.getString("i")
                        ),
                        data.getBoolean("sp")
                    )
                    return blankExtraDetailHelper
                }

                // Unknown quest type
                else -> {
                    // Types other than 0, 1, 12 and 14 return the error text in both strings with
                    // the flag false instead of throwing.
                    return MainQuestExtraDetailHelper(
                        resources.getString(R.string.text_error),
                        resources.getString(R.string.text_error),
                        false
                    )
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // Recorded so the failure still shows up in Crashlytics, because the caller only
            // receives the error helper.
            crashlytics.recordException(e)
            return MainQuestExtraDetailHelper(
                resources.getString(R.string.text_error),
                resources.getString(R.string.text_error),
                false
            )
        }
    }
}
