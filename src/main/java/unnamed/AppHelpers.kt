/*
 * Helpers behind a sound-playing screen: playSoundOrDownload plays a sound already loaded into the
 * view model's sound pool, or else downloads it with OkHttp into the app cache, loads it on the
 * main thread, and reports any failure through ErrorReporter and a toast. A download suspends on
 * an enqueued OkHttp call and cancels that call if the coroutine is cancelled. Other helpers find
 * this app's input method entries, build row titles, and check or watch internet connectivity. On
 * each resume, stored purchases are checked again, and billing is asked to requery when none
 * passes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.DeadObjectException
import android.os.SystemClock
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.math.abs
import kotlin.math.max

internal fun reportDownloadError(viewModel: ViewModel, relativePath: String, httpClient: OkHttpClient, e: Throwable, context: Context) {
    logDownloadFailure(viewModel, relativePath, httpClient, e, context)
}
/**
 * Returns false when there is no active network or its capabilities are unknown. A network counts
 * only if it declares the internet capability, which does not prove it can reach anything.
 */
internal fun isInternetConnected(connectivityManager: ConnectivityManager): Boolean {
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
    return caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
/**
 * Parent directories are created first so the callback can write the target. FileDownloadCallback
 * resumes the coroutine, and cancelling the coroutine runs CallCancellationHandler on the same
 * call.
 */
internal suspend fun downloadToFile(url: String, to: File, httpClient: OkHttpClient): File {
    to.parentFile?.mkdirs()
    val request = Request.Builder().url(url).build()
    val call = httpClient.newCall(request)
    return suspendCancellableCoroutine { cont ->
        call.enqueue(FileDownloadCallback(cont, to))
        cont.invokeOnCancellation { CallCancellationHandler(call).invoke(it) }
    }
}
/**
 * Runs on the IO dispatcher. The cache entry is cacheDir/fileNameOf(relativePath), and an existing
 * entry is returned without any request.
 */
internal suspend fun downloadSoundToCache(cacheDir: File, relativePath: String, httpClient: OkHttpClient): File =
    withContext(Dispatchers.IO) {
        val fileName = fileNameOf(relativePath)
        val cachedFile = File(cacheDir, fileName)
        val url = urlOf(relativePath)
        cachedFile.let { file -> downloadIfMissing(file, url, httpClient) }
    }
/**
 * Absolute http or https paths are only reported; the download still goes ahead. Any exception in
 * the launched coroutine reaches the handler, which logs it and shows the failure toast. The file
 * is loaded on Main, and a sound id of 0 means loading failed.
 */
internal fun downloadSoundFileFromUrl(viewModel: TtsViewModel, relativePath: String, context: Context, httpClient: OkHttpClient) {
    if (relativePath.startsWith("http:") || relativePath.startsWith("https:")) {
        ErrorReporter.report(viewModel.viewModelScope, httpClient, "DO NOT USE EXPLICIT URL: $relativePath")
    }
    val handler = CoroutineExceptionHandler { _, e -> reportDownloadError(viewModel, relativePath, httpClient, e, context) }
    viewModel.viewModelScope.launch(handler) {
        ToastUtils.show(context, net.lorbetix.nederlandsewet.R.string.downloading)
        val cacheDir = context.cacheDir
        val localFile = downloadSoundToCache(cacheDir, relativePath, httpClient)
        withContext(Dispatchers.Main) {
            val (_, soundId) = viewModel.loadSound(relativePath, localFile)
            if (soundId == 0) {
                ToastUtils.show(context, "Could not load sound file")
            }
        }
    }
}
/**
 * Only existence is checked, so an existing file of any size is reused without a request.
 */
internal suspend fun downloadIfMissing(cachedFile: File, url: String, httpClient: OkHttpClient): File =
    if (cachedFile.exists()) cachedFile else downloadToFile(url, cachedFile, httpClient)
internal fun getAppInputMethodInfo(activity: Activity): InputMethodInfo? =
    InputMethodHelper.getInfo(activity, "net.lorbetix.nederlandsewet")
/**
 * DeadObjectException means the input method service process has died, and that case is treated as
 * not found.
 */
internal fun findEnabledInputMethod(imm: InputMethodManager): InputMethodInfo? =
    try {
        InputMethodHelper.findInList(imm.enabledInputMethodList, "net.lorbetix.nederlandsewet")
    } catch (e: DeadObjectException) {
        null
    }
internal fun findInputMethodForActivity(activity: Activity): InputMethodInfo? {
    return InputMethodHelper.findForActivity(activity, "net.lorbetix.nederlandsewet")
}
/**
 * inputMethodList covers installed methods whether enabled or not. A null list gives null.
 */
internal fun findInstalledInputMethod(imm: InputMethodManager): InputMethodInfo? {
    return imm.inputMethodList?.let {
        InputMethodHelper.findInList(it, "net.lorbetix.nederlandsewet")
    }
}
/**
 * A negative titleResource selects the literal title. Zero or above is looked up as a string
 * resource.
 */
internal fun getDisplayTitle(row: MessageRow, res: Resources): String =
    if (row.titleResource >= 0) {
        res.getString(row.titleResource)
    } else {
        row.title
    }
/**
 * For example, title "Wet" with subtitle "art. 5" gives "Wet (art. 5)".
 */
internal fun getFullTitle(row: MessageRow, res: Resources): String {
    var result = getDisplayTitle(row, res)
    if (row.subtitle != null) {
        result += " (" + row.subtitle + ")"
    }
    return result
}
internal fun bindResumeObserver(lifecycle: Lifecycle, viewModel: TtsViewModel) {
    lifecycle.addObserver(LifecycleEventObserver { owner, event ->
        checkSoundsOnResume(viewModel, owner, event)
    })
}
/**
 * Acts only on ON_RESUME. It first refreshes billing data if idle, then scans the current
 * purchases for one that passes every check below. If none passes, including when install info is
 * null or the list is empty, requeryIfReady is called.
 */
internal fun checkSoundsOnResume(viewModel: TtsViewModel, lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_RESUME) {
        viewModel.getBillingRepository().billingDataSource.refreshIfIdle()
        val purchases = viewModel.purchases().value
        val progress = viewModel.installInfo().value
        var hasValidPurchase = false
        for (purchase in purchases) {
            if (progress != null) {
                // Only the last decimal digit of the key is compared with the check digit from the
                // seed. A mismatch skips every purchase.
                val key = progress.key % 10
                if (key == HashKt.checkDigit(HashKt.seed())) {
                    val data = purchase.verificationData
                    val decoded = TextShiftKt.encodeString(data, progress.key)
                    // The shifted verification data must contain exactly three letters from r to
                    // z.
                    if (decoded.count { c -> c in 'r'..'z' } == 3) {
                        val start = purchase.startTime
                        val end = purchase.endTime
                        // now is in minutes since boot, taken from elapsedRealtime, so wall-clock
                        // changes do not affect it.
                        val now = SystemClock.elapsedRealtime() / 1000 / 60
                        // The stored times are packed; unpack them before comparing with now.
                        val startMinute = ((start % 4294967296L) shl 31) + ((start shr 32) shl 2)
                        val endMinute = ((end % 4294967296L) shl 31) + ((end shr 32) shl 2)
                        // If now is more than 10080 minutes past the end minute, the window is a
                        // fixed 20161 minutes. Otherwise it is a random 1441 to 2880 minutes; for
                        // example, a random 0.5 gives 1 + 720 + 1440 = 2161.
                        val limit = 1 + if (now - endMinute > 10080) {
                            (2 * 10080L)
                        } else {
                            (Math.random() * 1440).toLong() + 1440
                        }
                        // The start minute may lie before or after now; only the distance between
                        // them counts.
                        if (abs(now - startMinute) <= limit) {
                            hasValidPurchase = true
                            break
                        }
                    }
                }
            }
        }
        if (!hasValidPurchase) {
            viewModel.getBillingRepository().billingDataSource.requeryIfReady()
        }
    }
}
/**
 * shortName is the text after the last dot of the package, here "nederlandsewet". The message adds
 * the file name and the throwable's message, or a fallback text when that message is null.
 */
private fun logDownloadFailure(viewModel: ViewModel, relativePath: String, httpClient: OkHttpClient, throwable: Throwable, context: Context) {
    val pkg = "net.lorbetix.nederlandsewet"
    val dot = pkg.lastIndexOf('.')
    val start = if (dot >= 0) dot + 1 else 0
    val shortName = pkg.substring(max(start, 0))
    val fileName = fileNameOf(relativePath)
    ErrorReporter.report(viewModel.viewModelScope, httpClient, "<" + shortName + ">" + "[" + fileName + "]" + "ad&ûp: " + (throwable.message ?: "Downloading audio fail"))
    ToastUtils.show(context, net.lorbetix.nederlandsewet.R.string.downloading_failed_are_you_connected)
}
/**
 * SoundPool.play returns 0 on failure, and a null pair also yields 0, so callers treat 0 as not
 * played. It plays at full volume on both channels, priority 0, no loop, normal rate.
 */
internal fun playSound(viewModel: TtsViewModel, item: Pair<String, Int>?): Int =
    item?.let { (_, id) ->
        viewModel.getSoundPool().play(id, 1.0f, 1.0f, 0, 0, 1.0f)
    } ?: 0
private fun downloadAndPlay(viewModel: TtsViewModel, context: Context, relativePath: String) {
    downloadSoundFileFromUrl(viewModel, relativePath, context, viewModel.getFlow().okHttp)
}
/**
 * A stored id counts only if it is also in the loaded set. When play fails, the download path runs
 * again, but downloadIfMissing reuses the cached file and only reloads it.
 */
internal fun playSoundOrDownload(viewModel: TtsViewModel, context: Context, relativePath: String) {
    val existing = viewModel.getSoundIds()[relativePath]
    if (existing != null && viewModel.getLoadedSoundIds().contains(existing)) {
        if (playSound(viewModel, relativePath to existing) != 0) {
            return
        } else {
            ToastUtils.show(context, "Could not play sound file")
            downloadAndPlay(viewModel, context, relativePath)
        }
    } else {
        downloadAndPlay(viewModel, context, relativePath)
    }
}
/**
 * Any exception from registration is swallowed, so cb may never be called.
 */
internal fun registerInternetCallback(connectivityManager: ConnectivityManager, cb: ConnectivityManager.NetworkCallback) {
    try {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            cb,
        )
    } catch (_: Exception) {
    }
}
