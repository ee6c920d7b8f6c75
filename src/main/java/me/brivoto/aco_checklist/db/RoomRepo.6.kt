package me.brivoto.aco_checklist.db

import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.ListItemPercentHelper
import me.brivoto.aco_checklist.helpers.PercentHelper

class RoomRepo(
    private val odysseyDao: OdysseyDao,

    private val resources: Resources
){

    private val regex = "-?\\d+\\.\\d+E-\\d+".toRegex()

    /**
     * Always returns a non-null ArrayList. Only type 12 gets one entry per name in
     * legacy_type_array; any other type gets a single "not found" entry.
     */
    suspend fun getSubListPercentHelperList(type:Int, listId:Int, mode:Int): Serializable? {
        val itemList = arrayListOf<ListItemPercentHelper>()
        val c = resources
        when (type){
            12 -> {
                val gradeNames = c.getStringArray(R.array.legacy_type_array)
                val nGrades = gradeNames.size
                if (mode != 1){
                    // only mode 1 loads stored percentages, the rest get empty helpers
                    for (i in 0 until nGrades) {
                        val name = gradeNames[i]
                        val pcHelper = PercentHelper()
                        itemList.add(ListItemPercentHelper(name,pcHelper))
                    }
                }else{
                    for (i in 0 until nGrades) {
                        val name = gradeNames[i]
                        // The array index doubles as the stored sub-list id, so rows must follow
                        // the order of legacy_type_array.
                        val pcHelper = odysseyDao.getSubListPercentHelper(listId,i)
                        itemList.add(ListItemPercentHelper(name,pcHelper))
                    }
                }
            }
            else ->{
                val name = c.getString(R.string.text_item_not_found)
                val pcHelper = PercentHelper()
                itemList.add(ListItemPercentHelper(name,pcHelper))
            }
        }
        return itemList
    }

    suspend fun resetAll(crashlytics: FirebaseCrashlytics):Boolean{
        // The calls run one by one, so a failure leaves earlier lists already reset. It is
        // recorded and reported as false.
        try {
            //reset the stored progress of every list
            odysseyDao.setFirstListChecked(false)
            odysseyDao.setSecondListChecked(false)
            odysseyDao.clearThirdList()
            odysseyDao.setFourthListChecked(false)
            // Only type ids 0 to 5 are cleared here.
            odysseyDao.setTypesChecked(intArrayOf( 0,1,2,3,4,5),false)
            odysseyDao.setSixthListChecked(false)
            odysseyDao.setSeventhListChecked(false)
            odysseyDao.setEighthListChecked(false)
            odysseyDao.setNinthListChecked(false)
            odysseyDao.setTenthListChecked(false)
            odysseyDao.setEleventhListChecked(false)
            odysseyDao.setTwelfthListChecked(false)
            odysseyDao.setThirteenthListChecked(false)
            odysseyDao.setFourteenthListChecked(false)
            return true
        }catch (e:Exception){
            crashlytics.recordException(e)
            return false
        }
    }
}
