/*
 * Keeps one process-wide repository that tracks per-key dictionary state in a StateFlow, resolves
 * transcriptions through a PhoneticDictionary and downloads dictionary entries into a Room
 * database. A download starts only from the Loaded state: the key is marked downloading, and after
 * an optional delay a job fetches the entries and stores any that arrived. The job then reports
 * the count through finishDownload, with zero on error or timeout. The database is opened lazily
 * and shared through the WordRoomDatabase singleton.
 */
package unnamed

import android.app.Application
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import net.lorbetix.write.db.WordRoomDatabase

class TranscriptionDictionaryRepository private constructor(
  private val application: Application,
  private val phoneticDictionary: PhoneticDictionary
):
  DictionaryStateSource<Short, Int> {

  /**
   * Maps each input key to its dictionary state; it starts empty, and the same flow is exposed as
   * state.
   */
  private val dictionaryState = MutableStateFlow<Map<Short, DictionaryState<Int>>>(mapOf())
  override val state: MutableStateFlow<Map<Short, DictionaryState<Int>>>
    get() = dictionaryState

  private val client = DictionaryClient.Builder()
    .add(DictionaryDefaults.FRENCH_SOURCE)
    .add(DictionaryLogger())
    .build()

  private var database: WordRoomDatabase? = null
  /**
   * First access opens or reuses the shared database and caches it in database.
   */
  private val db get() = database ?: initDatabase()

  private val entryKeysToEndOffset: MutableMap<EntryKey, Any> = HashMap()

  suspend fun resolve(
    values: Map<String, Any>,
    excludeNamesInOutput: Set<String>,
    inputKey: Short,
    inputPrimaryKey: Array<String>,
    targetChars: List<TranscriptionTerm>
  ): Map<String, List<TranscriptionMatch<*, *>>> {
    return phoneticDictionary.resolve(
      this,
      values,
      excludeNamesInOutput,
      inputKey,
      inputPrimaryKey,
      targetChars
    )
  }

  /**
   * Switches to Main so the state check and marking happen there; it does nothing unless the key's
   * state is Loaded.
   */
  suspend fun fetchDictionaryFromInternetIfNotPending(inputKey: Short, downloadLimit: Short, urlProvider: DictionaryUrlProvider) {
    withContext(Dispatchers.Main) {
      val existingParts = stateFor(inputKey)
      if (existingParts is DictionaryState.Loaded) {
        val (baseUrl, fileName) = urlProvider.urlFor(inputKey, downloadLimit)
        val delayMillis = existingParts.downloadDelayMillis()
        // The download outlives the caller's job but keeps its context
        val scope = CoroutineScope(coroutineContext + SupervisorJob())
        launchDownloadJob(scope, delayMillis, inputKey, downloadLimit, baseUrl, fileName)
      }
    }
  }

  private val db_dao get() = db.wordDao()

  private fun handleDownloadDictError(e: Throwable, inputKey: Short, downloadLimit: Short, fileName: String) {
    // Only non-I/O failures are sent to the client log, on a fresh IO scope, so reporting neither
    // blocks nor fails the download job.
    if (e !is IOException) {
      CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
        try {
          client.log("($inputKey, $downloadLimit) <kb> d$fileName could not be loaded: ${e.javaClass.canonicalName}: ${e.message}")
        } catch (ignored: Exception) {
          // Failures while reporting are ignored
        }
      }
    }
  }

  private suspend fun hasDictionaryEntry(inputKey: Short, downloadLimit: Short): Boolean {
    // The answer depends only on whether any entries are stored for inputKey; downloadLimit is not
    // consulted.
    return db_dao.getEntries(inputKey).isNotEmpty()
  }

  suspend fun hasDictionaryEntryForKey(inputKey: Short): Boolean {
    return hasDictionaryEntry(inputKey, 1024)
  }

  private fun initDatabase(): WordRoomDatabase {
    var instance = WordRoomDatabase.getInstance()
    if (instance == null) {
      // Double-checked locking on the WordRoomDatabase companion means concurrent first calls
      // build the database once.
      synchronized(WordRoomDatabase) {
        instance = WordRoomDatabase.getInstance()
        if (instance == null) {
          instance = WordRoomDatabase.buildDatabase(application, createDatabaseScope())
          WordRoomDatabase.setInstance(instance)
        }
      }
    }
    val result = instance!!
    database = result
    return result
  }

  private fun createDatabaseScope(): CoroutineScope {
    return CoroutineScope(Job() + Dispatchers.IO)
  }

  private fun launchDownloadJob(scope: CoroutineScope, delayMillis: Long, inputKey: Short, downloadLimit: Short, baseUrl: String, fileName: String) {
    // The key is marked before the job launches, so its state changes before this call returns.
    markDownloading(inputKey)
    scope.launch(Dispatchers.IO) {
      try {
        // The 90 second limit covers both the initial delay and the download itself.
        withTimeout(90000L) {
          if (delayMillis > 0) {
            delay(delayMillis)
          }
          try {
            val terms = withContext(Dispatchers.IO) {
              // Download the dictionary and store it unless nothing came back
              val result = client.download(baseUrl + fileName, inputKey, downloadLimit)
              if (result.isNotEmpty()) {
                db_dao.insert(result)
              }
              result
            }
            // terms.size is the number of downloaded entries; it is zero when the download
            // returned nothing, and nothing is inserted in that case.
            finishDownload(terms.size, inputKey, downloadLimit)
          } catch (e: Exception) {
            finishDownload(0, inputKey, downloadLimit)
            handleDownloadDictError(e, inputKey, downloadLimit, fileName)
          }
        }
      } catch (e: Exception) {
        // Timeouts and other failures leave the dictionary without entries
        finishDownload(0, inputKey, downloadLimit)
      }
    }
  }

  fun cancelOtherDownloads(inputKey: Short) {
    val entries = state.value.entries
    // Each other key that is still downloading is cancelled, while a download for inputKey is
    // kept.
    entries.forEach { (basicTerm, downloads) ->
      if (downloads is DictionaryState.Downloading) {
        if (basicTerm != inputKey) {
          downloads.cancel()
        } else {
          downloads.keep()
        }
      }
    }
  }

  companion object {
    @Volatile
    private var instance: TranscriptionDictionaryRepository? = null

    fun getInstance(application: Application, phoneticPhoneticDictionary: PhoneticDictionary): TranscriptionDictionaryRepository {
      // Later calls return the first repository and ignore their arguments.
      return instance ?: synchronized(this) {
        var repository = instance
        if (repository == null) {
          repository = TranscriptionDictionaryRepository(application, phoneticPhoneticDictionary)
          instance = repository
        }
        repository
      }
    }
  }
}
