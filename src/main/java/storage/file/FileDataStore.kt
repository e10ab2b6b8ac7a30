package storage.file

import com.google.android.gms.internal.ads.cM
import androidx.datastore.core.Closeable
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem
import okio.Path

/**
 * Store that reads its data from a file of the given file system.
 *
 * @param fileSystem The FileSystem within which the store reads its data
 * @param path The Path to the file where the store's data lies
 * @param serializer The serializer that reads the stored data
 */
public class FileDataStore(
  val fileSystem: FileSystem,
  val path: Path,
  val serializer: OkioSerializer<Preferences>,
) : Closeable {

  val scope = AtomicBoolean(false)

  suspend fun loadData(): Preferences {
    // Loading after close() throws IllegalStateException.
    check(!scope.get()) { "This scope has already been closed." }
    return try {
      cM.d(fileSystem.source(path)).use {
        (serializer as PreferencesSerializer).readFrom(it)
      }
    } catch (e: FileNotFoundException) {
      // The file may have appeared after the first attempt; read it once more.
      if (fileSystem.exists(path)) {
        return cM.d(fileSystem.source(path)).use {
          (serializer as PreferencesSerializer).readFrom(it)
        }
      }
      // If the file is still missing, this returns the empty preferences rather than throwing.
      emptyPreferences()
    }
  }

  /**
   * Closing only sets the flag. It can be called more than once.
   */
  override fun close() {
    scope.set(true)
  }
}
