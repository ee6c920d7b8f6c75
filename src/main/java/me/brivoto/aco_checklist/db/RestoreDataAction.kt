package me.brivoto.aco_checklist.db

import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import me.brivoto.aco_checklist.helpers.JsonHelper
import me.brivoto.aco_checklist.helpers.NativeHelper

// The cipher of a backup, with this build's key and IV, in ENCRYPT_MODE or DECRYPT_MODE.
fun backupCipher(mode: Int): Cipher {
    val cipher: Cipher = Cipher.getInstance(NativeHelper.getEncryptionString())
    // AES accepts only 16-, 24- or 32-byte keys, so the UTF-8 length of the key string decides
    // whether init throws.
    val spec: SecretKeySpec = SecretKeySpec(NativeHelper.getKey().toByteArray(Charsets.UTF_8), "AES")
    cipher.init(mode, spec, IvParameterSpec(NativeHelper.getIv().toByteArray(Charsets.UTF_8)))
    return cipher
}

// Decrypts a backup string, resets all progress and marks every saved row as checked again.
suspend fun RoomRepo.restoreData(input: String, crashlytics: FirebaseCrashlytics): Boolean {
    // Input that fails `base64Regex` is rejected before any decryption or reset, so stored progress
    // stays untouched.
    if (!input.matches(base64Regex)) return false

    val cipher: Cipher = backupCipher(Cipher.DECRYPT_MODE)
    // A wrong key, IV or corrupted text makes doFinal throw; nothing here catches it.
    val decryptedBytes: ByteArray = cipher.doFinal(Base64.decode(input.toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
    val jsonString: String = String(decryptedBytes, Charsets.UTF_8)


    // The text is parsed before the reset, so malformed or empty text throws with progress intact.
    val backup: JsonHelper = Gson().fromJson(jsonString, JsonHelper::class.java)
    // Everything is reset first so that only rows listed in the backup end up checked.
    val success: Boolean = resetAll(crashlytics)
    // A failed reset returns false before any row is marked.
    if(!success) return false
    for(row in backup.checkedMainQuests())
        odysseyDao.setMainQuestChecked(row.rowid, true)
    for(row in backup.checkedMainSideQuests())
        odysseyDao.setMainSideQuestChecked(row.rowid, true)
    for(row in backup.checkedMainOthers())
        odysseyDao.setMainOtherChecked(row.rowid, true)
    for(row in backup.checkedKosmos())
        odysseyDao.setKosmosChecked(row.rowid, true)
    for(row in backup.checkedLegendaryCollectibles())
        odysseyDao.setLegendaryCollectibleChecked(row.rowid, true)
    for(row in backup.checkedWeapons())
        odysseyDao.setWeaponChecked(row.rowid, true)
    for(row in backup.checkedAchievements())
        odysseyDao.setAchievementChecked(row.rowid, true)
    for(row in backup.checkedLostTales())
        odysseyDao.setLostTaleChecked(row.rowid, true)
    for(row in backup.checkedLegacyQuests())
        odysseyDao.setLegacyQuestChecked(row.rowid, true)
    for(row in backup.checkedOrderAncients())
        odysseyDao.setOrderAncientChecked(row.rowid, true)
    for(row in backup.checkedFateQuests())
        odysseyDao.setFateQuestChecked(row.rowid, true)
    for(row in backup.checkedFateOthers())
        odysseyDao.setFateOtherChecked(row.rowid, true)
    for(row in backup.checkedCrossoverQuests())
        odysseyDao.setCrossoverQuestChecked(row.rowid, true)
    for(row in backup.checkedCrossoverActivities())
        odysseyDao.setCrossoverActivityChecked(row.rowid, true)

    // Reached only after all fourteen groups are applied.
    return true
}
