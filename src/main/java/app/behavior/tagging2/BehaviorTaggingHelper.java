/*
 * Converts raw sensor samples into lab entity lists, maps behavior tag strings to string ids,
 * builds export file names, and keeps per-user tag counters in SharedPreferences. All counters
 * share one preference file whose name ends with the current user id. Each counter is an int keyed
 * by its tag string, stored next to a long under "lastLabactionId". The increment, decrement and
 * bulk-save helpers accept any tag string. JSON export and restore walk only the keys of
 * actionIdByTag, which fillActionTags fills lazily, so other tag strings are neither exported nor
 * restored.
 */
package app.behavior.tagging2;

import android.content.Context;
import android.content.SharedPreferences;

import app.health.dao.TrainingRecord;
import app.lab.ByteReader;
import app.lab.LabStringIds;
import app.lab.device.LabHolder;
import app.lab.entity.BehaviorTagEntity;
import app.lab.entity.LabelHolder;
import app.lab.entity.TimeRange;
import app.log2.Log2;
import app.sensor.data.CommonSensorData;
import app.sensor.data.GeoData;
import app.sensor.data.GsensorData;
import app.sensor.data.GyroData;
import app.sensor.data.PpgData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/*parse data and others*/
public class BehaviorTaggingHelper {
    /**
     * Fixed table of 18 selectable actions, each holding a string id, small and large icon ids,
     * the tag key and two boolean flags; its keys are a subset of those fillActionTags registers.
     */
    public static final BehaviorTagEntity[] actionConfigs = {
            new BehaviorTagEntity(LabStringIds.action_rope, ByteReader.ic_rope, ByteReader.ic_rope_big, "rope", true, false),
            new BehaviorTagEntity(LabStringIds.action_run, ByteReader.ic_run, ByteReader.ic_run_big, "run", true, false),
            new BehaviorTagEntity(LabStringIds.action_sit_up, ByteReader.ic_sit_up, ByteReader.ic_sit_up_big, "sit-up", true, false),
            new BehaviorTagEntity(LabStringIds.action_walk, ByteReader.ic_walk, ByteReader.ic_walk_big, "walk", true, false),
            new BehaviorTagEntity(LabStringIds.action_stand, ByteReader.ic_stand, ByteReader.ic_stand_big, "stand", true, false),
            new BehaviorTagEntity(LabStringIds.action_stairs, ByteReader.ic_stairs, ByteReader.ic_stairs_big, "stairs", true, false),
            new BehaviorTagEntity(LabStringIds.action_cycling, ByteReader.ic_cycling, ByteReader.ic_cycling_big, "cycling", true, false),
            new BehaviorTagEntity(LabStringIds.action_driving, ByteReader.ic_driving, ByteReader.ic_driving_big, "driving", true, false),
            new BehaviorTagEntity(LabStringIds.action_bus, ByteReader.ic_bus, ByteReader.ic_bus_big, "bus", true, false),
            new BehaviorTagEntity(LabStringIds.action_basketball, ByteReader.ic_basketball, ByteReader.ic_basketball_big, "basketball", true, false),
            new BehaviorTagEntity(LabStringIds.action_badminton, ByteReader.ic_badminton, ByteReader.ic_badminton_big, "badminton", true, true),
            new BehaviorTagEntity(LabStringIds.action_pingpong, ByteReader.ic_pingpong, ByteReader.ic_pingpong_big, "pingpong", true, true),
            new BehaviorTagEntity(LabStringIds.action_sit, ByteReader.ic_sit, ByteReader.ic_sit_big, "sit", true, false),
            new BehaviorTagEntity(LabStringIds.action_dining, ByteReader.ic_dining, ByteReader.ic_dining_big, "dining", false, true),
            new BehaviorTagEntity(LabStringIds.action_sleep, ByteReader.ic_sleep, ByteReader.ic_sleep_big, "sleep", false, false),
            new BehaviorTagEntity(LabStringIds.action_bath, ByteReader.ic_bath, ByteReader.ic_bath_big, "bath", false, true),
            new BehaviorTagEntity(LabStringIds.action_brush_teeth, ByteReader.ic_brush_teeth, ByteReader.ic_brush_teeth_big, "teeth", false, true),
            new BehaviorTagEntity(LabStringIds.action_customize, ByteReader.ic_customize, ByteReader.ic_customize_big, "customize", true, false),
    };

    /**
     * This map is empty until fillActionTags runs. The JSON export and restore fill it before
     * they iterate its keys.
     */
    public static Map<String, Integer> actionIdByTag = new HashMap<>();

    /*获得tagging的SharedPreferences文件名，按用户区分*/
    public static String getPreferenceName() {
        // The user id is appended so each user gets a separate counter file; switching users in
        // LabHolder switches which counters every helper below reads and writes.
        String preferenceName = "BEHAVIOR_TAGGING_SHARE_PREFERENCE";
        return String.format(Locale.getDefault(), "%s%s", preferenceName, LabHolder.getInstance().getUserId());
    }

    /*动作TAG映射为空时填充*/
    public static void fillActionTags() {
        // Fills the map only when it is empty, so repeated calls are cheap and leave existing
        // entries alone; it registers 22 tags, including swim, earbud_sleep, nmea and temperature,
        // which actionConfigs lacks.
        if (actionIdByTag.size() == 0) {
            actionIdByTag.put("sleep", LabStringIds.action_sleep);
            actionIdByTag.put("bath", LabStringIds.action_bath);
            actionIdByTag.put("teeth", LabStringIds.action_brush_teeth);
            actionIdByTag.put("run", LabStringIds.action_run);
            actionIdByTag.put("stand", LabStringIds.action_stand);
            actionIdByTag.put("walk", LabStringIds.action_walk);
            actionIdByTag.put("badminton", LabStringIds.action_badminton);
            actionIdByTag.put("basketball", LabStringIds.action_basketball);
            actionIdByTag.put("pingpong", LabStringIds.action_pingpong);
            actionIdByTag.put("sit", LabStringIds.action_sit);
            actionIdByTag.put("bus", LabStringIds.action_bus);
            actionIdByTag.put("customize", LabStringIds.action_customize);
            actionIdByTag.put("rope", LabStringIds.action_rope);
            actionIdByTag.put("sit-up", LabStringIds.action_sit_up);
            actionIdByTag.put("cycling", LabStringIds.action_cycling);
            actionIdByTag.put("driving", LabStringIds.action_driving);
            actionIdByTag.put("stairs", LabStringIds.action_stairs);
            actionIdByTag.put("dining", LabStringIds.action_dining);
            actionIdByTag.put("swim", LabStringIds.action_swim);
            actionIdByTag.put("earbud_sleep", LabStringIds.action_earbud_sleep);
            actionIdByTag.put("nmea", LabStringIds.action_nmea);
            actionIdByTag.put("temperature", LabStringIds.action_temperature);
        }
    }

    /**
     * Gyro axes are narrowed to short, so readings outside -32768..32767 do not survive intact;
     * the timestamp is copied unchanged and list order follows the input.
     */
    public static List<app.lab.entity.SampleRecordB> toBehaviorEntities(List<GyroData> datas) {
        List<app.lab.entity.SampleRecordB> list = new ArrayList<>();
        for (GyroData data : datas) {
            app.lab.entity.SampleRecordB entity = new app.lab.entity.SampleRecordB();
            entity.setFirstIndex((short) data.getX());
            entity.setSecondIndex((short) data.getY());
            entity.setThirdIndex((short) data.getZ());
            entity.setTimestamp(data.getTimestamp());
            list.add(entity);
        }
        return list;
    }

    /**
     * Same per-axis short narrowing as the gyro conversion, applied to geo samples.
     */
    public static List<app.lab.entity.SampleRecordC> toFixedEntities(List<GeoData> datas) {
        List<app.lab.entity.SampleRecordC> list = new ArrayList<>();
        for (GeoData data : datas) {
            app.lab.entity.SampleRecordC entity = new app.lab.entity.SampleRecordC();
            entity.setFirstIndex((short) data.getX());
            entity.setSecondIndex((short) data.getY());
            entity.setThirdIndex((short) data.getZ());
            entity.setTimestamp(data.getTimestamp());
            list.add(entity);
        }
        return list;
    }

    /**
     * Each PPG sample becomes a TimeRange whose start holds the sample timestamp and whose end
     * holds the sample value.
     */
    public static List<TimeRange> toSampleEntities(List<PpgData> datas) {
        List<TimeRange> list = new ArrayList<>();
        for (PpgData data : datas) {
            TimeRange sampleEntity = new TimeRange();
            sampleEntity.setRangeEnd(data.getValue());
            sampleEntity.setRangeStart(data.getTimestamp());
            list.add(sampleEntity);
        }
        return list;
    }

    /**
     * Fills the map first, so a lookup works even if nothing else has filled it yet.
     */
    public static int getActionIdByTag(String customizeTag) {
        fillActionTags();
        if (actionIdByTag.containsKey(customizeTag)) {
            return actionIdByTag.get(customizeTag);
        }
        // Unknown tags, including user-defined names and null, fall back to the customize id.
        return LabStringIds.action_customize;
    }

    /**
     * Same per-axis short narrowing as the gyro conversion, applied to g-sensor samples.
     */
    public static List<app.lab.entity.SampleRecordA> toMotionEntities(List<GsensorData> datas) {
        List<app.lab.entity.SampleRecordA> list = new ArrayList<>();
        for (GsensorData data : datas) {
            app.lab.entity.SampleRecordA entity = new app.lab.entity.SampleRecordA();
            entity.setFirstIndex((short) data.getX());
            entity.setSecondIndex((short) data.getY());
            entity.setThirdIndex((short) data.getZ());
            entity.setTimestamp(data.getTimestamp());
            list.add(entity);
        }
        return list;
    }

    public static List<app.lab.entity.SampleBuffer> toTimestampEntities(List<CommonSensorData> datas) {
        List<app.lab.entity.SampleBuffer> list = new ArrayList<>();
        for (CommonSensorData data : datas) {
            app.lab.entity.SampleBuffer entity = new app.lab.entity.SampleBuffer();
            entity.setValues(data.getData());
            // A null timestamp leaves the entity's start time at its own default instead of
            // failing on unboxing.
            if (data.getTimestamp() != null) {
                entity.setStartTime(data.getTimestamp());
            }

            list.add(entity);
        }
        return list;
    }

    /**
     * Wraps one tag in a new single-element list of LabelHolder.
     */
    public static List<LabelHolder> toSingleTagList(String tag) {
        List<LabelHolder> tags = new ArrayList<>();
        LabelHolder entity = new LabelHolder();
        entity.setLabel(tag);
        tags.add(entity);
        return tags;
    }

    /**
     * Uses "csv" as the file suffix.
     */
    public static String buildFileName(BehaviorTagEntity action, app.lab.entity.SensorRecord result) {
        return buildFileName(action, result, "csv");
    }

    public static String buildFileName(BehaviorTagEntity action, app.lab.entity.SensorRecord result, String suffix) {
        String fileName = null;
        // With no record the method returns null and sets nothing. Otherwise the name is also
        // written back into the record. For example, rate 50, sensor "ACC", user u1, key run,
        // start 1700 gives "50_acc_u1_run_1700.csv". Both %d and toLowerCase follow the default
        // locale.
        if (result != null) {
            // The name segment comes from TaggingFileUtils.firstNonEmpty over the behavior key and
            // then the custom behavior name.
            String actionKey = TaggingFileUtils.firstNonEmpty(action.getBehaviorKey(), action.getCustomizeBehaviorName());
            //Freq, LabactionRecord.sensor, UserId, Action, StartTime
            fileName = String.format(Locale.getDefault(), "%d_%s_%s_%s_%s." + suffix,
                    result.getSamplingRate(), result.getSensorType().toLowerCase(), action.getUserId(), actionKey, result.getStartTaggingTime());
            result.setFileName(fileName);
        }
        return fileName;
    }

    /*获取当前tag的计数*/
    public static int getBehaviorCount(Context context, String key) {
        // A tag never counted reads as 0.
        SharedPreferences pref = context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    /*存储labactionID*/
    public static void saveLastLabactionId(Context context, long labactionId) {
        SharedPreferences pref = context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // This long shares the preference file with the tag counters, so a tag named
        // "lastLabactionId" would collide with it.
        editor.putLong("lastLabactionId", labactionId);
        editor.apply();
    }

    /*创建用于存储各tag的计数器*/
    public static void saveTagCounts(Context context, List<TrainingRecord> records) {
        SharedPreferences pref = context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // Counts records per content string. For example, contents run, run, sit give run=2 and
        // sit=1. Tags absent from the list keep whatever count was stored before.
        Map<String, Integer> tagCounts = new HashMap<>();
        for (TrainingRecord record : records) {
            String key = record.getContent();
            Integer value = tagCounts.get(key);
            if (value == null) {
                tagCounts.put(key, 1);
            } else {
                tagCounts.put(key, value + 1);
            }
        }

        for (String key : tagCounts.keySet()) {
            editor.putInt(key, tagCounts.get(key));
        }
        editor.apply();
    }

    /**
     * A null object is ignored and the stored counts stay as they are.
     */
    public static void restoreCountsFromJson(Context context, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        SharedPreferences pref = context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        fillActionTags();
        Set<String> tags = actionIdByTag.keySet();
        for (String tag : tags) {
            // optInt yields 0 for a missing or non-numeric entry, so every known tag missing from
            // the JSON is reset to 0. Counters outside actionIdByTag are left as they were.
            editor.putInt(tag, jsonObject.optInt(tag));
        }
        editor.apply();
    }

    /*tag计数减一，不小于0*/
    public static void decrementBehaviorCount(String tag, Context context) {
        SharedPreferences pref = context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        int count = pref.getInt(tag, 0);
        // Clamps at zero: a count of 0 stays 0, and 3 becomes 2.
        if (count >= 1) {
            editor.putInt(tag, (count - 1));
        }
        // apply is called even when nothing was changed, which commits an empty edit.
        editor.apply();
    }

    /*tag计数加一*/
    public static void incrementBehaviorCount(Context context, String tag) {
        SharedPreferences pref = context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        // Reads the current value and then writes value plus one; a tag never seen before goes
        // from 0 to 1.
        int count = pref.getInt(tag, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(tag, (count + 1));
        editor.apply();
        // The message is built in a supplier, passed to Log2 together with the new count.
        Log2.info("addBehaviorTaggingCountInSpf", () -> "labs addBehaviorTaggingCountInSpf:" + (count + 1));
    }

    public static String exportCountsAsJson(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            fillActionTags();
            // Only the fixed tag set is exported, so counts stored under custom tag names are not
            // included.
            Set<String> tags = actionIdByTag.keySet();
            for (String tag : tags) {
                putCountJson(context, jsonObject, tag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /*使各字段计数和共享存储中计数器参数一致*/
    public static void putCountJson(Context context, JSONObject jsonObject, String key) throws JSONException {
        // Copies the stored count for this key, 0 if absent, into the JSON object under the same
        // key.
        jsonObject.put(key, getBehaviorCount(context, key));
    }

    public static boolean isLastLabaction(Context context, long labactionId) {
        SharedPreferences pref = context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
        // With nothing saved the stored id reads as 0, so an id of 0 matches.
        long lastLabactionId = pref.getLong("lastLabactionId", 0);
        return labactionId == lastLabactionId;
    }

}
