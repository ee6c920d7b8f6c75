package me.brivoto.aco_checklist.helpers

class ArraysHelper {
    companion object {
        fun getPrimaryCodes(): Array<String> {
            return arrayOf("st", "op", "le", "fa", "lt")
        }
        fun getSecondaryCodes(): Array<String> {
            return arrayOf("os", "vp", "to")
        }
        fun getExtendedCodes(): Array<String> {
            return arrayOf("vp", "ph", "ao", "to", "mm", "fa", "ar")
        }
        fun getEpisodeCodes(): Array<String> {
            return arrayOf("ep0", "ep1", "ep2", "ep3")
        }
        fun getNineCodes(): Array<String> {
            return arrayOf("ey", "sv", "dl", "pl", "as", "wb", "hc", "co", "gk")
        }
        fun getEpisodeCodesAfterFirst(): Array<String> {
            return arrayOf("ep1", "ep2", "ep3")
        }
        fun getPairCodes(): Array<String> {
            return arrayOf("mq", "sq")
        }
        fun getPrefixCodes(): Array<String> {
            return arrayOf("ar", "cr", "fi", "li", "ph", "sd")
        }
        fun getElevenCodes(): Array<String> {
            return arrayOf("sho", "div", "fai", "lal", "poe", "bro", "fri",
                "bad", "end", "fla", "tri")
        }
        fun getFiveCodes(): Array<String> {
            return arrayOf("os", "cr", "be", "vp", "to")
        }
        fun getThreeCodes(): Array<String> {
            return arrayOf("hu", "st", "do")
        }
        fun getLongCodes(): Array<String> {
            return arrayOf("aba", "ach", "arg", "ark", "att", "boe", "eli",
                "hep", "kep", "kor", "kyt", "lak", "lok", "meg",
                "mes", "nax", "obs", "pep", "pet", "pho", "pir",
                "sil", "spo", "vol", "gre")
        }
        fun getSevenCodes(): Array<String> {
            return arrayOf("bow", "dag", "bla", "blu", "spe", "sta", "swo")
        }
    }
}
