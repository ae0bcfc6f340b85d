/*
 * Fluent builders that create Event objects for count and page-duration records and stamp each one
 * with the current time and a timezone string. Subclasses of EventBuilder supply createEvent, and
 * the generic self type lets the shared setters return the concrete builder for chaining. build
 * calls createEvent first and then addCommonFields, so the timestamp is taken when build runs.
 */
package analytics.core;

import util.time.TimeUtil;
import util.time.WallClock;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class EventBuilders {
    public static CountEventBuilder newCountBuilder(){
        return new CountEventBuilder();
    }

    public static PageDurationBuilder newPageDurationBuilder(){
        return new PageDurationBuilder();
    }

    /**
     * Calendar offsets are in milliseconds. The timezone string is the converted zone offset, a
     * comma and the raw DST offset, so with no daylight saving it ends in ",0".
     */
    public static void addCommonFields(Event event){
        event.setTimestamp(WallClock.instance().nowMillis());
        Calendar calendar = TimeUtil.getCalendar();
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        event.setTimezone(TimeUtil.toTimeZoneQuarters(zoneOffset) + "," + dstOffset);
    }

    public static class CountEventBuilder extends EventBuilder<CountEventBuilder>{
        public String name;

        @Override
        public Event createEvent() {
            Event event = new Event();
            event.setEventId(this.eventId);
            // Count events carry the caller's eventId, the type "cnt" and the name as their string
            // value.
            event.setType("cnt");
            event.setStringValue(this.name);
            event.setMultipleValue(this.extras);
            return event;
        }

        public CountEventBuilder setName(String name){
            this.name = name;
            return this;
        }

        @Override
        public CountEventBuilder setEventId(String eventId) {
            super.setEventId(eventId);
            return this;
        }

        @Override
        public CountEventBuilder addExtras(Map<String, String> pExtras) {
            super.addExtras(pExtras);
            return this;
        }

        @Override
        public CountEventBuilder addExtra(String key, String value) {
            super.addExtra(key, value);
            return this;
        }

    }

    public abstract static class EventBuilder<T extends EventBuilder<T>>{
        public String eventId;
        public Map<String ,String> extras = new HashMap<>();
        public abstract Event createEvent();
        public T setEventId(String eventId){
            this.eventId = eventId;
            // This unchecked cast holds as long as each subclass passes itself as T, as
            // CountEventBuilder and PageDurationBuilder do.
            return (T)this;
        }
        public String getLogTag() {
            return "HmStat-" + this.getClass().getSimpleName();
        }
        public T addExtras(Map<String,String> pExtras){
            // Null or empty maps are ignored, and putAll overwrites any keys already added.
            if(pExtras != null && !pExtras.isEmpty()){
                extras.putAll(pExtras);
            }
            return (T)this;
        }
        public T addExtra(String key, String value) {
            // A null key is logged as a warning and dropped, while a null value is stored because
            // HashMap allows it.
            if (key != null) {
                extras.put(key, value);
            } else {
                Logs.getLogger().warn(getLogTag(), "EventBuilder.addExtra() called with a null paramName.");
            }

            return (T)this;
        }


        public BaseEvent build() {
            Event event = createEvent();
            addCommonFields(event);
            return event;
        }
    }

    public static class PageDurationBuilder extends EventBuilder<PageDurationBuilder>{
        public Long duration;
        @Override
        public Event createEvent(){
            Event event = new Event();
            // The event id is fixed here, so calling setEventId on this builder does not change
            // the result.
            event.setEventId("PageDuration");
            event.setType("inn");
            // A duration that was never set gives a null number value. A float holds whole
            // milliseconds exactly only up to 16,777,216, and larger values are rounded.
            event.setNumberValue(this.duration != null ? Float.valueOf(this.duration.floatValue()) : null);
            event.setMultipleValue(this.extras);
            return event;
        }
        public PageDurationBuilder setDuration(long duration){
            this.duration = duration;
            return this;
        }

        public PageDurationBuilder setPageName(String pageName){
            // Stored among the extras under the key "PageName", alongside any other extras.
            addExtra("PageName",pageName);
            return this;
        }

    }
}
