/*
 * Bridges the Flutter channel "goToNativeLab" to native lab features: opening the behaviors
 * screen, setting up the database, preferences, networking and default pull-to-refresh views,
 * forwarding device connection status to the EventBus, and wiping stored data on logout. The
 * Activity context is captured in onAttachedToActivity, so handlers that touch context need an
 * attached activity first. initNative wires WebUtil with a request executor and token provider
 * that close over the userId and appToken given in that call. The "keeper" preferences file is
 * shared: initSdk reads and fills it, and logout clears it.
 */
package app.devicesync

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import app.behavior.tagging2.TagPreferences
import app.cache.AppStorage
import app.db.migration.DatabaseManager
import app.db.migration.SchemaUpgrader
import app.device.DeviceType
import app.http.HttpConfig
import app.lab.device.ConnectionEvent
import app.lab.device.ConnectionFlag
import app.lab.device.EventBus
import app.log2.Log2
import app.network.NetworkMonitor
import com.normezo.network.hmnetwork.exception.GettingTokenErrorException
import com.normezo.network.hmnetwork.exception.GettingTokenInUIThreadException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.xiaomi.hm.health.lab.activity.BehaviorsActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File
import java.util.UUID
import net.ellazo.auth.TokenProvider
import net.ellazo.info.AppInfo
import net.ellazo.web.WebUtil
import net.braretro.model.HttpRequest
import net.braretro.model.HttpResponse
import net.braretro.util.ContentUtils
import net.jalvovia.api.RequestExecutor
import net.jalvovia.callback.Callback

class LabNativePlugin : FlutterPlugin,MethodCallHandler,ActivityAware {

    /**
     * Last connection status reported from Flutter; because it starts at 1, a first report of 1
     * dispatches no events.
     */
    private var connectStatus: Int = 1
    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel

    /**
     * Comes from the activity binding, so jumpToLabPage, logout and a complete initNative throw
     * UninitializedPropertyAccessException if called before onAttachedToActivity.
     */
    private lateinit var context: Context
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "goToNativeLab")
        channel.setMethodCallHandler(this)

    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when {
            call.method == "getPlatformVersion" -> {
                result.success("Android ${android.os.Build.VERSION.RELEASE}")
            }
            call.method == "jumpToLabPage" -> {
                val userId = call.argument<String>("userId")
                val deviceName = call.argument<String>("deviceName")

                // Both values must be non-null and non-empty, e.g. userId "42" with deviceName ""
                // skips the sync but still opens the activity below.
                var uploadAvailable:Boolean=(userId.isNullOrEmpty() || deviceName.isNullOrEmpty()).not()

                if (uploadAvailable){
                    // The emptiness check above guarantees these non-null assertions hold.
                    DeviceDataSync().syncUserDevice(userId!!,deviceName!!)
                }

                context.startActivity(Intent(context, BehaviorsActivity::class.java))
                result.success(null)
            }
            call.method == "initNative" -> {
                val userId = call.argument<String>("userId")
                val appToken = call.argument<String>("appToken")

                // Same rule as jumpToLabPage: if either value is missing, nothing is initialized,
                // yet Flutter still receives success.
                var uploadAvailable:Boolean=(userId.isNullOrEmpty() || appToken.isNullOrEmpty()).not()

                if (uploadAvailable){
                    initSdk(userId!!,appToken!!)
                }
                result.success(null)

            }
            call.method == "subscribeConnectStatus" -> {
                // The argument is a bare Int rather than a map; a null argument throws
                // NullPointerException here.
                val status = call.arguments<Int>()!!

                // Events are dispatched only on a change, so repeated identical reports are
                // ignored.
                if (connectStatus != status) {
                    Log2.debug("FlutterLabPlugin") { "设备连接状态：" + status }

                    // Status 1 gives deviceStatus 1 with reconnect true; status 2 gives 0 with
                    // reconnect false; any other value, e.g. 0, gives 0 with reconnect true.
                    val deviceStatus = if (status == 1) 1 else 0
                    val reconnectFlag = status != 2

                    EventBus.getInstance().dispatch(ConnectionEvent(deviceStatus, DeviceType.MILI))
                    EventBus.getInstance().dispatch(ConnectionFlag(reconnectFlag))
                }

                // Stored on every call, so the next comparison is always against the latest
                // report.
                connectStatus = status
                result.success(null)

            }
            call.method == "logout" -> {
                // The argument is the bare userId string that names the database file to delete.
                val userId = call.arguments<String>()!!
                logout(userId)
                result.success(null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }


    /**
     * Clears every key in the "keeper" preferences, including push_uuid, so the next initNative
     * generates a new UUID, then deletes this user's database file named by
     * SchemaUpgrader.getOriginDbName.
     */
    private fun logout(userId: String) {
        Log2.debug("FlutterLabPlugin") { "退出登录" }
        val preferences: SharedPreferences = context.getSharedPreferences("keeper", Context.MODE_PRIVATE)
        // apply writes asynchronously, so the clear may land on disk after this method returns.
        preferences.edit().clear().apply()

        val db = context.getDatabasePath(SchemaUpgrader.getOriginDbName(userId))

        // The delete outcome is only logged; the Flutter reply is success either way.
        val deleteResult = deleteFile(db)

        Log2.debug("FlutterLabPlugin") { "退出登录 ${db.absoluteFile} delete ${deleteResult}"  }
    }

    private fun deleteFile(dbFile: File?): Boolean {
        // A null path, a directory or a missing file returns false without touching the disk;
        // otherwise the result of File.delete is returned.
        return if ((dbFile != null) && dbFile.isFile && dbFile.exists()) {
            dbFile.delete()
        }else {
            false
        }
    }

    /**
     * DatabaseManager is initialized with the user first, then the "keeper" preferences go to
     * TagPreferences and setupNetwork, then AppStorage and the default refresh views are set up.
     */
    private fun initSdk(userId: String, appToken: String) {
        DatabaseManager.init(context,userId)
        val pref = context.getSharedPreferences("keeper", Context.MODE_PRIVATE)
        pref.let {
            TagPreferences.setPreferences(it) }
        setupNetwork(context, pref, userId,appToken)
        AppStorage.init(context)
        registerRefreshCreators()
    }

    /**
     * Sets the nonce from a persistent per-install UUID, initializes AppInfo, builds an HttpConfig
     * with a 60 * 1000 timeout and hands WebUtil the executor, token provider and config together.
     */
    private fun setupNetwork(context: Context, preference: SharedPreferences, userId: String, appToken: String?) {
        val pushUuid: String? = getOrCreatePushUuid(preference)
        WebUtil.setNonce(pushUuid)
        AppInfo.init(context, 0L, "com.example.lab")
        val builder = HttpConfig.Builder.create()
        builder.setTimeout(60 * 1000)
        val config = builder.build()
        WebUtil.init(object : RequestExecutor {

            override fun getAuthHeaders(): Map<String?, String?> {
                return WebUtil.buildHeaders()
            }

            override fun execute(request: HttpRequest?, response: HttpResponse?, callback: Callback?): Boolean {

                return false
            }

            // Adds X-Request-Id, overwrites user id parameters with the userId from initNative,
            // logs the request as a curl command and always returns true.
            override fun prepareRequest(headers: MutableMap<String?, String?>?, data: HttpRequest): Boolean {
                if (headers != null && !TextUtils.isEmpty(data.requestId)) {
                    // The request id is copied into X-Request-Id so onSuccess can log it with the
                    // response.
                    headers[X_REQUEST_ID] = data.requestId
                }

                var params = data.params

                // 替换请求参数中的userId
                params?.let {
                    // Only keys already present are replaced; neither spelling is added, and a map
                    // holding both gets both overwritten.
                    if (it.containsKey("userid")) {
                        it.put("userid", userId)
                    }

                    if (it.containsKey("userId")) {
                        it.put("userId", userId)
                    }
                }
                Log2.info("FlutterLabPlugin") {
                    "\n>>>> Curl <<<<\n" + WebUtil.buildCurl(headers, data)
                }

                return true
            }


            // Pulls X-Request-Id from the response headers so the logged response can be matched
            // to the curl line written by prepareRequest.
            override fun onSuccess(response: HttpResponse?) {
                if (response != null) {
                    var headers: Map<String, String>? = response.headers
                    // Starts empty, so a response without the header logs no id suffix.
                    var requestId: String? = ""
                    headers?.let {
                        if (headers.containsKey(X_REQUEST_ID)) {
                            requestId = headers.get(X_REQUEST_ID)
                        }

                    }



                    Log2.info("FlutterLabPlugin") {
                        ">>>> Response <<<<" + response + (if (TextUtils.isEmpty(requestId)) "" else (X_REQUEST_ID+":"+requestId))
                    }
                }
            }
        }, object : TokenProvider {
            // Reports the NetworkMonitor singleton's current connection flag.
            override fun isNetworkAvailable(): Boolean {
                return NetworkMonitor.getInstance().isConnected
            }

            override fun getUserId(): String? {
                return userId

            }

            // isLoggedIn, isTokenValid and isAdFree all return true unconditionally.
            override fun isLoggedIn(): Boolean {
                return true
            }

            override fun isTokenValid(): Boolean {
                    return true
            }

            override fun isAdFree(): Boolean {
                    return true
            }

            // Throws GettingTokenInUIThreadException on the main thread and
            // GettingTokenErrorException for an empty token; otherwise puts the token under
            // "apptoken".
            override fun fillAuthHeaders(header: MutableMap<String?, String?>) {
                if (ContentUtils.isMainThread()) {
                    throw GettingTokenInUIThreadException()
                }

                if (TextUtils.isEmpty(appToken)) {
                    throw GettingTokenErrorException()
                }

                header.put("apptoken", appToken)
            }

        }, config)
    }

    /**
     * Reuses the stored push_uuid; a missing or empty value is replaced by a random UUID that is
     * persisted, so the value stays stable until logout clears the preferences.
     */
    private fun getOrCreatePushUuid(preference: SharedPreferences): String? {
        var pushuuid = preference.getString("push_uuid", null)
        if (pushuuid == null || pushuuid.isEmpty()) {
            pushuuid = UUID.randomUUID().toString()
            preference.edit().putString("push_uuid", pushuuid).apply()
        }
        return pushuuid
    }

    /**
     * smartRefreshLayout支持获取context， 设置ClassicsHeader 下拉框的文案客制化
     */
    private fun registerRefreshCreators() {
        // Runs for each header created: it overwrites the static ClassicsHeader texts from string
        // resources, then builds a header with Translate spinner style, no last-update time and a
        // custom arrow.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater { context, rl ->
            ClassicsHeader.REFRESH_HEADER_PULLDOWN = context.getString(R.string.label_pull_to_refresh)
            ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.label_refreshing)
            ClassicsHeader.REFRESH_HEADER_LOADING = context.getString(R.string.label_loading)
            ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.label_release_to_refresh)
            ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.label_refresh_success)
            ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.label_refresh_fail)
            val classicsHeader = ClassicsHeader(context)
            classicsHeader.setSpinnerStyle(SpinnerStyle.Translate)
            classicsHeader.setEnableLastTime(false)
            classicsHeader.setArrowResource(R.drawable.ic_arrow_downward_24)
            classicsHeader!!
        }

        // Same pattern for footers: the static ClassicsFooter texts are set from resources before
        // each footer is built with Translate spinner style.
        SmartRefreshLayout.setDefaultRefreshFooterCreater { context, layout ->
            ClassicsFooter.REFRESH_FOOTER_PULLUP = context.getString(R.string.label_pull_to_load)
            ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(R.string.label_release_to_load)
            ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.label_loading)
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.label_refreshing)
            ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.label_load_success)
            ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.load_fail)
            ClassicsFooter.REFRESH_FOOTER_ALLLOADED = context.getString(R.string.label_all_data_loaded)

            val classicsFooter = ClassicsFooter(context)
            classicsFooter.setSpinnerStyle(SpinnerStyle.Translate)
            classicsFooter
        }
    }

    /**
     * Unregistering the handler stops Flutter calls from reaching this instance once the engine
     * detaches.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        context = binding.activity
    }

    override fun onDetachedFromActivityForConfigChanges() {

    }

    /**
     * After a configuration change the new Activity replaces the old one as context.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        context = binding.activity
    }

    override fun onDetachedFromActivity() {

    }

    companion object {
        /**
         * Header name shared by prepareRequest, which writes it, and onSuccess, which reads it
         * back.
         */
        private const val X_REQUEST_ID = "X-Request-Id"
    }
}
