package me.brivoto.aco_checklist.db

import java.util.concurrent.Callable

class InsertWeaponCallable(private val dao:OdysseyDao_Impl, private val weapon: Weapon):Callable<Long> {
    override fun call(): Long {
        var _result: Long
        dao.__db.beginTransaction()
        try {
            // Any exception here skips setTransactionSuccessful, so endTransaction rolls the
            // weapon insert back.
            _result = dao.__insertionAdapterOfWeapon.insertAndReturnId(weapon)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
        return _result
    }

}
