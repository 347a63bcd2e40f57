package unnamed

import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import standin.LocalServer

/**
 * The network helper StringResponseCallback: a suspended caller gets the body of a successful
 * response, and an IOException for an error status or an unreachable server.
 */
class StringResponseCallbackTest {

    private val client = OkHttpClient()

    private suspend fun fetch(url: String): String = suspendCancellableCoroutine { cont ->
        client.newCall(Request.Builder().url(url).build()).enqueue(StringResponseCallback(cont))
    }

    @Test
    fun bodyErrorStatusAndServerDown() = runBlocking {
        val root = Files.createTempDirectory("srv")
        Files.writeString(root.resolve("a.txt"), "inhoud")
        val base: String
        LocalServer.start(root).use { server ->
            base = server.baseUrl()
            assertEquals("inhoud", fetch(base + "a.txt"))
            try {
                fetch(base + "missing.txt")
                fail()
            } catch (e: IOException) {
                assertEquals("Unexpected response: 404", e.message)
            }
        }
        try {
            fetch(base + "a.txt")
            fail()
        } catch (e: IOException) {
            // the server is gone: the call's own failure reaches the caller
        }
    }
}
