/*
 * A named tracker that forwards Event instances to eventSink and passes flush requests to
 * flushSink. Two trackers are equal when their names match by TimeUtil.contentEquals and their
 * primary flags match.
 */
package analytics.core;

import util.time.TimeUtil;

public class ConfiguredTracker implements EventTracker {
    public String name;
    public boolean primary;
    public String tag;
    public EventSink eventSink;
    public EventSink flushSink;

    public final NormezoAnalytics analytics() {
        return NormezoAnalytics.getInstance();
    }

    public void flush(){
        // Passes null rather than an event, so any sink used here must accept null.
        flushSink.accept(null);
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }
        if(!(obj instanceof ConfiguredTracker)){
            return false;
        }
        ConfiguredTracker configuredTracker = (ConfiguredTracker) obj;
        return !TimeUtil.contentEquals(this.name, configuredTracker.name) || this.primary != configuredTracker.primary ? false : true;
    }

    @Override
    public int hashCode() {
        // Joins name and primary into one string; for example, name "main" with primary true
        // hashes as "maintrue".
        return (this.name + this.primary).hashCode();
    }

    @Override
    public void track(BaseEvent event) {
        // The checks run in this order: disabled analytics, a null event, then any BaseEvent that
        // is not an Event. Each rejection only logs at verbose level and drops the event.
        if (!analytics().isEnabled()) {
            Logs.getLogger().verbose(this.tag, "\u7edf\u8ba1\u529f\u80fd\u672a\u5f00\u542f\uff0c\u4e0d\u8bb0\u5f55\u6253\u70b9\u4e8b\u4ef6");
        } else if (event == null) {
            Logs.getLogger().verbose(this.tag, "\u8bb0\u5f55\u4e8b\u4ef6\u65f6\u6ca1\u6709\u4f20\u4e8b\u4ef6\u8fc7\u6765\uff0c\u4ec0\u4e48\u4e5f\u4e0d\u505a");
        } else if (!(event instanceof Event)) {
            Logs.getLogger().verbose(this.tag, "\u4e0d\u662f\u901a\u8fc7EventBuilders\u751f\u6210\u7684\u4e8b\u4ef6\uff0c\u76f4\u63a5\u5ffd\u7565\uff0c\u4ec0\u4e48\u4e5f\u4e0d\u505a");
        } else {
            Event event2 = (Event) event;
            this.eventSink.accept(event2);
        }
    }


}
