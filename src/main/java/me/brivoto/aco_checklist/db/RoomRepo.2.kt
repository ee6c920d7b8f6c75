package me.brivoto.aco_checklist.db

import android.content.res.Resources
import kotlin.text.Regex
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.DashboardHelper
import me.brivoto.aco_checklist.helpers.ListItemPercentHelper
import me.brivoto.aco_checklist.helpers.NativeHelper
import me.brivoto.aco_checklist.helpers.PercentHelper

/**
 * Turns DAO counts into the dashboard's rows. The row titles come from R.array.dashboard_array.
 */
class RoomRepo(
    val nativeHelper: NativeHelper,
    val odysseyDao: OdysseyDao,
    val resources: Resources,
    val regex: Regex,
) {
    // Builds one dashboard entry per title of the dashboard array, then sums the
    // counts of all entries into the total helper.
    suspend fun getDashboardPercentHelperList(
        bestiaryCompletionLevel: Int,
        churnerCompletionLevel: Int,
        combatMasteryLevel: Int,
        guardianCompletionLevel: Int,
        hasMasteredMemoryStage: Boolean,
        hasWorthKillStageStones: Boolean,
        hasFossils: Boolean,
    ): DashboardHelper {
        val dashboardPercentHelperList = arrayListOf<ListItemPercentHelper>()
        // The array needs at least 18 entries, since headers 0 through 17 are read by position. A
        // shorter array throws an index error, and reordering it pairs titles with the wrong
        // counts.
        val dashboardStringArray = resources.getStringArray(R.array.dashboard_array)
        val dashboardPercentHelper = PercentHelper()

        dashboardPercentHelperList.apply {
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[0],
                    dataItem = odysseyDao.getPercentStages(),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[1],
                    dataItem = odysseyDao.getMaxStages(),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[2],
                    dataItem = odysseyDao.getHeroCount(0, 1, 2, 3, 4),
                ),
            )

            // Gated rows still add a fresh PercentHelper under the same header. This keeps the row
            // visible and the count of rows fixed. The placeholder also adds whatever a new
            // PercentHelper holds to the total below.
            if (!hasMasteredMemoryStage) {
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
                        dataItem = odysseyDao.getMemoryMasteredCount(),
                    ),
                )
            }

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[4],
                    dataItem = odysseyDao.getHeroCount(1),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[5],
                    dataItem = odysseyDao.getHeroCount(2),
                ),
            )

            // Rows 6, 8 and 9 share the same level array, with a leading 0 ahead of the four
            // levels. Only the first array changes between them: {0}, {4} and {1, 2, 3, 5}. Row 7
            // passes that same level array to getBossBatchCount.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[6],
                    dataItem = odysseyDao.getStageActionBatchCount(
                        intArrayOf(0),
                        intArrayOf(
                            0,
                            bestiaryCompletionLevel,
                            churnerCompletionLevel,
                            combatMasteryLevel,
                            guardianCompletionLevel,
                        ),
                    ),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[7],
                    dataItem = odysseyDao.getBossBatchCount(
                        intArrayOf(
                            0,
                            bestiaryCompletionLevel,
                            churnerCompletionLevel,
                            combatMasteryLevel,
                            guardianCompletionLevel,
                        ),
                    ),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[8],
                    dataItem = odysseyDao.getStageActionBatchCount(
                        intArrayOf(4),
                        intArrayOf(
                            0,
                            bestiaryCompletionLevel,
                            churnerCompletionLevel,
                            combatMasteryLevel,
                            guardianCompletionLevel,
                        ),
                    ),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[9],
                    dataItem = odysseyDao.getStageActionBatchCount(
                        intArrayOf(1, 2, 3, 5),
                        intArrayOf(
                            0,
                            bestiaryCompletionLevel,
                            churnerCompletionLevel,
                            combatMasteryLevel,
                            guardianCompletionLevel,
                        ),
                    ),
                ),
            )

            // Bestiary and churner are passed one higher here while guardian is passed as is, and
            // combat mastery is left out. For example, bestiary 1 and churner 2 are passed as 2
            // and 3.
            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[10],
                    dataItem = odysseyDao.heroBatchCount(
                        intArrayOf(
                            0,
                            1,
                            bestiaryCompletionLevel + 1,
                            churnerCompletionLevel + 1,
                            guardianCompletionLevel,
                        ),
                        booleanArrayOf(false, hasFossils),
                    ),
                ),
            )

            // Only guardian level 4 queries the real count. Any other level, lower or higher, gets
            // the placeholder.
            if (guardianCompletionLevel != 4) {
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[11],
                        dataItem = PercentHelper(),
                    ),
                )
            } else {
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[11],
                        dataItem = odysseyDao.getThirsterBatchCount(),
                    ),
                )
            }

            // Bestiary level 1 gates rows 12 and 13 together. Row 13 then needs
            // hasWorthKillStageStones as well, so the flag has no effect at any other bestiary
            // level.
            if (bestiaryCompletionLevel != 1) {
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
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[12],
                        dataItem = odysseyDao.getPridegrasperBatchCount(),
                    ),
                )

                if (!hasWorthKillStageStones) {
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
                            dataItem = odysseyDao.getHeroesUnearthedCount(),
                        ),
                    )
                }
            }

            // Churner level 2 gates rows 14 and 15 together. At any other level both rows are
            // placeholders.
            if (churnerCompletionLevel != 2) {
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
                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[14],
                        dataItem = odysseyDao.getInfernoBatchCount(),
                    ),
                )

                add(
                    ListItemPercentHelper(
                        header = dashboardStringArray[15],
                        dataItem = odysseyDao.getUnboundBatchCount(),
                    ),
                )
            }

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[16],
                    dataItem = odysseyDao.getAscensionCount(),
                ),
            )

            add(
                ListItemPercentHelper(
                    header = dashboardStringArray[17],
                    dataItem = odysseyDao.getLastChoiceCount(),
                ),
            )
        }

        var oof = 0
        var oofo = 0

        // The destructuring takes the second component of ListItemPercentHelper as dataItem. The
        // sums run over every row, gated placeholders included.
        dashboardPercentHelperList.forEachIndexed { _, (_, dataItem) ->
            oof += dataItem.checked
            oofo += dataItem.total
        }

        // The total is the plain sum of the rows, not an average of their percentages. For
        // example, rows at 3/10 and 5/5 give 8/15.
        dashboardPercentHelper.checked = oof
        dashboardPercentHelper.total = oofo

        // Every branch adds exactly one row per header, so the list always holds 18 rows in header
        // order, whatever the flags are.
        return DashboardHelper(
            dashboardList = dashboardPercentHelperList,
            warehouseAndTotal = dashboardPercentHelper,
        )
    }
}
