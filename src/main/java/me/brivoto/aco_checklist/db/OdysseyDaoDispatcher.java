/*
 * Packages one entity and a DAO so that a single upsert can run later as a Kotlin Function1 that
 * receives a coroutine Continuation. The constructor stores the DAO, the entity and a numeric
 * kind. invoke uses kind alone to choose the entity's cast and calls the matching
 * OdysseyDao.DefaultImpls upsert with the DAO, the entity and the continuation passed in. The
 * stored argument and kind must therefore agree, since nothing checks the argument's actual class
 * before the cast.
 */
package me.brivoto.aco_checklist.db;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Calls the DAO's default upsert for the entity type selected by kind.
public final class OdysseyDaoDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 12 each name one entity type, and any other
     * value, including 13 and negatives, falls to the MainSideQuest branch.
     */
    public final int kind;
    public final OdysseyDao_Impl dao;
    /**
     * The entity to upsert, held as Object. Its runtime class must match kind, or invoke throws
     * ClassCastException.
     */
    public final Object argument;

    /**
     * The parameter order (dao, argument, kind) differs from the field order. Nothing is validated
     * here, so a mismatched pair only fails once invoke runs.
     */
    public OdysseyDaoDispatcher(OdysseyDao_Impl dao, Object argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(kind) {
        case 0: {
            OrderAncient orderAncient = (OrderAncient) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertOrderAncient(dao, orderAncient, continuation);
        }
        case 1: {
            Achievement achievement = (Achievement) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertAchievement(dao, achievement, continuation);
        }
        case 2: {
            FateQuest fateQuest = (FateQuest) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertFateQuest(dao, fateQuest, continuation);
        }
        case 3: {
            CrossoverActivity crossoverActivity = (CrossoverActivity) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertCrossoverActivity(dao, crossoverActivity, continuation);
        }
        case 4: {
            CrossoverQuest crossoverQuest = (CrossoverQuest) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertCrossoverQuest(dao, crossoverQuest, continuation);
        }
        case 5: {
            MainOther mainOther = (MainOther) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertMainOther(dao, mainOther, continuation);
        }
        case 6: {
            FateOther fateOther = (FateOther) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertFateOther(dao, fateOther, continuation);
        }
        case 7: {
            LegendaryCollectible legendaryCollectible = (LegendaryCollectible) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertLegendaryCollectible(dao, legendaryCollectible, continuation);
        }
        case 8: {
            Kosmos kosmos = (Kosmos) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertKosmos(dao, kosmos, continuation);
        }
        // Example: new OdysseyDaoDispatcher(dao, weapon, 9).invoke(cont) casts the stored object
        // to Weapon and returns upsertWeapon(dao, weapon, cont).
        case 9: {
            Weapon weapon = (Weapon) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertWeapon(dao, weapon, continuation);
        }
        case 10: {
            LostTale lostTale = (LostTale) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertLostTale(dao, lostTale, continuation);
        }
        case 11: {
            LegacyQuest legacyQuest = (LegacyQuest) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertLegacyQuest(dao, legacyQuest, continuation);
        }
        case 12: {
            MainQuest mainQuest = (MainQuest) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertMainQuest(dao, mainQuest, continuation);
        }
        // The default branch catches every kind outside 0 to 12. An unexpected kind paired with an
        // argument that is not a MainSideQuest therefore throws ClassCastException here rather
        // than being rejected by its value.
        default: {
            MainSideQuest mainSideQuest = (MainSideQuest) argument;
            Continuation continuation = (Continuation) arg;
            return OdysseyDao.DefaultImpls.upsertMainSideQuest(dao, mainSideQuest, continuation);
        }
        }
    }
}
