package me.brivoto.aco_checklist.db

import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.MutablePair

suspend fun RoomRepo.sanitizeString(input: String): MutablePair<String?, Boolean> {
    val mutablePair = MutablePair<String?, Boolean>(true)
    var isValid = true
    // Matches of cleanRegex are removed before trimming, so the length check sees the cleaned
    // text.
    var sanitizedName = cleanRegex.replace(input, "")
    sanitizedName = sanitizedName.trim()
    mutablePair.first = sanitizedName
    // A result under three characters, such as "ab", returns the error text with false.
    if(sanitizedName.length < 3) {
        mutablePair.first = resources.getString(R.string.text_search_string_error)
        isValid = false
    }
    mutablePair.second = isValid
    return mutablePair
}
