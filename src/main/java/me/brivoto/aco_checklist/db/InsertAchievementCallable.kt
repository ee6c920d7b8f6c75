package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

// Inserts the entity inside a transaction and returns the new row id.
internal class InsertAchievementCallable(
    @JvmField val dao: OdysseyDao_Impl,
    @JvmField val achievement: Achievement
) : Callable<Long> {
    override fun call(): Long {
        dao.database.beginTransaction()
        try {
            val _result: Long = dao.achievementInsertionAdapter.insertAndReturnId(achievement)
            // This is skipped when the insert throws, so endTransaction rolls back.
            dao.database.setTransactionSuccessful()
            return _result
        } finally {
            // Runs on return or exception, so the transaction never stays open.
            dao.database.endTransaction()
        }
    }
}
