/*
 * Uploads local picture and voice files to Baidu BOS object storage. For each file, uploadFile
 * builds an object name and calls fetchFileMeta to get temporary session credentials plus a host,
 * bucket, key and resulting URL from the app's API. It compresses pictures and reads their size,
 * then puts the object with a short-lived BosClient. uploadFiles runs one uploadFile per path at
 * the same time on GlobalScope and keeps the results in input order, and uploadFilesByPath keeps
 * only their paths. Failures are logged and become an empty ImageEntity instead of an exception.
 */
package com.normezo.flutter_plugin_baidu_bos

import android.content.Context
import android.graphics.BitmapFactory
import androidx.annotation.Keep
import app.cache.Md5Util
import app.dorrefen.CacheConfigurer
import app.http.kit.HttpEndpoint
import app.http.kit.HttpKit
import app.http.kit.checkToken
import app.http.kit.httpGet
import app.http.kit.responseToJsonStr
import app.log2.log2
import com.google.gson.reflect.TypeToken
import com.normezo.http.HttpError
import com.baidubce.auth.DefaultBceSessionCredentials
import com.baidubce.services.bos.BosClient
import com.baidubce.services.bos.BosClientConfiguration
import com.baidubce.services.bos.model.PutObjectRequest
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.ellazo.url.UrlBuilder
import okhttp3.HttpUrl
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BaiduBosUploader(private val context: Context, var isStaging: Boolean) : HttpEndpoint {
    @Keep
    enum class FileType {
        /**
         * The constant name is sent as the type query parameter, for example type=PICTURE, since
         * toString is not overridden.
         */
        PICTURE, VOICE
    }

    override fun baseUrl(): HttpUrl {
        // isStaging is read on every call, so changing it affects all later requests.
        // A custom base URL (UrlBuilder's setting, the local server in this build) stands for both hosts.
        if (UrlBuilder.useCustomBaseUrl) return HttpUrl.get(UrlBuilder.cachedBaseUrl)
        return HttpUrl.get(if (isStaging) "https://api-doctor-staging.health.example" else "https://api-doctor-cn.health.example")
    }

    /** Requests the upload credentials and target location for one file; null on any failure. */
    private fun fetchFileMeta(type: FileType, fileName: String, token: String?): FileMeta? {
        // runCatching turns any failure into a logged null, including an HttpError for a
        // non-success status or a missing body at the body()!! call.
        return runCatching {
            val headers: MutableMap<String, String> = HashMap()
            if (token != null) {
                headers["apptoken"] = token
            }
            val url = String.format("health/resource/sts/apply?type=%s&serviceName=imService&fileName=%s", type.toString(), fileName)
            val response = httpGet(url, headers = headers)
            response.checkToken(response.responseToJsonStr())
            if (!response.isSuccessful) {
                throw HttpError(response)
            }
            // The anonymous TypeToken subclass keeps the generic FileMeta type for the converter.
            val type1 = object : TypeToken<FileMeta>() {}.type
            HttpKit.converter.convert<FileMeta>(response.body()!!, type1)
        }.onFailure {
            log2 { "BaiduBosUploader uploadPicturesByIds getFileMeta error " + it.message }
        }.getOrNull()
    }

    suspend fun uploadFilesByPath(paths: List<String>, type: FileType, token: String?): List<String> {
        // Each path lines up with the input path at the same index, so a failed upload still fills
        // its slot with the path of an empty ImageEntity.
        return uploadFiles(paths, type, token).map { it.path }
    }

    suspend fun uploadFiles(paths: List<String>, type: FileType, token: String?): List<ImageEntity> {
        log2 { "BaiduBosUploader paths ${paths.toString()}" }
        return suspendCoroutine { continuation ->
            GlobalScope.launch {
                // Upload all files in parallel; a failed upload yields an empty entity
                val deferreds = arrayOfNulls<Deferred<ImageEntity>>(paths.size)
                for (i in paths.indices) {
                    // Every slot is filled by this loop, so requireNoNulls below cannot fail, and
                    // awaitAll returns results in the order of paths. An empty list gives an empty
                    // result.
                    deferreds[i] = async {
                        runCatching {
                            uploadFile(paths[i], type, token)
                        }.onFailure {
                            log2 { "BaiduBosUploader upload error " + it.message }
                        }.getOrDefault(ImageEntity())
                    }
                }
                continuation.resume(awaitAll(*deferreds.requireNoNulls()))
            }
        }
    }

    suspend fun uploadFile(path: String, type: FileType, token: String?): ImageEntity = suspendCancellableCoroutine { continuation ->
        GlobalScope.launch {
            val result = runCatching {
                val entity = ImageEntity()
                // An empty path skips the network entirely and yields the empty entity.
                if (path.isEmpty()) {
                    return@runCatching entity
                }
                // Voice files keep their own name, other files are named by the MD5 of their path plus the extension
                val fileName = if (type == FileType.VOICE) {
                    // A voice path keeps its last segment, so "/rec/a.amr" becomes "a.amr".
                    path.split("/").last()
                } else {
                    // For "/img/a.b.jpg" the suffix is ".jpg", giving md5Hex of the whole path
                    // plus ".jpg". A last segment with no dot adds no suffix.
                    val suffix = path.substringAfterLast("/").let { if (it.contains(".")) "." + it.split(".").last() else "" }
                    var md5 = Md5Util.md5Hex(path)
                    md5 += suffix
                    md5
                }
                val fileMeta = fetchFileMeta(type, fileName, token)
                if (fileMeta == null) {
                    return@runCatching entity
                }
                val config = BosClientConfiguration()
                val file: File
                if (type == FileType.PICTURE) {
                    val compressFile: File = Compressor.compress(context, File(path), compressionPatch = CacheConfigurer)
                    val options = BitmapFactory.Options()
                    // Only bounds are decoded, so width and height come from the compressed file
                    // without loading its pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(compressFile.path, options)
                    entity.width = options.outWidth
                    entity.height = options.outHeight
                    // The compressed copy is what gets uploaded, so the stored size and dimensions
                    // describe it and not the original.
                    file = compressFile
                    val fis = FileInputStream(compressFile)
                    entity.size = fis.available()
                    fis.close()
                } else {
                    file = File(path)
                }
                config.setEndpoint(fileMeta.host)
                config.setCredentials(DefaultBceSessionCredentials(fileMeta.accessKeyId, fileMeta.secretAccessKey, fileMeta.sessionToken))
                val client = BosClient(config)
                val uploadParam = PutObjectRequest(
                    fileMeta.sourceBucket,
                    fileMeta.sourceKey,
                    file
                )
                // shutdown runs in finally so the client is released even when putObject throws.
                // That exception then reaches runCatching and ends as an empty entity.
                val response = try {
                    client.putObject(uploadParam).httpResponse
                } finally {
                    client.shutdown()
                }
                if (response.isSuccessful) {
                    // The path is set only on success. Otherwise the returned entity may still
                    // carry picture size and dimensions.
                    entity.path = fileMeta.getUrl
                }
                entity
            }
            result.onFailure {
                log2 { "BaiduBosUploader uploadFile error " + it.message }
            }
            // Any failure inside the block resumes the caller with a fresh ImageEntity, so this
            // method does not throw upload errors.
            continuation.resume(result.getOrDefault(ImageEntity()))
        }
    }
}
