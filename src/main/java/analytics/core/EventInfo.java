/*
 * A builder collects category, action, label, priority and value for an EventInfo. The EventInfo
 * constructor reads each of these through the static getters but stores none of them.
 */
package analytics.core;

/**
 * Created in NormezoAnalytics.init from values the builder collects there.
 */
public class EventInfo {
    public EventInfo(EventInfoBuilder builder) {
        EventInfoBuilder.getCategory(builder);
        EventInfoBuilder.getPriority(builder);
        EventInfoBuilder.getLabel(builder);
        EventInfoBuilder.getAction(builder);
        EventInfoBuilder.getValue(builder);
    }

    public static class EventInfoBuilder {
        public String category;

        public String action;

        public String label;

        /**
         * Has no fluent setter, unlike the other fields, so getValue returns whatever was assigned
         * directly, which is null by default.
         */
        public String value;

        /**
         * Defaults to 0 when setPriority is not called; init fills it from
         * NetworkUtil.getNetworkType.
         */
        public int priority;

        public EventInfoBuilder() {
        }

        public EventInfo.EventInfoBuilder setCategory(String pCategory) {
            this.category = pCategory;
            return this;
        }

        public EventInfo.EventInfoBuilder setAction(String pAction) {
            this.action = pAction;
            return this;
        }

        public EventInfo.EventInfoBuilder setLabel(String pLabel) {
            this.label = pLabel;
            return this;
        }

        public EventInfo.EventInfoBuilder setPriority(int pPriority) {
            this.priority = pPriority;
            return this;
        }
        /**
         * These static accessors take the builder as an argument and return its field unchanged.
         */
        public static String getCategory(EventInfoBuilder builder){
            return builder.category;
        }

        public static int getPriority(EventInfoBuilder builder){
            return builder.priority;
        }

        public static String getLabel(EventInfoBuilder builder){
            return builder.label;
        }

        public static String getAction(EventInfoBuilder builder){
            return builder.action;
        }

        public static String getValue(EventInfoBuilder builder){
            return builder.value;
        }

        /**
         * Each call makes a new EventInfo from the builder's current fields.
         */
        public EventInfo build(){
            return new EventInfo(this);
        }
    }
}
