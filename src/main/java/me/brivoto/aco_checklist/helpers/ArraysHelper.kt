package me.brivoto.aco_checklist.helpers

class ArraysHelper {
    companion object {
        val primaryCodes: Array<String> get() {
            return arrayOf("st", "op", "le", "fa", "lt")
        }
        val secondaryCodes: Array<String> get() {
            return arrayOf("os", "vp", "to")
        }
        val extendedCodes: Array<String> get() {
            return arrayOf("vp", "ph", "ao", "to", "mm", "fa", "ar")
        }
        val episodeCodes: Array<String> get() {
            return arrayOf("ep0", "ep1", "ep2", "ep3")
        }
        val nineCodes: Array<String> get() {
            return arrayOf("ey", "sv", "dl", "pl", "as", "wb", "hc", "co", "gk")
        }
        val episodeCodesAfterFirst: Array<String> get() {
            return arrayOf("ep1", "ep2", "ep3")
        }
        val pairCodes: Array<String> get() {
            return arrayOf("mq", "sq")
        }
        val prefixCodes: Array<String> get() {
            return arrayOf("ar", "cr", "fi", "li", "ph", "sd")
        }
        val elevenCodes: Array<String> get() {
            return arrayOf("sho", "div", "fai", "lal", "poe", "bro", "fri",
                "bad", "end", "fla", "tri")
        }
        val fiveCodes: Array<String> get() {
            return arrayOf("os", "cr", "be", "vp", "to")
        }
        val threeCodes: Array<String> get() {
            return arrayOf("hu", "st", "do")
        }
        val longCodes: Array<String> get() {
            return arrayOf("aba", "ach", "arg", "ark", "att", "boe", "eli",
                "hep", "kep", "kor", "kyt", "lak", "lok", "meg",
                "mes", "nax", "obs", "pep", "pet", "pho", "pir",
                "sil", "spo", "vol", "gre")
        }
        val sevenCodes: Array<String> get() {
            return arrayOf("bow", "dag", "bla", "blu", "spe", "sta", "swo")
        }
    }
}
