package me.brivoto.aco_checklist.db

import android.app.Application
import android.content.res.Resources
import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.aco_checklist.MainActivity
import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.NativeHelper

class RoomRepo(app: Application) {

  val nativeHelper = NativeHelper()

  val odysseyDao = OdysseyRoomDatabase.getInstance(app.applicationContext).dao

  val resources: Resources = app.resources

  // Everything that is not a letter (accented ones included) or a space
  val cleanRegex = "[^A-Za-z\u00c0\u00c1\u00c2\u00c3\u00c4\u00c8\u00c9\u00ca\u00cb\u00cd\u00ce\u00cf\u00d3\u00d4\u00d5\u00d9\u00da\u00db\u00dc\u00e0\u00e1\u00e2\u00e3\u00e4\u00e8\u00e9\u00ea\u00eb\u00ed\u00ee\u00ef\u00f3\u00f4\u00f5\u00f9\u00fa\u00fb\u00fc\u00ff\u0152\u0153\u0178\u00d1\u00f1 ]".toRegex()

  // A valid Base64 string
  val regex = """^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$""".toRegex()

  // Reads the saved flags back from a save code; falls back to the default save on failure
  suspend fun restoreData(code: String, firebaseCrashlytics: FirebaseCrashlytics) {
    withContext(Dispatchers.IO) {
      try {
        var n = 0
        // Each flag's resource string length sets its field width, and n is where the next field
        // starts, so the flag order must match the order the code was written in.
        MainActivity.flagsList.forEachIndexed { index, _ ->
          val currentFlag = resources.getString(MainActivity.flagsList[index])
          val flagLength = currentFlag.length

          when (index) {
            // toBoolean() yields true only for "true" in any case and never throws, so a bad
            // boolean field silently becomes false.
            0 -> odysseyDao.restoreBooleanAndInt(
              code.substring(n, n + flagLength).toBoolean(),
              code.substring(n + flagLength, n + flagLength + 1).toInt(),
            )

            1 -> odysseyDao.restoreIntPair(
              code.substring(n, n + flagLength).toInt(),
              code.substring(n + flagLength, n + flagLength + 6).toInt(),
            )

            2 -> odysseyDao.restoreBoolean(code.substring(n, n + flagLength).toBoolean())

            3 -> odysseyDao.restoreLong(code.substring(n, n + flagLength).toLong())

            4 -> odysseyDao.restoreSecondBoolean(code.substring(n, n + flagLength).toBoolean())

            5 -> odysseyDao.restoreString(code.substring(n, n + flagLength))

            else -> odysseyDao.restoreFlag(index, code.substring(n, n + flagLength).toBoolean())
          }

          // The cursor moves by the flag length plus one more character after entries 1 and 2.
          n += flagLength + (if (index == 1 || index == 2) 1 else 0)
        }

        // Whatever follows the last flag is stored whole, as an empty string if nothing remains.
        odysseyDao.restoreRemaining(listOf(code.subSequence(n, code.length).toString()))
      } catch (e: Exception) {
        // Short codes or non-numeric fields land here, and the default save is restored in their
        // place.
        firebaseCrashlytics.recordException(e)
        resources.apply { restoreData(getString(R.string.DefaultSave), firebaseCrashlytics) }
      }
    }
  }

  suspend fun sanitizeString(string: String): String = withContext(Dispatchers.Default) {
    var text = nativeHelper.covertString(string).replace(cleanRegex, "")
    text = Base64.encodeToString(text.trim().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    // Input with no letters left becomes an empty string here, so it is stored as CustomText plus
    // the original input's hash code, which may be negative.
    if (text.isEmpty() || !text.matches(regex)) {
      text = resources.getString(R.string.CustomText) + string.hashCode()
    }

    text
  }

  // Sets the checked state of an entry in the table that belongs to the given type
  suspend fun updateByType(id: Int, value: Boolean, type: Int) {
    // Types outside 0 to 17 update nothing.
    when (type) {
      0 -> odysseyDao.updateType0(id, value)

      1 -> odysseyDao.updateType1(id, value)

      2, 4, 5 -> odysseyDao.updateTypes245(id, value)

      3 -> odysseyDao.updateType3(id, value)

      6, 8, 9 -> odysseyDao.updateTypes689(id, value)

      7 -> odysseyDao.updateType7(id, value)

      10 -> odysseyDao.updateType10(id, value)

      11 -> odysseyDao.updateType11(id, value)

      12 -> odysseyDao.updateType12(id, value)

      13 -> odysseyDao.updateType13(id, value)

      14 -> odysseyDao.updateType14(id, value)

      15 -> odysseyDao.updateType15(id, value)

      16 -> odysseyDao.updateType16(id, value)

      17 -> odysseyDao.updateType17(id, value)
    }
  }

  suspend fun updateQuestionString(input: String, id: Int) = odysseyDao.updateQuestionText(sanitizeString(input), id)
}
