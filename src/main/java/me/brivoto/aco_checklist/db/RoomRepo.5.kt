package me.brivoto.aco_checklist.db

import android.content.Context
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.BaseSearch
import me.brivoto.aco_checklist.helpers.NativeHelper

class RoomRepo(context: Context) {
    private val odysseyDao = AppDatabase.getInstance(context).odyssey()
    private val nativeHelper = NativeHelper()

    private val resources = context.resources
    private lateinit var regex: Regex
    private lateinit var cleanRegex: Regex

    /**
     * Runs every search one after another and appends the matches group by group in this fixed
     * order, with no sorting. Each group gets its own type code: 0 to 3, then 6 to 17. Codes 4 and
     * 5 are never produced, so from the legendary collectibles onward the code runs two ahead of
     * the categories index (code 6 uses categories[4]).
     */
    suspend fun getSearchResults(
        text: String,
        showQuests: Boolean,
        showChallenges: Boolean,
        showMimesis: Boolean
    ): List<BaseSearch> {
        val results = ArrayList<BaseSearch>()
        // Indexed up to 15 below, so search_array needs at least 16 entries or an
        // ArrayIndexOutOfBoundsException is thrown.
        val categories = resources.getStringArray(R.array.search_array)
        var subCategories: Array<String>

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

        // Subtitles are looked up by the row's own location or type value. A value outside the
        // array's range throws instead of being skipped.
        subCategories = resources.getStringArray(R.array.locations_side_quests_array)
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
        val others = odysseyDao.searchMainOthers(text)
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

        // Only kosmos quests and, below, order ancients are gated by a flag. Every other group is
        // always searched.
        if (showQuests) {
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

        // Groups with no subtitle array pass 0 and an empty subtitle.
        val k = intArrayOf(0)
        val kLegendary = odysseyDao.searchLegendaryCollectibles(k, text)
        if (kLegendary.isNotEmpty()) {
            kLegendary.forEach {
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

        // subCategories must stay the weapons array until the type 4 collectibles below have been
        // mapped. Reassigning it in between changes their subtitles.
        subCategories = resources.getStringArray(R.array.weapons_array)
        val weapons = odysseyDao.searchWeapons(text)
        if (weapons.isNotEmpty()) {
            weapons.forEach {
                results.add(
                    BaseSearch(
                        it.rowId,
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
        val a = intArrayOf(4)
        // A returned row of type 4 reads entry 4, so weapons_array needs at least five entries.
        val aLegendary = odysseyDao.searchLegendaryCollectibles(a, text)
        if (aLegendary.isNotEmpty()) {
            aLegendary.forEach {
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
        var j: Int
        // These four types share adrestia_array, so their subtitle index is derived from the type
        // rather than used directly.
        val b = intArrayOf(1, 2, 3, 5)
        val bLegendary = odysseyDao.searchLegendaryCollectibles(b, text)
        if (bLegendary.isNotEmpty()) {
            bLegendary.forEach {
                // Map collectible type to its subtitle index
                j = when (it.type) {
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
                // The stored type keeps the raw collectible type; only the subtitle uses the
                // remapped index.
                results.add(
                    BaseSearch(
                        it.rowId,
                        it.name,
                        it.isChecked,
                        9,
                        categories[7],
                        it.type,
                        subCategories[j]
                    )
                )
            }
        }

        subCategories = resources.getStringArray(R.array.achievement_array)
        // The first flag is always false here, so only showMimesis changes which achievements are
        // returned.
        val achievo = false
        val show = booleanArrayOf(achievo, showMimesis)
        val achievements = odysseyDao.searchAchievements(text, show)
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
        val leyak = odysseyDao.searchLegacyQuests(text)
        if (leyak.isNotEmpty()) {
            leyak.forEach {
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

        if (showChallenges) {
            subCategories = resources.getStringArray(R.array.order_ancients_array)
            val ancients = odysseyDao.searchOrderAncients(text)
            if (ancients.isNotEmpty()) {
                ancients.forEach {
                    results.add(
                        BaseSearch(
                            it.rowId,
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
        val ffa = odysseyDao.searchFateQuests(text)
        if (ffa.isNotEmpty()) {
            ffa.forEach {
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

        subCategories = resources.getStringArray(R.array.fate_others_json_array)
        val ffaOthers = odysseyDao.searchFateOthers(text)
        if (ffaOthers.isNotEmpty()) {
            ffaOthers.forEach {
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

        val ffbQuests = odysseyDao.searchCrossoverQuests(text)
        if (ffbQuests.isNotEmpty()) {
            ffbQuests.forEach {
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

        val ffbActivities = odysseyDao.searchCrossoverActivities(text)
        if (ffbActivities.isNotEmpty()) {
            ffbActivities.forEach {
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

        return results
    }

}
