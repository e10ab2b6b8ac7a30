package storage.file

import com.google.android.gms.internal.ads.cM
import fileio.FilePath
import fileio.FileSystem
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import scoping.ScopeState
import serialization.SerializeResult
import serialization.SerializerImpl
import stores.ScopedStore

/**
 * Store that reads its data from a file of the given file system.
 *
 * @param fileSystem The FileSystem within which the store reads its data
 * @param path The FilePath to the file where the store's data lies
 * @param serializer The serializer that reads the stored data
 */
public class FileDataStore(
  val fileSystem: FileSystem,
  val path: FilePath,
  val serializer: Serializer,
) : ScopedStore {

  val scope = ScopeState(0)

  suspend fun loadData(): SerializeResult {
    // Loading after close() throws IllegalStateException.
    check(!(scope.flag as AtomicBoolean).get()) { "This scope has already been closed." }
    return try {
      cM.d(fileSystem.source(path)).use {
        (serializer as SerializerImpl).readFrom(it)
      }
    } catch (e: FileNotFoundException) {
      // The file may have appeared after the first attempt; read it once more.
      if (fileSystem.exists(path)) {
        return cM.d(fileSystem.source(path)).use {
          (serializer as SerializerImpl).readFrom(it)
        }
      }
      // If the file is still missing, this returns SerializeResult(true) rather than throwing.
      SerializeResult(true)
    }
  }

  /**
   * Closing only sets the flag. It can be called more than once.
   */
  override fun close() {
    (scope.flag as AtomicBoolean).set(true)
  }
}
