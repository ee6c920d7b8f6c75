/*
 * Holds a backup as fourteen lists of BackupRestoreUpdateHelper, one per table. Gson reads and
 * writes each list under a short key, g1 through g14. Renaming a Kotlin property therefore leaves
 * the JSON unchanged, but changing a key stops existing JSON from mapping onto that list. Every
 * parameter defaults to an empty list, so an instance built with no arguments holds no rows.
 */
package me.brivoto.aco_checklist.helpers

import com.google.gson.annotations.SerializedName

/**
 * The checked rows of a backup, one group per table in the order of RoomRepo.updateByCategory:
 * main quests, side quests, main others, kosmos, legendary collectibles, weapons, achievements,
 * lost tales, legacy quests, order ancients, fate quests, fate others, crossover quests and
 * activities.
 */
data class JsonHelper(
    @SerializedName("g1") val mainQuests: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g2") val mainSideQuests: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g3") val mainOthers: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g4") val kosmos: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g5") val legendaryCollectibles: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g6") val weapons: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g7") val achievements: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g8") val lostTales: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g9") val legacyQuests: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g10") val orderAncients: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g11") val fateQuests: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g12") val fateOthers: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g13") val crossoverQuests: List<BackupRestoreUpdateHelper> = emptyList(),
    @SerializedName("g14") val crossoverActivities: List<BackupRestoreUpdateHelper> = emptyList()
) {
    /**
     * The checked accessors return the stored lists as they are. Nothing here filters on
     * isChecked, so each list must already hold only the rows meant to be restored as checked.
     */
    fun checkedMainQuests() = mainQuests
    fun checkedMainSideQuests() = mainSideQuests
    fun checkedMainOthers() = mainOthers
    fun checkedKosmos() = kosmos
    fun checkedLegendaryCollectibles() = legendaryCollectibles
    fun checkedWeapons() = weapons
    fun checkedAchievements() = achievements
    fun checkedLostTales() = lostTales
    fun checkedLegacyQuests() = legacyQuests
    fun checkedOrderAncients() = orderAncients
    fun checkedFateQuests() = fateQuests
    fun checkedFateOthers() = fateOthers
    fun checkedCrossoverQuests() = crossoverQuests
    /**
     * Each accessor maps one to one onto a property, in the same order as the keys g1 to g14.
     */
    fun checkedCrossoverActivities() = crossoverActivities
}
