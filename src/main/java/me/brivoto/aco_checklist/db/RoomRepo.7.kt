package me.brivoto.aco_checklist.db

import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.aco_checklist.helpers.CheckOffResetHelper
import me.brivoto.aco_checklist.helpers.NativeHelper

class RoomRepo(
    val odysseyDao: OdysseyDao,
    val nativeHelper: NativeHelper,
) {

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
        return try {
            // Any listId without a branch changes nothing and still returns true.
            when (listId) {
                -1 -> {
                    // Overview list: modifiedList needs at least 18 entries, with position i
                    // standing for section i. A shorter list throws IndexOutOfBoundsException,
                    // which the catch turns into false. Updates made before the throw are not
                    // undone here.
                    if (modifiedList[0].isChecked) {
                        odysseyDao.setSectionZeroChecked(checkedOff)
                    }
                    if (modifiedList[1].isChecked) {
                        odysseyDao.setSectionOneChecked(checkedOff)
                    }
                    if (modifiedList[2].isChecked) {
                        // Entry 2 covers categories 0 to 4, so it overlaps entries 4 and 5. When
                        // several are selected, the same rows get the same value more than once,
                        // so their order does not matter.
                        odysseyDao.setCategoriesChecked(intArrayOf(0, 1, 2, 3, 4), checkedOff)
                    }
                    if (modifiedList[3].isChecked) {
                        odysseyDao.setSectionThreeChecked(checkedOff)
                    }
                    if (modifiedList[4].isChecked) {
                        odysseyDao.setCategoriesChecked(intArrayOf(1), checkedOff)
                    }
                    if (modifiedList[5].isChecked) {
                        odysseyDao.setCategoriesChecked(intArrayOf(2), checkedOff)
                    }
                    if (modifiedList[6].isChecked) {
                        odysseyDao.setTypesChecked(intArrayOf(0), checkedOff)
                    }
                    if (modifiedList[7].isChecked) {
                        odysseyDao.setSectionSevenChecked(checkedOff)
                    }
                    if (modifiedList[8].isChecked) {
                        odysseyDao.setTypesChecked(intArrayOf(4), checkedOff)
                    }
                    if (modifiedList[9].isChecked) {
                        // Entry 9 covers types 1, 2, 3 and 5 together. List 9 below exposes those
                        // same types one per entry.
                        odysseyDao.setTypesChecked(intArrayOf(1, 2, 3, 5), checkedOff)
                    }
                    if (modifiedList[10].isChecked) {
                        odysseyDao.setSectionTenChecked(checkedOff)
                    }
                    if (modifiedList[11].isChecked) {
                        odysseyDao.setSectionElevenChecked(checkedOff)
                    }
                    if (modifiedList[12].isChecked) {
                        odysseyDao.setSectionTwelveChecked(checkedOff)
                    }
                    if (modifiedList[13].isChecked) {
                        odysseyDao.setSectionThirteenChecked(checkedOff)
                    }
                    if (modifiedList[14].isChecked) {
                        odysseyDao.setSectionFourteenChecked(checkedOff)
                    }
                    if (modifiedList[15].isChecked) {
                        odysseyDao.setSectionFifteenChecked(checkedOff)
                    }
                    if (modifiedList[16].isChecked) {
                        odysseyDao.setSectionSixteenChecked(checkedOff)
                    }
                    if (modifiedList[17].isChecked) {
                        odysseyDao.setSectionSeventeenChecked(checkedOff)
                    }
                }
                1 -> {
                    // The position in modifiedList is passed as the item index. The list must be
                    // ordered exactly like the stored items, or the wrong rows change.
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListOneItemChecked(index, checkedOff)
                        }
                    }
                }
                2 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListTwoItemChecked(index, checkedOff)
                        }
                    }
                }
                3 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListThreeItemChecked(index, checkedOff)
                        }
                    }
                }
                7 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListSevenItemChecked(index, checkedOff)
                        }
                    }
                }
                9 -> {
                    // List 9 needs at least 4 entries, mapped to types 1, 2, 3 and 5 in that
                    // order. For example, selecting entries 0 and 3 updates types 1 and 5 only.
                    if (modifiedList[0].isChecked) {
                        odysseyDao.setTypesChecked(intArrayOf(1), checkedOff)
                    }
                    if (modifiedList[1].isChecked) {
                        odysseyDao.setTypesChecked(intArrayOf(2), checkedOff)
                    }
                    if (modifiedList[2].isChecked) {
                        odysseyDao.setTypesChecked(intArrayOf(3), checkedOff)
                    }
                    if (modifiedList[3].isChecked) {
                        odysseyDao.setTypesChecked(intArrayOf(5), checkedOff)
                    }
                }
                10 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListTenItemChecked(index, checkedOff)
                        }
                    }
                }
                11 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListElevenItemChecked(index, checkedOff)
                        }
                    }
                }
                12 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListTwelveItemChecked(index, checkedOff)
                        }
                    }
                }
                13 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListThirteenItemChecked(index, checkedOff)
                        }
                    }
                }
                14 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListFourteenItemChecked(index, checkedOff)
                        }
                    }
                }
                15 -> {
                    modifiedList.forEachIndexed { index, checkOffResetHelper ->
                        if (checkOffResetHelper.isChecked) {
                            odysseyDao.setListFifteenItemChecked(index, checkedOff)
                        }
                    }
                }
            }
            // Reached only if every selected update ran without throwing. Entries that are not
            // selected are never touched, whether checkedOff is true or false.
            true
        } catch (e: Exception) {
            // Any exception from a DAO call or from indexing is recorded and reported as false
            // rather than propagated to the caller.
            crashlytics.recordException(e)
            false
        }
    }
}
