/*
 * Sends settings commands to the watch over a module channel and waits for the reply that matches
 * each one. Each request puts a fresh Channel in responseChannels, keyed by the type byte the
 * reply will carry. It then sends the bytes and suspends for up to TIMEOUT while onResponse routes
 * incoming responses by their first byte into that channel. The Sync wrappers block the calling
 * thread with runBlocking until the suspend call finishes.
 */
package app.bluetooth.settings

import bluetooth.callback.ByteUtils
import app.cache.log.Logger
import app.proto.payload.ChannelResponse
import channel.module.ChannelModule
import watch.settings.data.TypedPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import java.io.ByteArrayOutputStream
import kotlin.coroutines.CoroutineContext

/**
 * The job is created lazily and combined with Dispatchers.Default, so coroutines started by launch
 * here run on the Default pool.
 */
class SettingsModule : ChannelModule(), CoroutineScope {
    val job: Job by lazy { Job() }
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    private val responseChannels: MutableMap<Int, Channel<ChannelResponse>> = HashMap()

    override val moduleId: Int = MODULE_ID_SETTINGS

    override fun onResponse(response: ChannelResponse) {
        // The routing key is the first data byte, and a response is dropped if its data is empty
        // or no channel is registered for its type. Byte.toInt sign-extends, so a byte above 127
        // becomes negative and matches none of the positive keys.
        val channel = response.data.firstOrNull()?.let { responseChannels[it.toInt()] } ?: return
        // send on an unbuffered Channel suspends until a receiver takes the value, so launch keeps
        // onResponse from waiting on it.
        launch { channel.send(response) }
    }

    fun querySettingsSync(
        isSave: Boolean,
        groupType: IntArray,
    ): HashMap<Byte, TypedPayload>? = runBlocking {
        return@runBlocking querySettings(isSave, groupType)
    }

    fun queryVersionSync(): Int? = runBlocking {
        return@runBlocking queryVersion()
    }

    /**
     * The layout is action 3, a save flag of 0 or 1, the id count, then one byte per id. For
     * example, isSave=true with ids=[7,9] gives 03 01 02 07 09. write(Int) keeps only the low 8
     * bits, so a count or id above 255 wraps.
     */
    fun assembleSettingCmd(isSave: Boolean, ids: IntArray): ByteArray? {
        try {
            val baos = ByteArrayOutputStream()
            baos.write(SETTINGS_ACTION_GET)
            val isSaveByte = (if (isSave) 1 else 0).toByte()
            baos.write(isSaveByte.toInt())
            baos.write(ids.size)
            if (ids.isNotEmpty()) {
                for (id in ids) {
                    baos.write(id)
                }
            }
            return baos.toByteArray()
        } catch (e: Exception) {
            Logger.logToFile(T, "assembleSettingCmd: $e")
            return null
        }
    }

    fun writeSettingSync(
        setting: HashMap<Byte, TypedPayload>,
    ): Boolean = runBlocking {
        return@runBlocking writeSetting(setting)
    }

    suspend fun writeSetting(
        setting: HashMap<Byte, TypedPayload>,
    ): Boolean {
        val cmd = buildSettingsCmd(setting)
        Logger.logToFile(T, "writeSettings cmd: ${ByteUtils.toHexString(cmd)}")
        cmd ?: return false

        // The channel is registered before sending so that an early reply has somewhere to land.
        // It replaces any earlier channel for the same type.
        responseChannels[PAYLOAD_TYPE_SETTING_RESPONSE] = Channel<ChannelResponse>()
        val baseW = sendDataWithResult(cmd)
        Logger.logToFile(T, "writeSetting ret: $baseW")

        // This yields null if no reply arrives within TIMEOUT.
        val resp = withTimeoutOrNull(TIMEOUT) {
            responseChannels[PAYLOAD_TYPE_SETTING_RESPONSE]?.receive()
        }
        Logger.logToFile(T, "writeSetting: ${resp?.describe()}")

        // Success needs exactly two bytes, type 6 followed by 1; every other reply gives false.
        if (resp == null || resp.data.size != 2) return false

        val data = resp.data
        val type = data[0]
        val ok = data[1]
        if (type == PAYLOAD_TYPE_SETTING_RESPONSE.toByte() && ok == 1.toByte()) {
            return true
        }
        return false
    }


    /**
     * 查询多个配置，第一个参数表示是否保存
     */
    suspend fun querySettings(
        isSave: Boolean,
        ids: IntArray,
    ): HashMap<Byte, TypedPayload>? {
        val cmd = assembleSettingCmd(isSave, ids)
        Logger.logToFile(T, "querySettings cmd: ${ByteUtils.toHexString(cmd)}")
        cmd ?: return null

        responseChannels[PAYLOAD_TYPE_SETTING_GET] = Channel<ChannelResponse>()
        val baseW = sendDataWithResult(cmd)
        Logger.logToFile(T, "querySettings ret: $baseW")
        // If the send fails, the method returns null without waiting for a reply.
        if (!baseW) return null

        val rsp = withTimeoutOrNull(TIMEOUT) {
            responseChannels[PAYLOAD_TYPE_SETTING_GET]?.receive()
        }
        Logger.logToFile(T, "querySettings: ${rsp?.describe()}")
        rsp ?: return null

        // A parse failure is logged and yields null, just as a timeout does.
        var result: HashMap<Byte, TypedPayload>? = null
        try {
            val data = rsp.data
            result = parseSettings(data)
        } catch (e: Exception) {
            Logger.logToFile(T, "$e")
        }
        return result
    }


    suspend fun queryVersion(): Int? {
        responseChannels[PAYLOAD_TYPE_VERSION] = Channel<ChannelResponse>()
        val cmd =
            byteArrayOf(SETTINGS_ACTION_VERSION.toByte())
        val baseW = sendDataWithResult(cmd)
        Logger.logToFile(T, "queryVersion result: $baseW")
        if (!baseW) return null

        val rsp = withTimeoutOrNull(TIMEOUT) {
            responseChannels[PAYLOAD_TYPE_VERSION]?.receive()
        }
        Logger.logToFile(T, "queryVersion: ${rsp?.describe()}")

        if (rsp == null) {
            Logger.logToFile(T, "get data null")
            return null
        }

        // The expected reply is [2, version], and the version is read as a signed byte, so values
        // above 127 come out negative.
        if (rsp.data.size == 2) {
            return rsp.data[1].toInt()
        } else {
            return null
        }

    }

    companion object {
        private const val T = "SettingsModule"
        private const val MODULE_ID_SETTINGS = 10
        private const val SETTINGS_ACTION_GET = 3
        // each action's reply is typed one above it: 1 gives 2, 3 gives 4, and 5 (a write) gives 6
        private const val SETTINGS_ACTION_VERSION = 1
        private const val PAYLOAD_TYPE_VERSION = 2
        private const val PAYLOAD_TYPE_SETTING_GET = 4
        private const val PAYLOAD_TYPE_SETTING_RESPONSE = 6
        /**
         * The wait for each reply, in milliseconds.
         */
        private const val TIMEOUT = 15000L
    }
}
