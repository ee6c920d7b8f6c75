/*
 * Supplies fixed lists of short string codes through companion getters, one list for each group of
 * checklist entries. Each getter builds a new array on every read, so a caller that changes its
 * copy never affects the next caller. Several codes appear in more than one list, so a code means
 * something only together with the list it came from.
 */
package me.brivoto.aco_checklist.helpers

class ArraysHelper {
    companion object {
        val achievementCodes: Array<String> get() {
            return arrayOf("st", "op", "le", "fa", "lt")
        }
        val crossoverActivityCodes: Array<String> get() {
            return arrayOf("os", "vp", "to")
        }
        val fateOtherCodes: Array<String> get() {
            return arrayOf("vp", "ph", "ao", "to", "mm", "fa", "ar")
        }
        /**
         * Starts at ep0, unlike legacyEpisodeCodes, so the same code has a different index in each
         * list. For example, ep1 is at index 1 here and at index 0 there.
         */
        val fateQuestCodes: Array<String> get() {
            return arrayOf("ep0", "ep1", "ep2", "ep3")
        }
        val kosmosCodes: Array<String> get() {
            return arrayOf("ey", "sv", "dl", "pl", "as", "wb", "hc", "co", "gk")
        }
        val legacyEpisodeCodes: Array<String> get() {
            return arrayOf("ep1", "ep2", "ep3")
        }
        val legacyQuestTypeCodes: Array<String> get() {
            return arrayOf("mq", "sq")
        }
        val legendaryCategoryCodes: Array<String> get() {
            return arrayOf("ar", "cr", "fi", "li", "ph", "sd")
        }
        val lostTaleChapterCodes: Array<String> get() {
            return arrayOf("sho", "div", "fai", "lal", "poe", "bro", "fri",
                "bad", "end", "fla", "tri")
        }
        val mainOtherCategoryCodes: Array<String> get() {
            return arrayOf("os", "cr", "be", "vp", "to")
        }
        val orderAncientCodes: Array<String> get() {
            return arrayOf("hu", "st", "do")
        }
        /**
         * Holds 25 codes at indices 0 to 24, and gre sits last at index 24.
         */
        val sideQuestLocationCodes: Array<String> get() {
            return arrayOf("aba", "ach", "arg", "ark", "att", "boe", "eli",
                "hep", "kep", "kor", "kyt", "lak", "lok", "meg",
                "mes", "nax", "obs", "pep", "pet", "pho", "pir",
                "sil", "spo", "vol", "gre")
        }
        val weaponCategoryCodes: Array<String> get() {
            return arrayOf("bow", "dag", "bla", "blu", "spe", "sta", "swo")
        }
    }
}
