/*
 * Strips every cleanRegex match from search text and trims it, then returns the cleaned text with
 * true, or an error message with false.
 */
package me.brivoto.aco_checklist.db

import me.brivoto.aco_checklist.R
import me.brivoto.aco_checklist.helpers.MutablePair

suspend fun RoomRepo.sanitizeString(input: String): MutablePair<String?, Boolean> {
    val result = MutablePair<String?, Boolean>(true)
    var isValid = true
    var sanitizedText = cleanRegex.replace(input, "")
    sanitizedText = sanitizedText.trim()
    result.first = sanitizedText
    // Example: " ab " trims to "ab", length 2, so it is rejected.
    if(sanitizedText.length < 3) {
        result.first = resources.getString(R.string.text_search_string_error)
        isValid = false
    }
    result.second = isValid
    return result
}
