/*
 * Inserts one Weapon via the DAO's adapter inside a transaction and yields its row id. Without
 * setTransactionSuccessful, endTransaction rolls the work back, as happens when the insert throws.
 */
package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class InsertWeaponCallable(private val dao:OdysseyDao_Impl, private val weapon: Weapon):Callable<Long> {
    override fun call(): Long {
        var _result: Long
        dao.database.beginTransaction()
        try {
            _result = dao.weaponInsertionAdapter.insertAndReturnId(weapon)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        return _result
    }

}
