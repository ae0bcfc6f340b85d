/*
 * Collects watch preferences as public flags and integers plus a list of AlarmItem slots, each
 * with a setter, and serializes them to a JSONObject through toJson. toString returns that JSON
 * text, so logs show the same keys that toJson writes.
 */
package app.scale.measure;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WatchSettings {
    public boolean rtHrOn = false;
    public boolean liftScreenOn = false;
    public int watchFaceType = 0;
    public boolean connectedAdvOn = false;
    public int longPressDef = 0;
    public int disturbMode = 0;
    public ArrayList<AlarmItem> alarms = new ArrayList<>();
    public boolean autoPause = false;
    public boolean hrAlert = false;
    public boolean paceAlert = false;
    public boolean disAlert = false;
    /**
     * Brightness defaults to 3 and every other numeric setting to 0.
     */
    public int brightness = 3;
    public int language = 0;

    /**
     * One alarm slot: its index and whether it is on; toJson writes them under the keys "index"
     * and "enable".
     */
    public static class AlarmItem {
        public int index;
        public boolean enabled = false;

        public AlarmItem(int index, boolean enabled) {
            this.index = index;
            this.enabled = enabled;
        }

        public int getIndex() {
            return index;
        }

        public boolean isEnabled() {
            return enabled;
        }

        @NonNull
        @Override
        public String toString() {
            return "{" +
                    "index=" + index +
                    ", enable=" + enabled +
                    '}';
        }
    }

    /**
     * Stores the given list itself, so later changes to that list show up in toJson; passing null
     * is allowed and leaves out the alarm key.
     */
    public void setAlarms(ArrayList<AlarmItem> alarms) {
        this.alarms = alarms;
    }

    public void setConnectedAdvOn(boolean connectedAdvOn) {
        this.connectedAdvOn = connectedAdvOn;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setLongPressDef(int longPressDef) {
        this.longPressDef = longPressDef;
    }

    public void setLiftScreenOn(boolean liftScreenOn) {
        this.liftScreenOn = liftScreenOn;
    }

    public void setPaceAlert(boolean paceAlert) {
        this.paceAlert = paceAlert;
    }

    public void setRtHrOn(boolean rtHrOn) {
        this.rtHrOn = rtHrOn;
    }

    @NonNull
    @Override
    public String toString() {
        return toJson().toString();
    }

    public void setAutoPause(boolean autoPause) {
        this.autoPause = autoPause;
    }

    public void setDisturbMode(int disturbMode) {
        this.disturbMode = disturbMode;
    }

    public void setDisAlert(boolean disAlert) {
        this.disAlert = disAlert;
    }

    public void setHrAlert(boolean hrAlert) {
        this.hrAlert = hrAlert;
    }

    public void setWatchFaceType(int watchFaceType) {
        this.watchFaceType = watchFaceType;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Key names differ from some fields: rtHrOn, liftScreenOn and connectedAdvOn are
            // written with an "is" prefix, and alarm items use "enable".
            json.put("isRtHrOn", rtHrOn);
            json.put("isLiftScreenOn", liftScreenOn);
            json.put("watchFaceType", watchFaceType);
            json.put("isConnectedAdvOn", connectedAdvOn);
            json.put("longPressDef", longPressDef);
            json.put("disturbMode", disturbMode);
            json.put("autoPause", autoPause);
            json.put("hrAlert", hrAlert);
            json.put("paceAlert", paceAlert);
            json.put("disAlert", disAlert);
            json.put("brightness", brightness);
            json.put("language", language);
            // The "alarm" key is written only when the list is non-null and non-empty; an empty
            // list and null both produce JSON without it.
            if (alarms != null && alarms.size() > 0) {
                JSONArray alarmArray = new JSONArray();
                for (AlarmItem item : alarms) {
                    JSONObject alarmJson = new JSONObject();
                    alarmJson.put("index", item.getIndex());
                    alarmJson.put("enable", item.isEnabled());

                    alarmArray.put(alarmJson);
                }
                json.put("alarm", alarmArray);
            }
        } catch (Exception e) {
        }
        return json;
    }
}
