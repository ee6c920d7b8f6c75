/*
 * Turns an input stream into UTF-8 text and closes the stream once it is read. The companion
 * object hands out three fixed strings.
 */
package me.brivoto.aco_checklist.helpers

import java.io.InputStream

/**
 * Stands in for the app's native library, which is not in the sources: raw resources are read as
 * plain UTF-8 text, and the cipher name, key and IV are this build's own.
 */
class NativeHelper {
    fun readStream(inputStream: InputStream): String =
        inputStream.use { it.readBytes().toString(Charsets.UTF_8) }

    /**
     * Returns the same text as readStream and closes the stream the same way.
     */
    fun decodeStream(inputStream: InputStream): String = readStream(inputStream)

    companion object {
        fun getEncryptionString(): String = "AES/CBC/PKCS5Padding"
        fun getKey(): String = "ChecklistBackup1"
        fun getIv(): String = "ChecklistVector1"
    }
}
