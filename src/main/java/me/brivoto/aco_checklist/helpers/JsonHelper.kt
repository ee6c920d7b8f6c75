package me.brivoto.aco_checklist.helpers

import com.google.gson.annotations.SerializedName

/**
 * The checked rows of a backup, one group per table in the order of RoomRepo.updateByType: main
 * quests, side quests, main others, kosmos, legendary collectibles, weapons, achievements, lost
 * tales, legacy quests, order ancients, fate quests, fate others, crossover quests and activities.
 */
data class JsonHelper(
    @SerializedName("g1") val first: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g2") val second: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g3") val third: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g4") val fourth: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g5") val fifth: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g6") val sixth: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g7") val seventh: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g8") val eighth: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g9") val ninth: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g10") val tenth: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g11") val eleventh: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g12") val twelfth: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g13") val thirteenth: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g14") val fourteenth: List<BackupRestoreUpdateHelper> = emptyList()
) {
    fun firstCheckedGroup() = first
    fun secondCheckedGroup() = second
    fun thirdCheckedGroup() = third
    fun fourthCheckedGroup() = fourth
    fun fifthCheckedGroup() = fifth
    fun sixthCheckedGroup() = sixth
    fun seventhCheckedGroup() = seventh
    fun eighthCheckedGroup() = eighth
    fun ninthCheckedGroup() = ninth
    fun tenthCheckedGroup() = tenth
    fun eleventhCheckedGroup() = eleventh
    fun twelfthCheckedGroup() = twelfth
    fun thirteenthCheckedGroup() = thirteenth
    fun fourteenthCheckedGroup() = fourteenth
}
