/*
 * Assembles and sends feedback log uploads. getDeviceVersions reads the bound device models from
 * LabHolder into a small JSON string. buildLogFileJson wraps that string together with firmware
 * versions, phone and locale details and the log type into a file-info object. uploadLogFile posts
 * that object as the fileInfo parameter to the user's fileAccessURIs endpoint with the caller's
 * callback. uploadFile is a separate step that PUTs a file's bytes to whatever URL the caller
 * supplies.
 */
package app.lab.feedback;

import android.content.Context;
import android.os.Build;

import com.xiaomi.hm.health.lab.activity.BehaviorTaggingSwimmingActivity;

import app.log2.Log2;
import app.lab.device.LabHolder;
import app.device.BaseDevice;
import app.device.DeviceModel;
import app.device.DeviceType;
import app.cache.LocaleUtil;

import net.ellazo.info.AppInfo;
import net.ellazo.url.UrlBuilder;
import net.ellazo.web.WebUtil;
import net.braretro.model.HttpMethod;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import org.apache.http.entity.FileEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackApi {

    // Models of the bound band/watch, shoes and scale as a JSON string
    public static String getDeviceVersions() {
        // Keys are added one by one, so if a lookup throws part way, the catch below keeps only
        // the keys already put, and that partial JSON is still returned.
        JSONObject object = new JSONObject();
        try {
            DeviceModel model = LabHolder.getInstance().getDeviceModel(DeviceType.WATCH);
            // A VDEVICE in the watch slot makes band_watch fall back to the MILI model, so the key
            // holds one of the two codes, not both.
            if (model != DeviceModel.VDEVICE) {
                object.put("band_watch", model.getCode());
            } else {
                model = LabHolder.getInstance().getDeviceModel(DeviceType.MILI);
                object.put("band_watch", model.getCode());
            }
            model = LabHolder.getInstance().getDeviceModel(DeviceType.SHOES);
            object.put("shoes", model.getCode());
            model = LabHolder.getInstance().getDeviceModel(DeviceType.WEIGHT);
            object.put("scale", model.getCode());
        } catch (Exception e) {
            // Any failure, including a null model reaching getCode, is only logged, and the caller
            // gets no exception.
            Log2.info("HMUploadFeedbackAPI", e::getMessage);
        }
        return object.toString();
    }


    public static void uploadLogFile(Context context, String contact, String content, String logType, File fileBlock, BehaviorTaggingSwimmingActivity.UploadCallback uploadCallback) {
        Log2.info("HMUploadFeedbackAPI", () -> "feedback start upload logfileblock.....");
        // WebUtil supplies the base request parameters; fileInfo is added as JSON text, not as a
        // nested object.
        final Map<String, Object> params = WebUtil.buildParams();
        JSONObject object = buildLogFileJson(context, contact, content, logType, fileBlock);
        params.put("fileInfo", object.toString());
        // The path carries the current user id and the app key; the default locale only affects
        // how the %s arguments are formatted.
        String url = UrlBuilder.withBaseUrl(String.format(Locale.getDefault(), "legacy/users/%s/apps/%s/fileAccessURIs",
                LabHolder.getInstance().getUserId(), AppInfo.getAppKey()));
        Log2.info("HMUploadFeedbackAPI", () -> "uploadLogFileBlock URL：" + url);
        Log2.info("HMUploadFeedbackAPI", () -> "uploadLogFileBlock params：" + params.toString());
        // This method returns nothing, so the result reaches the caller only through
        // uploadCallback.
        WebUtil.request(url, params, HttpMethod.POST, uploadCallback);
    }

    public static JSONObject buildLogFileJson(Context context, String contact, String content, String logType, File fileBlock) {
        Log2.info("HMUploadFeedbackAPI", () -> "start upload logfileblock.....");

        JSONObject object = new JSONObject();
        try {
            JSONObject logFile = new JSONObject();
            // The device-model JSON is stored below as a string value, so sourcelist holds JSON
            // text rather than a nested object.
            String sourceList = getDeviceVersions();
            String miliFwVersion;
            String shoeFwVersion;
            String weightFwVersion;
            // A null fileBlock gives an empty file name, both here and in fileName below, rather
            // than an exception.
            logFile.put("log_file_name", (fileBlock == null ? "" : fileBlock.getName()));
            BaseDevice miliDevice = LabHolder.getInstance().getDevice(DeviceType.MILI);
            // Each of the three firmware lookups falls back to an empty string when the device is
            // not bound or has no device info, so every firmware key is still written.
            if (miliDevice != null && miliDevice.getDeviceInfo() != null) {
                miliFwVersion = miliDevice.getDeviceInfo().getFirmwareVersion();
            } else {
                Log2.info("HMUploadFeedbackAPI", () -> "cant get miliFwVersion ");
                miliFwVersion = "";
            }
            BaseDevice shoesDevice = LabHolder.getInstance().getDevice(DeviceType.SHOES);
            if (shoesDevice != null && shoesDevice.getDeviceInfo() != null) {
                shoeFwVersion = shoesDevice.getDeviceInfo().getFirmwareVersion();
            } else {
                Log2.info("HMUploadFeedbackAPI", () -> "cant get shoeFwVersion ");
                shoeFwVersion = "";
            }
            BaseDevice weightDevice = LabHolder.getInstance().getDevice(DeviceType.WEIGHT);
            if (weightDevice != null && weightDevice.getDeviceInfo() != null) {
                weightFwVersion = weightDevice.getDeviceInfo().getFirmwareVersion();
            } else {
                Log2.info("HMUploadFeedbackAPI", () -> "cant get weightFwVersion ");
                weightFwVersion = "";
            }
            logFile.put("contact", contact);
            logFile.put("content", content);
            logFile.put("fitfwVersion", miliFwVersion);
            logFile.put("language", Locale.getDefault().getLanguage());
            logFile.put("location", LocaleUtil.getLocaleTag());
            logFile.put("phoneModel", Build.MODEL);
            // phoneSystem is the numeric API level stored as an int, while the other phone fields
            // are strings.
            logFile.put("phoneSystem", Build.VERSION.SDK_INT);
            logFile.put("scalefwversion", weightFwVersion);
            logFile.put("shoesfwVersion", shoeFwVersion);
            logFile.put("sourcelist", sourceList);

            // additionalInfo is also serialised to text: a logType of "sleep" gives the string
            // {"name":"sleep"}, and a null logType leaves it as {}.
            JSONObject additionalInfo = new JSONObject();
            additionalInfo.put("name", logType);
            logFile.put("additionalInfo", additionalInfo.toString());

            object.put("fileType", "LOG");
            object.put("fileName", (fileBlock == null ? "" : fileBlock.getName()));
            object.put("logFile", logFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static void uploadFile(Context context, String url, File logFile, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {

        // Each call creates its own AsyncHttpClient and PUTs the raw file body with no content
        // type and no extra headers; the outcome reaches only responseHandler.
        new com.loopj.android.http.AsyncHttpClient().put(context, url, new FileEntity(logFile, null), null, responseHandler);
    }
}
