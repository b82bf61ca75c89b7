/*
 * Keeps each response body and its expiry time as two files under a GlobalE folder in the app
 * cache directory, named from the request URL's hash. cacheResponse writes both files and
 * canGetFromCache checks the expiry. getCachedResponse rebuilds a 200 JSON response from the
 * stored body, so call it only after canGetFromCache returns true.
 */
package globale.sdk.android.data.remote

import android.content.Context
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

internal class CacheManager(private val context: Context) {

  fun cacheResponse(response: Response, duration: Long, unit: TimeUnit) {
    // Only HTTP-successful responses whose JSON body has IsSuccess true are stored. A non-JSON
    // body or a missing key is not cached.
    if (response.isSuccessful) {
      val strResp = response.peekBody(Long.MAX_VALUE).string()
      val isSuccess = try {
        JSONObject(strResp).getBoolean("IsSuccess")
      } catch (e: Exception) {
        false
      }
      if (isSuccess) {
        val file = getConfigFile(response.request, ConfigType.PAYLOAD)
        // The body is written to a temp file in the same folder and then renamed onto the payload
        // file.
        val tmp = File.createTempFile(file.name, ".tmp", file.parentFile)
        tmp.writeText(strResp)
        tmp.renameTo(file)
        val metaDataFile = getConfigFile(response.request, ConfigType.METADATA)
        // Stores the absolute expiry in epoch milliseconds; for example, a 15-minute lifetime adds
        // 900000 to the current time.
        metaDataFile.writeText(
            (System.currentTimeMillis() + unit.toMillis(duration)).toString())
      }
    }
  }

  fun canGetFromCache(request: Request): Boolean {
    val configFile = getConfigFile(request, ConfigType.METADATA)
    // getConfigFile creates missing files empty, so an empty or non-numeric metadata file parses
    // to 0 and always counts as expired.
    val ttl = try {
      configFile.readText().toLong()
    } catch (e: Exception) {
      0L
    }
    return ttl - System.currentTimeMillis() > 0
  }

  fun getCachedResponse(request: Request): Response {
    val file = getConfigFile(request, ConfigType.PAYLOAD)
    return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
        .body(file.readText().toResponseBody("application/json".toMediaTypeOrNull())).message("OK").build()
  }

  enum class ConfigType { METADATA, PAYLOAD }

  private fun getConfigFile(request: Request, configType: ConfigType): File {
    val cacheDir = File("${context.cacheDir}${File.separator}GlobalE")
    if (!cacheDir.exists()) cacheDir.mkdir()

    // Ordinal 0 names the metadata file and 1 the payload file, so both share the URL hash prefix.
    val fileName = "${request.url.toString().hashCode()}.${configType.ordinal}"
    val file = File(cacheDir, fileName)
    if (!file.exists()) {
      file.createNewFile()
    }

    return file
  }
}
