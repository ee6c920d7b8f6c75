package me.brivoto.aco_checklist.db

import android.content.res.Resources
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.ListItemPercentHelper
import me.brivoto.aco_checklist.helpers.PercentHelper

/**
 * Turns string-array resources into rows for a list screen, pairing each name with its completion
 * percentage from odysseyDao or with an empty PercentHelper.
 */
class RoomRepo(
    private val odysseyDao: OdysseyDao,
    private val resources: Resources,
    private val cleanRegex: Regex,
    private val regex: Regex
) {

    // Builds the list of entry names with their completion percentages for the given list type.
    suspend fun getListPercentHelperList(
            type: Int,
            sub: Int,
            kind: Int,
            mode: Int,
            variant: Int,
            usingDb: Boolean,
            ancientsOrdered: Boolean,
            storyName: Boolean
    ): ArrayList<ListItemPercentHelper> {
        // Rows keep the order of the resource array. Every known type adds one row per name, and
        // any other type adds one placeholder row, so the result is never empty.
        val listPercentHelperList = ArrayList<ListItemPercentHelper>()
        var nameId: Int
        var name: String
        var idArray: IntArray
        var flagArray: BooleanArray
        var percentHelper: PercentHelper
        when (type) {
            1 -> {
                // side quests array
                val sideQuestsArray = resources.getStringArray(2130903056)
                // The array position is passed as the query index, so reordering or inserting
                // names in the resource changes which stored data each name shows.
                sideQuestsArray.indices.forEach { i ->
                    nameId = i
                    name = sideQuestsArray[i]
                    percentHelper = odysseyDao.getNthSidePercentHelper(nameId)
                    listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                }
            }
            2 -> {
                // main and other quests array
                val mainOthersArray = resources.getStringArray(2130903055)
                mainOthersArray.indices.forEach { i ->
                    nameId = i
                    name = mainOthersArray[i]
                    percentHelper = odysseyDao.getNthMainOtherPercentHelper(nameId)
                    listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                }
            }
            3 -> {
                val kosmosArray = resources.getStringArray(R.array.kosmos_array)
                // When usingDb is false, no query runs and every kosmos row gets a default
                // PercentHelper.
                if (usingDb) {
                    kosmosArray.indices.forEach { index ->
                        name = kosmosArray[index]
                        percentHelper = odysseyDao.getNthKosmosPercentHelper(index)
                        listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                    }
                } else {
                    kosmosArray.forEach { entry ->
                        percentHelper = PercentHelper()
                        listPercentHelperList.add(ListItemPercentHelper(entry, percentHelper))
                    }
                }
            }
            7 -> {
                val weaponsArray = resources.getStringArray(R.array.weapons_array)
                weaponsArray.indices.forEach { index ->
                    nameId = index
                    name = weaponsArray[index]
                    // The filter always starts with 0 followed by sub, kind, mode and variant. The
                    // same filter is applied to every weapon, and only nameId changes.
                    idArray = intArrayOf(0, sub, kind, mode, variant)
                    percentHelper = odysseyDao.getNthWeaponPercentHelper(nameId, idArray)
                    listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                }
            }
            9 -> {
                val adrestiaArray = resources.getStringArray(R.array.adrestia_array)
                // Exactly four rows are built, and the array must hold at least four names or
                // indexing throws ArrayIndexOutOfBoundsException. Names at positions 0, 1, 2 and 3
                // pair with ids 1, 2, 3 and 5, so id 4 is never queried.
                var i = 0
                name = adrestiaArray[i]
                nameId = 1
                idArray = intArrayOf(nameId)
                // The second argument is the same sub/kind/mode/variant filter used for weapons,
                // with a leading 0.
                percentHelper = odysseyDao.getPercentHelperForIds(idArray, intArrayOf(0, sub, kind, mode, variant))
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = adrestiaArray[++i]
                nameId = 2
                idArray = intArrayOf(nameId)
                percentHelper = odysseyDao.getPercentHelperForIds(idArray, intArrayOf(0, sub, kind, mode, variant))
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = adrestiaArray[++i]
                nameId = 3
                idArray = intArrayOf(nameId)
                percentHelper = odysseyDao.getPercentHelperForIds(idArray, intArrayOf(0, sub, kind, mode, variant))
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = adrestiaArray[++i]
                nameId = 5
                idArray = intArrayOf(nameId)
                percentHelper = odysseyDao.getPercentHelperForIds(idArray, intArrayOf(0, sub, kind, mode, variant))
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
            }
            10 -> {
                val achievementArray = resources.getStringArray(R.array.achievement_array)
                // Exactly five rows are built, so the array needs at least five names. The first
                // element of every flag array is false, and the second follows storyName.
                var i = 0
                name = achievementArray[i]
                flagArray = booleanArrayOf(false, storyName)
                percentHelper = odysseyDao.getPercentHelperForFlags(0, flagArray)
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = achievementArray[++i]
                flagArray = booleanArrayOf(false, storyName)
                percentHelper = odysseyDao.getPercentHelperForFlags(1, flagArray)
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = achievementArray[++i]
                // The third, fourth and fifth rows are queried only when sub == 1, kind == 2 and
                // variant == 4 respectively. Otherwise they still get a row with an empty
                // PercentHelper, so the count and positions stay the same.
                if (sub == 1) {
                    flagArray = booleanArrayOf(false, storyName)
                    percentHelper = odysseyDao.getPercentHelperForFlags(2, flagArray)
                } else {
                    percentHelper = PercentHelper()
                }
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = achievementArray[++i]
                if (kind == 2) {
                    flagArray = booleanArrayOf(false, storyName)
                    percentHelper = odysseyDao.getPercentHelperForFlags(3, flagArray)
                } else {
                    percentHelper = PercentHelper()
                }
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
                name = achievementArray[++i]
                if (variant == 4) {
                    flagArray = booleanArrayOf(false, storyName)
                    percentHelper = odysseyDao.getPercentHelperForFlags(4, flagArray)
                } else {
                    percentHelper = PercentHelper()
                }
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
            }
            11 -> {
                val lostTalesArray = resources.getStringArray(R.array.lost_tales_array)
                // Lost tales are queried only when variant == 4. For any other variant the same
                // names are listed with empty percentages.
                if (variant == 4) {
                    lostTalesArray.indices.forEach { index ->
                        nameId = index
                        name = lostTalesArray[index]
                        percentHelper = odysseyDao.getNthLostTalePercentHelper(nameId)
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
                // Legacy entries are queried only when sub == 1.
                if (sub == 1) {
                    legacyArray.indices.forEach { index ->
                        nameId = index
                        name = legacyArray[index]
                        percentHelper = odysseyDao.getNthLegacyPercentHelper(nameId)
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
                // Both conditions must hold. With sub == 1 but ancientsOrdered false, the rows are
                // still shown with empty percentages.
                if ((sub == 1) && ancientsOrdered) {
                    orderAncientsArray.indices.forEach { index ->
                        nameId = index
                        name = orderAncientsArray[index]
                        percentHelper = odysseyDao.getNthOrderAncientsPercentHelper(nameId)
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
                // Fate entries are queried only when kind == 2, which is the same gate used for
                // location fates below.
                if (kind == 2) {
                    fateArray.indices.forEach { index ->
                        nameId = index
                        name = fateArray[index]
                        percentHelper = odysseyDao.getNthFatePercentHelper(nameId)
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
                if (kind == 2) {
                    locationFateArray.indices.forEach { index ->
                        nameId = index
                        name = locationFateArray[index]
                        percentHelper = odysseyDao.getNthLocationFatePercentHelper(nameId)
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
                // An unknown type still returns one row, showing the not-found text, rather than
                // an empty list.
                name = resources.getString(R.string.text_item_not_found)
                percentHelper = PercentHelper()
                listPercentHelperList.add(ListItemPercentHelper(name, percentHelper))
            }
        }
        return listPercentHelperList
    }
}
