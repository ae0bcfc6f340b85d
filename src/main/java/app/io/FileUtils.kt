/*
 * Gives a file's length in bytes, or 0 when the path is null or empty or the file does not exist.
 */
package app.io

import java.io.File

object FileUtils {
    fun fileSize(path: String?): Long {
        return if (path.isNullOrEmpty()) {
            0
        } else {
            File(path).takeIf {
                it.exists()
            }?.length() ?: 0
        }
    }
}
