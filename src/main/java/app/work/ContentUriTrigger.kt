/*
 * Holds a content URI and a descendants flag, with equality and hashing that use both fields, so
 * equal triggers match in sets and maps.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(
    val forDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ContentUriTrigger
        if (uri != that.uri) return false
        return forDescendants == that.forDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode() * 31
        result += forDescendants.hashCode()
        return result
    }
}
