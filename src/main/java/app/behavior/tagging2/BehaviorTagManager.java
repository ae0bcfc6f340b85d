/*
 * Talks to the tagging web API for one user's records: deleting a record, fetching history,
 * reading and writing a tag count property, and uploading a record. The upload chain is
 * uploadBehaviorTags, then uploadSensorFile with a JSON body from buildUploadJson, then
 * handleUploadResponse, then a FileUploadTask on the main looper whose UploadResponseHandler sets
 * the last level. The class keeps no state beyond the callback field. Upload outcomes are written
 * into the record's level and posted as that same record on the default EventBus, while history
 * results go out as an ItemBatch. Delete results go only to the TagCallback.
 */
package app.behavior.tagging2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import net.jalvovia.callback.Callback;
import net.jalvovia.callback.ResponseCallback;

import net.braretro.model.HttpMethod;
import net.braretro.model.HttpResponse;

import app.health.dao.SensorData;
import app.health.dao.TrainingRecord;

import de.greenrobot.event.EventBus;

import net.ellazo.callback.WebCallback;
import net.ellazo.property.PropertyApi;
import net.ellazo.property.PropertyItem;
import net.ellazo.url.UrlBuilder;
import net.ellazo.web.WebResponse;
import net.ellazo.web.WebUtil;

import app.log2.Log2;
import app.cache.AppStorage;
import app.lab.device.LabHolder;
import app.lab.entity.ItemBatch;
import net.ellazo.info.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives the behavior-tagging flow: deleting and fetching tag history, and uploading a tagged
 * record in three steps. The steps are a JSON description POST, a response that yields a PUT URI,
 * then a raw file upload. Progress is written into the record's level and handed to an EventBus instance
 * after each change.
 */
public class BehaviorTagManager {

    /**
     * Receives delete outcomes: onTagResult gets the deleted record from onComplete, and
     * onTagFinished is called from the success, retry and failure paths.
     */
    public static interface TagCallback {
        public void onTagResult(TrainingRecord trainingRecord);
        public void onTagFinished();
    }

    /**
     * Set through setCallback; deleteBehaviorTagHistory calls through it without a null check, so
     * it must be set before that call.
     */
    public TagCallback callback;
    /**
     * Deletes one server record, addressed by the record's name as user id, its note as device id
     * and its created time as start behavior time, which are the fields fetchTagHistory fills from
     * each history item. For example, name "42", note "d1" and created time 1000 give
     * users/42/sensorData/devices/d1/startBehaviorTime/1000.
     */
    public void deleteBehaviorTagHistory(final Context context, final TrainingRecord trainingRecord) {
        Map<String, Object> param = WebUtil.buildParams();

        String url = UrlBuilder.formatUrl("users/%s/sensorData/devices/%s/startBehaviorTime/%s",
                trainingRecord.getName(), trainingRecord.getNote(), trainingRecord.getCreatedTime());
        WebUtil.request(url, param, HttpMethod.DELETE, new Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse response) {
                callback.onTagFinished();
            }

            @Override
            public void onComplete(HttpResponse response) {
                // HttpRequest calls this only for a successful response, so the local count for
                // this behavior is decremented once per deletion on the server.
                BehaviorTaggingHelper.decrementBehaviorCount(trainingRecord.getContent(),context);
                callback.onTagResult(trainingRecord);
            }

            @Override
            public void onRetry(int retryNo) {
                // A retry is reported like the end of a failed delete, with onTagFinished and no
                // record.
                callback.onTagFinished();
            }

            @Override
            public void onFailure(final Throwable ex) {
                Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                    @Override
                    public String get() {
                        return "deleteBehaviorTaggingHistory error:" + ex.getMessage();
                    }
                });
                callback.onTagFinished();
            }
        });
    }

    /**
     * Prefixes a relative path with the base URL; the upload and history paths go through it,
     * while the delete path is formatted by UrlBuilder.formatUrl instead.
     */
    public String buildUrl(String url) {
        return UrlBuilder.withBaseUrl(url);
    }

    /**
     * 上传标记数据
     */
    public void uploadBehaviorTags(final Context context, final TrainingRecord trainingRecord) {
        // A null record does nothing. Otherwise level 1 is posted, and the record either gets a
        // fresh zip archive or reuses the zip already named in its extra field. Any exception,
        // including a JSONException from uploadSensorFile, ends with level 2 being posted.
        final EventBus mTxh = EventBus.getDefault();
        if (trainingRecord != null) {
            try {
                // 正在上传labs
                trainingRecord.setLevel(1);
                mTxh.post(trainingRecord);
                //没有保存过labs文件
                if (TextUtils.isEmpty(trainingRecord.getExtra())) {
                    //先获labs压缩文件(zip)
                    final File labZip = TaggingFileUtils.buildLabArchive(trainingRecord);
                    // Level 0 is set before the archive is checked, so it applies even when archive
                    // building failed. The lab entity stays then, so a retry can build it again.
                    trainingRecord.setLevel(0);

                    // A usable archive replaces the lab entity: the entity is deleted and the zip
                    // name goes into extra, so a later call takes the else branch and uploads the
                    // stored zip without rebuilding it.
                    if (labZip != null && labZip.exists()) {
                        TaggingFileUtils.deleteLabEntity(trainingRecord);
                        trainingRecord.setExtra(labZip.getName());
                        uploadSensorFile(context, trainingRecord, mTxh);
                    } else {
                        // labs获取文件失败
                        Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                            @Override
                            public String get() {
                                return "labs \u83b7\u53d6\u6587\u4ef6\u5931\u8d25";
                            }
                        });
                        // uploadSensorFile posts the same level 21 when the stored zip cannot be
                        // found.
                        trainingRecord.setLevel(21);
                        mTxh.post(trainingRecord);
                    }
                } else {
                    // has saved zip file.
                    uploadSensorFile(context, trainingRecord, mTxh);
                }
            } catch (Exception e) {
                e.printStackTrace();
                trainingRecord.setLevel(2);
                mTxh.post(trainingRecord);
            }
        }
    }

    /**
     * 同步标记计数
     */
    public void reportTagCount(String counts) {
        // Writes the counts string as a user property under the key that requestTagCount reads.
        // Both callbacks are empty, so the outcome is not passed to any caller.
        // UploadResponseHandler calls this with BehaviorTaggingHelper's JSON export after a
        // successful upload.
        PropertyApi.setProperty(new PropertyItem("normezo.mifit.user.behaviortagscount", counts), false, new WebCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
            }

            @Override
            public void handleResponse(WebResponse result, HttpResponse response) {
            }
        });
    }

    /**
     * 上传标记的传感器数据
     *
     * @throws JSONException
     */
    public final void uploadSensorFile(final Context context, final TrainingRecord trainingRecord, final EventBus mTxh) throws JSONException {
        //zip
        final File zip = AppStorage.getLabFile(trainingRecord.getExtra());
        // The zip named by the record's extra field is looked up in AppStorage; if it is null or
        // absent, level 21 is posted and no request is sent.
        if (zip != null && zip.exists()) {
            //json包体
            JSONObject upLoadJson = buildUploadJson(trainingRecord, zip);
            // The JSON description travels as the form field fileInfo, added to WebUtil's base
            // params.
            Map<String, Object> map = WebUtil.buildParams();
            map.put("fileInfo", upLoadJson.toString());

            // A non-empty custom app id from LabHolder takes precedence over AppInfo's app id. The
            // path is then legacy/users/{userId}/apps/{appId}/fileAccessURIs, using the record's
            // public userId field rather than its name.
            String appId;
            // 自定义APPID不为空，使用自定义APPID
            if (!TextUtils.isEmpty(LabHolder.getInstance().getCustomAppId())) {
                appId = LabHolder.getInstance().getCustomAppId();
            } else {
                //正常的APPID
                appId = AppInfo.getAppId();
            }

            final String url = buildUrl(String.format(Locale.getDefault(), "legacy/users/%s/apps/%s/fileAccessURIs", trainingRecord.userId, appId));
            // PUT url：用于文件上传
            // GET url:用于文件下载
            Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                @Override
                public String get() {
                    return "labs \u6570\u636e\u4e0a\u4f20URL\uff1a" + url;
                }
            });

            Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                @Override
                public String get() {
                    return "labs behaviorTaggingDataUpload http\u5305\u5934+json\u5185\u5bb9\uff1a" + map.toString();
                }
            });
            // The POST outcome maps onto levels: a success response continues in
            // handleUploadResponse; a null or non-success response and onFailure post level 2;
            // each retry posts level 5.
            WebUtil.request(url, map, HttpMethod.POST, new ResponseCallback() {

                @Override
                public void onStart() {
                    Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                        @Override
                        public String get() {
                            return "labs json\u63d0\u4ea4onCompleted";
                        }
                    });
                }

                @Override
                public void onRetry(int retryNo) {
                    Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                        @Override
                        public String get() {
                            return "labs json\u63d0\u4ea4onCancel";
                        }
                    });
                    trainingRecord.setLevel(5);
                    mTxh.post(trainingRecord);
                }

                @Override
                public void handleResponse(HttpResponse rsp) {
                    if (rsp != null && rsp.isSuccess()) {
                        handleUploadResponse(rsp, zip, context, trainingRecord, mTxh);
                    } else {
                        Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                            @Override
                            public String get() {
                                return "labs json\u63d0\u4ea4\u5931\u8d25";
                            }
                        });
                        trainingRecord.setLevel(2);
                        mTxh.post(trainingRecord);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    e.printStackTrace();
                    Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                        @Override
                        public String get() {
                            return "labs json\u63d0\u4ea4\u5f02\u5e38" + e.getMessage();
                        }
                    });
                    trainingRecord.setLevel(2);
                    mTxh.post(trainingRecord);
                }
            });
        } else {
            // labs获取文件失败
            Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                @Override
                public String get() {
                    return "labs \u83b7\u53d6\u6587\u4ef6\u5931\u8d25";
                }
            });
            trainingRecord.setLevel(21);
            mTxh.post(trainingRecord);
        }
    }

    /**
     * 构造上传json包头的内容
     *
     * @throws JSONException
     */
    public final JSONObject buildUploadJson(TrainingRecord trainingRecord, File labZip) throws JSONException {
        // Builds {fileType: SENSOR_DATA, fileName: zip name, sensorData: {...}}. Each SensorData
        // item becomes one taggingFiles entry, and every time is made relative to LabHolder's base
        // time. For example, base 1000 and a tag from 1500 to 4200 give startTaggingTime 500 and
        // endTaggingTime 3200.
        JSONObject jsonObject = new JSONObject();
        JSONObject sensorData = new JSONObject();
        // taggingFiles数组
        JSONArray taggingFileList = new JSONArray();
        List<SensorData> taggingFiles = trainingRecord.getItems();
        // Keyed by sensor type, so repeated types collapse to one entry, and SparseArray keeps its
        // keys in ascending order for the join below.
        SparseArray sensorTypes = new SparseArray();
        long tagBaseTime = LabHolder.getInstance().getBaseTime();
        // A null or empty item list leaves taggingFiles as [] and sensorTypes as an empty string.
        if (taggingFiles != null && taggingFiles.size() > 0) {
            for (int i = 0; i < taggingFiles.size(); i++) {
                SensorData sensorDataItem = taggingFiles.get(i);
                JSONObject json_1 = new JSONObject();
                json_1.put("sampleRate", sensorDataItem.getSamplingRate());
                json_1.put("startTaggingTime", sensorDataItem.getStartTagTime() - tagBaseTime);
                json_1.put("endTaggingTime", sensorDataItem.getEndTagTime() - tagBaseTime);
                json_1.put("fileName", sensorDataItem.getFileName());
                json_1.put("sensorType", sensorDataItem.getSensorType());
                json_1.put("sensitivity", sensorDataItem.getResolution());
                sensorTypes.put(sensorDataItem.getSensorType(), String.valueOf(sensorDataItem
                        .getSensorType()));
                taggingFileList.put(json_1);
            }
        }
        // Several record fields are sent under other names: repeat count as protocolVersion, sort
        // order as productVersion and total as timeZone.
        sensorData.put("protocolVersion", trainingRecord.getRepeatCount());

        sensorData.put("deviceId", trainingRecord.deviceId);

        sensorData.put("deviceSource", trainingRecord.deviceSource);

        // behaviorKey is sent as it is, while a null custom name below becomes an empty string, so
        // that key is always present.
        sensorData.put("behaviorName", trainingRecord.behaviorKey);

        //用户输入的自定义标记名
        sensorData.put("customizeBehaviorName", trainingRecord.customizeBehaviorName == null ? "" : trainingRecord.customizeBehaviorName);

        sensorData.put("productVersion", trainingRecord.getSortOrder());

        sensorData.put("zipFileName", trainingRecord.getExtra());

        sensorData.put("timeZone", trainingRecord.getTotal());

        // The behavior times use the same base-time offset as the per-file tagging times.
        sensorData.put("startBehaviorTime", trainingRecord.startClickTime - tagBaseTime);

        sensorData.put("endBehaviorTime", trainingRecord.endClickTime - tagBaseTime);

        sensorData.put("taggingFiles", taggingFileList);
        StringBuilder stringBuffer = new StringBuilder();

        // Joins the distinct types with '|' and no trailing separator; items of types 3, 1 and 3
        // give "1|3".
        for (int j = 0; j < sensorTypes.size(); j++) {
            stringBuffer.append((String) sensorTypes.valueAt(j));
            if (j != sensorTypes.size() - 1) {
                stringBuffer.append("|");
            }
        }
        sensorData.put("sensorTypes", stringBuffer.toString());
        jsonObject.put("fileType", "SENSOR_DATA");
        jsonObject.put("fileName", labZip.getName());
        jsonObject.put("sensorData", sensorData);
        return jsonObject;
    }


    /**
     * 处理返回
     */
    public final void handleUploadResponse(HttpResponse rsp, final File labZip, final Context context, final TrainingRecord trainingRecord, final EventBus mTxh) {
        // The success body is read as UTF-8 JSON and must carry code 1 plus data.fileName,
        // data.getURI and data.putURI. A missing key makes data.get throw, and like any other
        // exception this posts level 2. Only putURI is used further; fileName and getURI are only
        // logged.
        Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
            @Override
            public String get() {
                return "labs json\u63d0\u4ea4\u6210\u529f\uff0c\u63a5\u4e0b\u6765\u4e0a\u4f20\u6587\u4ef6";
            }
        });

        try {
            String json = new String(rsp.getBody(), "utf-8");

            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 1) {
                JSONObject data = jsonObject.getJSONObject("data");
                //文件名称
                String fileName = data.get("fileName").toString();
                Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                    @Override
                    public String get() {
                        return "labs \u6587\u4ef6\u540d\u79f0\uff1a" + fileName;
                    }
                });
                //文件下载地址
                final String getURI = data.get("getURI").toString();

                Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                    @Override
                    public String get() {
                        return "labs \u6587\u4ef6\u540d\u79f0\uff1a" + fileName + "           \u6587\u4ef6\u4e0b\u8f7d\u5730\u5740\uff1a" + getURI;
                    }
                });
                //文件上传地址
                final String putURI = data.get("putURI").toString();

                // After logging, a FileUploadTask is posted to the main looper, whichever thread
                // delivered this response; its handler sets the final level for the record.
                Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                    @Override
                    public String get() {
                        return "labs \u6587\u4ef6\u4e0a\u4f20\u5730\u5740\uff1a" + putURI;
                    }
                });

                // 在主线程发起文件上传
                new Handler(Looper.getMainLooper()).post(new FileUploadTask(BehaviorTagManager.this , labZip,context,putURI,trainingRecord,mTxh));
            } else {
                // A code other than 1 ends here with level 2, and no file is uploaded.
                trainingRecord.setLevel(2);
                mTxh.post(trainingRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
            trainingRecord.setLevel(2);
            mTxh.post(trainingRecord);
        }
    }

    /**
     * Returns the delete result for an existing file and false for a null or absent one, so false
     * alone doesn't tell a failed delete from a missing file.
     */
    public final boolean deleteFileIfExists(File file) {
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 从服务器获取标注记录
     *
     * @param partId      用户ID
     * @param count       记录数
     * @param oldDataTime 起始行为时间，为0时不传
     */
    public void fetchTagHistory(final String partId, final int count, long oldDataTime, boolean isOutDate) {

        // Fetches up to count history items with GET legacy/users/{partId}/sensorData, adding
        // startBehaviorTime only when oldDataTime is non-zero. The result goes out as one
        // ItemBatch built with isOutDate and posted on EventBus. Its count is set to 1 on success,
        // 2 on a non-1 code, a parse error or a failure, and 4 on each retry.
        final EventBus mTxh = EventBus.getDefault();

        Map<String, Object> map = WebUtil.buildParams();
        map.put("count", count);
        if (oldDataTime != 0L) {
            map.put("startBehaviorTime", oldDataTime);
        }
        final String url = buildUrl(String.format(Locale.getDefault(), "legacy/users/%s/sensorData", partId));

        Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
            @Override
            public String get() {
                return "labs \u884c\u4e3a\u6807\u8bb0\u5386\u53f2\u8bb0\u5f55URL\uff1a" + url;
            }
        });
        Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
            @Override
            public String get() {
                return "labs http\u5305\u5934+json\u5185\u5bb9\uff1a" + map.toString();
            }
        });

        final ItemBatch iteResult = new ItemBatch(isOutDate);

        WebUtil.request(url, map, HttpMethod.GET, new ResponseCallback() {
            @Override
            public void onStart() {

                Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                    @Override
                    public String get() {
                        return "labs onCompleted";
                    }
                });
            }

            @Override
            public void onRetry(int retryNo) {

                Log2.info("LAB_WEB_API", new Log2.LogSupplier() {
                    @Override
                    public String get() {
                        return "labs onCancel" + retryNo;
                    }
                });
                iteResult.setCount(4);
                mTxh.post(iteResult);
            }

            @Override
            public void handleResponse(HttpResponse rsp) {
                try {
                    String json = new String(rsp.getBody(), "utf-8");
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        JSONArray taggingHistoryList = jsonObject.getJSONArray("data");
                        List<TrainingRecord> trainingRecords = new ArrayList<TrainingRecord>();
                        // An empty data array still posts count 1 with an empty list, while a
                        // missing data key throws and posts count 2.
                        if (taggingHistoryList != null && taggingHistoryList.length() > 0) {
                            for (int i = 0; i < taggingHistoryList.length(); i++) {
                                JSONObject jsonObjectItem = taggingHistoryList.getJSONObject(i);
                                // Missing fields fall back to 0 for the times and an empty string
                                // for the names, as optLong and optString do.
                                long startTime = jsonObjectItem.optLong("startBehaviorTime");
                                long endTime = jsonObjectItem.optLong("endBehaviorTime");
                                String customizeBehaviorName = jsonObjectItem.optString("customizeBehaviorName");
                                String behaviorName = jsonObjectItem.optString("behaviorName");
                                String deviceID = jsonObjectItem.optString("deviceId");
                                // Fields are stored where deleteBehaviorTagHistory and
                                // BehaviorTaggingHelper read them: name holds partId, note the
                                // device id, created time the start time, content the behavior
                                // name and image URL the custom name. Each record is given level
                                // 3.
                                TrainingRecord trainingRecord = new TrainingRecord();
                                trainingRecord.setImageUrl(customizeBehaviorName);
                                trainingRecord.setContent(behaviorName);
                                trainingRecord.setCreatedTime(Long.valueOf(startTime));
                                trainingRecord.setUpdatedTime(Long.valueOf(endTime));
                                trainingRecord.setNote(deviceID);
                                trainingRecord.setLevel(3);
                                trainingRecord.setName("" + partId);
                                trainingRecords.add(trainingRecord);
                            }
                        }
                        iteResult.setItems(trainingRecords);
                        iteResult.setCount(1);
                        mTxh.post(iteResult);
                    } else {
                        iteResult.setCount(2);
                        mTxh.post(iteResult);
                    }

                } catch (Exception e) {
                    iteResult.setCount(2);
                    mTxh.post(iteResult);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                iteResult.setCount(2);
                mTxh.post(iteResult);
            }
        });
    }

    public void setCallback(TagCallback callback) {
        this.callback = callback;
    }

    /**
     * Reads the property that reportTagCount writes and passes the raw result to the caller's
     * handle.
     */
    public void requestTagCount(Callback handle) {
        PropertyApi.getProperty(new PropertyItem("normezo.mifit.user.behaviortagscount"), false, handle);
    }


}
