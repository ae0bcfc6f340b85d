/*
 * Defines two protocol-buffer lite message types and their read-only interfaces: HawkEventMessage,
 * a flat record of 34 optional unsigned 32-bit fields numbered 1 to 34, and HawkStatisticsMessage,
 * which nests a StatisBase message, a HawkEventMessage and an Nfc message beside one uint32 field
 * and three enum fields. Each message records which fields are present in int bit masks, and
 * getSerializedSize, writeTo, the stream merge and the initialization check all read those same
 * bits, so a field reaches the wire only when its bit is set. Values are built through each nested
 * Builder, which copies its instance before delegating to private setters. Bytes are read back
 * through the static parseFrom overloads, which run dynamicMethod's MERGE_FROM_STREAM branch and
 * then the IS_INITIALIZED check.
 */
package com.xiaomi.hm.health.bt.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds no state of its own; it only groups the two message classes, their two OrBuilder
 * interfaces and the extension-registration hook, so every member is reached through this name.
 */
public final class Hawk {
    /**
     * Adds nothing to the registry because no message in this class declares extensions; callers
     * may still pass the registry to parseFrom, which then finds nothing extra to resolve.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Every field is a uint32 kept in a Java int, so wire values above Integer.MAX_VALUE read back
     * negative: 4294967295 arrives as -1. Presence for field n (1 to 32) lives in bit n-1 of
     * bitField0_, and fields 33 and 34 use bits 0 and 1 of bitField1_, because one int holds only
     * 32 flags.
     */
    public static final class HawkEventMessage extends GeneratedMessageLite<HawkEventMessage, HawkEventMessage.Builder> implements HawkEventMessageOrBuilder {
        /**
         * Wire field numbers; each must equal the number passed to writeUInt32 and
         * computeUInt32Size and the number encoded in the parse switch, whose tag is the number
         * shifted left by three, so field 12 is read under tag 96 and field 30 under tag 240.
         */
        public static final int ALARMPAGE_FIELD_NUMBER = 12;
        public static final int ALIPAYCODE128NUM_FIELD_NUMBER = 30;
        public static final int ALIPAYQRCODENUM_FIELD_NUMBER = 29;
        public static final int COMPASSNUM_FIELD_NUMBER = 28;
        public static final int COMPASSPAGE_FIELD_NUMBER = 16;
        public static final int COUNTDOWNNUM_FIELD_NUMBER = 27;
        public static final int DIAL2DND_FIELD_NUMBER = 3;
        public static final int DIAL2MAINITEM1_FIELD_NUMBER = 5;
        public static final int DIAL2NOTIFY_FIELD_NUMBER = 4;
        public static final HawkEventMessage DEFAULT_INSTANCE = new HawkEventMessage();
        public static final int DIALID_FIELD_NUMBER = 31;
        /**
         * Filled lazily by the GET_PARSER branch with double-checked locking; volatile makes the
         * write from one thread visible to another thread's unlocked null test, so a second parser
         * is not created once the first is published.
         */
        public static volatile Parser<HawkEventMessage> PARSER;
        public static final int LCDONBECAUSEOFEVENT_FIELD_NUMBER = 2;
        public static final int LCDONBECAUSEOFPRESS_FIELD_NUMBER = 1;
        public static final int PAIDETAILPAGE_FIELD_NUMBER = 33;
        public static final int PAIHELPPAGE_FIELD_NUMBER = 34;
        public static final int PAIPAGENUM_FIELD_NUMBER = 32;
        public static final int SETTINGBACKLIGHTPAGE_FIELD_NUMBER = 20;
        public static final int SETTINGLONGPRESSPAGE_FIELD_NUMBER = 19;
        public static final int SETTINGPAGE_FIELD_NUMBER = 17;
        public static final int SETTINGWATCHFACEPAGE_FIELD_NUMBER = 18;
        public static final int SKIPGPSLOCATIONNUM_FIELD_NUMBER = 22;
        public static final int SPORTHISTORYPAGE_FIELD_NUMBER = 9;
        public static final int SPORTPAGE1NUM_FIELD_NUMBER = 23;
        public static final int SPORTPAGE2NUM_FIELD_NUMBER = 24;
        public static final int SPORTPAGE3NUM_FIELD_NUMBER = 25;
        public static final int SPORTPAGE_FIELD_NUMBER = 8;
        public static final int SPORTSETTINGPAGE_FIELD_NUMBER = 10;
        public static final int STATUSPAGE1_FIELD_NUMBER = 6;
        public static final int STATUSPAGE2_FIELD_NUMBER = 7;
        public static final int STOPWATCHNUM_FIELD_NUMBER = 26;
        public static final int TIMERCOUNTDOWNPAGE_FIELD_NUMBER = 15;
        public static final int TIMERPAGE_FIELD_NUMBER = 13;
        public static final int TIMERSTOPWATCHPAGE_FIELD_NUMBER = 14;
        public static final int WAITGPSLOCATIONNUM_FIELD_NUMBER = 21;
        public static final int WEATHERPAGE_FIELD_NUMBER = 11;
        /**
         * Presence flags for fields 1 to 32; bit 31 is the int's sign bit, so when field 32 is
         * present the whole mask is negative, and the code tests that bit with Integer.MIN_VALUE
         * rather than a positive literal.
         */
        public int bitField0_;
        /**
         * Presence flags for fields 33 and 34 only, in bits 0 and 1; its remaining 30 bits are
         * never set by any method here.
         */
        public int bitField1_;
        /**
         * The value fields below default to 0, and an unset field reads the same 0 as one set to
         * 0; only the has methods, backed by the two bit masks, tell the cases apart.
         */
        public int alarmPage_;
        public int alipayCode128Num_;
        public int alipayQRCodeNum_;
        public int compassNum_;
        public int compassPage_;
        public int countdownNum_;
        public int dial2DND_;
        public int dial2MainItem1_;
        public int dial2Notify_;
        public int dialId_;
        public int lcdOnBecauseOfEvent_;
        public int lcdOnBecauseOfPress_;
        public int paiDetailPage_;
        public int paiHelpPage_;
        public int paiPageNum_;
        public int settingBacklightPage_;
        public int settingLongpressPage_;
        public int settingPage_;
        public int settingWatchfacePage_;
        public int skipGpsLocationNum_;
        public int sportHistoryPage_;
        public int sportPage1Num_;
        public int sportPage2Num_;
        public int sportPage3Num_;
        public int sportPage_;
        public int sportSettingPage_;
        public int statusPage1_;
        public int statusPage2_;
        public int stopwatchNum_;
        public int timerCountdownPage_;
        public int timerPage_;
        public int timerStopwatchPage_;
        public int waitGpsLocationNum_;
        public int weatherPage_;
        /**
         * Cached initialization result: -1 means not yet checked, 0 means a required field is
         * missing, 1 means all required fields are present. Only the IS_INITIALIZED branch writes
         * it, and only when its caller asks for the answer to be kept.
         */
        public byte memoizedIsInitialized = (byte) -1;

        /**
         * Mutable front for HawkEventMessage: readers go straight to the wrapped instance, while
         * every set and clear method first calls copyOnWrite and then the instance's private
         * setter, which is the only way outside code can change a field.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<HawkEventMessage, Builder> implements HawkEventMessageOrBuilder {
            private Builder() {
                // The default instance serves as the prototype from which the library creates this
                // builder's own mutable instance, so a fresh builder starts with all 34 fields
                // unset.
                super(HawkEventMessage.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasLcdOnBecauseOfPress() {
                // Read-only calls need no copyOnWrite; they report the state of whatever instance
                // the builder currently wraps, including values set earlier on this builder.
                return ((HawkEventMessage) this.instance).hasLcdOnBecauseOfPress();
            }

            @Override
            public int getLcdOnBecauseOfPress() {
                return ((HawkEventMessage) this.instance).getLcdOnBecauseOfPress();
            }

            public Builder setLcdOnBecauseOfPress(int value) {
                // copyOnWrite runs before the change so that a message already handed out by
                // build() is not altered when the builder is reused afterwards.
                copyOnWrite();
                ((HawkEventMessage) this.instance).setLcdOnBecauseOfPress(value);
                // Returning the builder allows chaining, as in
                // newBuilder().setLcdOnBecauseOfPress(1).setLcdOnBecauseOfEvent(2), which sets
                // fields 1 and 2 and bits 0 and 1.
                return this;
            }

            public Builder clearLcdOnBecauseOfPress() {
                // Clearing resets both the presence bit and the value, so afterwards
                // hasLcdOnBecauseOfPress is false, the getter gives 0 and writeTo leaves field 1
                // out; build() then fails the required-field check until the field is set again.
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearLcdOnBecauseOfPress();
                return this;
            }

            @Override
            public boolean hasLcdOnBecauseOfEvent() {
                return ((HawkEventMessage) this.instance).hasLcdOnBecauseOfEvent();
            }

            @Override
            public int getLcdOnBecauseOfEvent() {
                return ((HawkEventMessage) this.instance).getLcdOnBecauseOfEvent();
            }

            public Builder setLcdOnBecauseOfEvent(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setLcdOnBecauseOfEvent(value);
                return this;
            }

            public Builder clearLcdOnBecauseOfEvent() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearLcdOnBecauseOfEvent();
                return this;
            }

            @Override
            public boolean hasDial2DND() {
                return ((HawkEventMessage) this.instance).hasDial2DND();
            }

            @Override
            public int getDial2DND() {
                return ((HawkEventMessage) this.instance).getDial2DND();
            }

            public Builder setDial2DND(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setDial2DND(value);
                return this;
            }

            public Builder clearDial2DND() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearDial2DND();
                return this;
            }

            @Override
            public boolean hasDial2Notify() {
                return ((HawkEventMessage) this.instance).hasDial2Notify();
            }

            @Override
            public int getDial2Notify() {
                return ((HawkEventMessage) this.instance).getDial2Notify();
            }

            public Builder setDial2Notify(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setDial2Notify(value);
                return this;
            }

            public Builder clearDial2Notify() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearDial2Notify();
                return this;
            }

            @Override
            public boolean hasDial2MainItem1() {
                return ((HawkEventMessage) this.instance).hasDial2MainItem1();
            }

            @Override
            public int getDial2MainItem1() {
                return ((HawkEventMessage) this.instance).getDial2MainItem1();
            }

            /**
             * Field 5 is among the fields 1 to 28 that the IS_INITIALIZED branch demands, so a
             * builder missing it cannot complete build(), though buildPartial still returns the
             * incomplete message.
             */
            public Builder setDial2MainItem1(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setDial2MainItem1(value);
                return this;
            }

            public Builder clearDial2MainItem1() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearDial2MainItem1();
                return this;
            }

            @Override
            public boolean hasStatusPage1() {
                return ((HawkEventMessage) this.instance).hasStatusPage1();
            }

            @Override
            public int getStatusPage1() {
                return ((HawkEventMessage) this.instance).getStatusPage1();
            }

            public Builder setStatusPage1(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setStatusPage1(value);
                return this;
            }

            public Builder clearStatusPage1() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearStatusPage1();
                return this;
            }

            @Override
            public boolean hasStatusPage2() {
                return ((HawkEventMessage) this.instance).hasStatusPage2();
            }

            @Override
            public int getStatusPage2() {
                return ((HawkEventMessage) this.instance).getStatusPage2();
            }

            public Builder setStatusPage2(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setStatusPage2(value);
                return this;
            }

            public Builder clearStatusPage2() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearStatusPage2();
                return this;
            }

            @Override
            public boolean hasSportPage() {
                return ((HawkEventMessage) this.instance).hasSportPage();
            }

            @Override
            public int getSportPage() {
                return ((HawkEventMessage) this.instance).getSportPage();
            }

            /**
             * Stores field 8 and raises bit 7 (mask 128); on the wire it becomes tag 64 followed
             * by the value as a varint.
             */
            public Builder setSportPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSportPage(value);
                return this;
            }

            public Builder clearSportPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSportPage();
                return this;
            }

            @Override
            public boolean hasSportHistoryPage() {
                return ((HawkEventMessage) this.instance).hasSportHistoryPage();
            }

            @Override
            public int getSportHistoryPage() {
                return ((HawkEventMessage) this.instance).getSportHistoryPage();
            }

            public Builder setSportHistoryPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSportHistoryPage(value);
                return this;
            }

            public Builder clearSportHistoryPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSportHistoryPage();
                return this;
            }

            @Override
            public boolean hasSportSettingPage() {
                return ((HawkEventMessage) this.instance).hasSportSettingPage();
            }

            @Override
            public int getSportSettingPage() {
                return ((HawkEventMessage) this.instance).getSportSettingPage();
            }

            public Builder setSportSettingPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSportSettingPage(value);
                return this;
            }

            public Builder clearSportSettingPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSportSettingPage();
                return this;
            }

            @Override
            public boolean hasWeatherPage() {
                return ((HawkEventMessage) this.instance).hasWeatherPage();
            }

            @Override
            public int getWeatherPage() {
                return ((HawkEventMessage) this.instance).getWeatherPage();
            }

            public Builder setWeatherPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setWeatherPage(value);
                return this;
            }

            public Builder clearWeatherPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearWeatherPage();
                return this;
            }

            @Override
            public boolean hasAlarmPage() {
                return ((HawkEventMessage) this.instance).hasAlarmPage();
            }

            @Override
            public int getAlarmPage() {
                return ((HawkEventMessage) this.instance).getAlarmPage();
            }

            public Builder setAlarmPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setAlarmPage(value);
                return this;
            }

            public Builder clearAlarmPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearAlarmPage();
                return this;
            }

            @Override
            public boolean hasTimerPage() {
                return ((HawkEventMessage) this.instance).hasTimerPage();
            }

            @Override
            public int getTimerPage() {
                return ((HawkEventMessage) this.instance).getTimerPage();
            }

            public Builder setTimerPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setTimerPage(value);
                return this;
            }

            public Builder clearTimerPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearTimerPage();
                return this;
            }

            @Override
            public boolean hasTimerStopwatchPage() {
                return ((HawkEventMessage) this.instance).hasTimerStopwatchPage();
            }

            @Override
            public int getTimerStopwatchPage() {
                return ((HawkEventMessage) this.instance).getTimerStopwatchPage();
            }

            public Builder setTimerStopwatchPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setTimerStopwatchPage(value);
                return this;
            }

            public Builder clearTimerStopwatchPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearTimerStopwatchPage();
                return this;
            }

            @Override
            public boolean hasTimerCountdownPage() {
                return ((HawkEventMessage) this.instance).hasTimerCountdownPage();
            }

            @Override
            public int getTimerCountdownPage() {
                return ((HawkEventMessage) this.instance).getTimerCountdownPage();
            }

            public Builder setTimerCountdownPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setTimerCountdownPage(value);
                return this;
            }

            public Builder clearTimerCountdownPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearTimerCountdownPage();
                return this;
            }

            @Override
            public boolean hasCompassPage() {
                return ((HawkEventMessage) this.instance).hasCompassPage();
            }

            @Override
            public int getCompassPage() {
                return ((HawkEventMessage) this.instance).getCompassPage();
            }

            /**
             * Field 16 is written under tag 128, which as a varint is the two bytes 0x80 0x01, so
             * a value of 1 here costs three bytes in total.
             */
            public Builder setCompassPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setCompassPage(value);
                return this;
            }

            public Builder clearCompassPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearCompassPage();
                return this;
            }

            @Override
            public boolean hasSettingPage() {
                return ((HawkEventMessage) this.instance).hasSettingPage();
            }

            @Override
            public int getSettingPage() {
                return ((HawkEventMessage) this.instance).getSettingPage();
            }

            public Builder setSettingPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSettingPage(value);
                return this;
            }

            public Builder clearSettingPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSettingPage();
                return this;
            }

            @Override
            public boolean hasSettingWatchfacePage() {
                return ((HawkEventMessage) this.instance).hasSettingWatchfacePage();
            }

            @Override
            public int getSettingWatchfacePage() {
                return ((HawkEventMessage) this.instance).getSettingWatchfacePage();
            }

            public Builder setSettingWatchfacePage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSettingWatchfacePage(value);
                return this;
            }

            public Builder clearSettingWatchfacePage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSettingWatchfacePage();
                return this;
            }

            @Override
            public boolean hasSettingLongpressPage() {
                return ((HawkEventMessage) this.instance).hasSettingLongpressPage();
            }

            @Override
            public int getSettingLongpressPage() {
                return ((HawkEventMessage) this.instance).getSettingLongpressPage();
            }

            public Builder setSettingLongpressPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSettingLongpressPage(value);
                return this;
            }

            public Builder clearSettingLongpressPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSettingLongpressPage();
                return this;
            }

            @Override
            public boolean hasSettingBacklightPage() {
                return ((HawkEventMessage) this.instance).hasSettingBacklightPage();
            }

            @Override
            public int getSettingBacklightPage() {
                return ((HawkEventMessage) this.instance).getSettingBacklightPage();
            }

            public Builder setSettingBacklightPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSettingBacklightPage(value);
                return this;
            }

            public Builder clearSettingBacklightPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSettingBacklightPage();
                return this;
            }

            @Override
            public boolean hasWaitGpsLocationNum() {
                return ((HawkEventMessage) this.instance).hasWaitGpsLocationNum();
            }

            @Override
            public int getWaitGpsLocationNum() {
                return ((HawkEventMessage) this.instance).getWaitGpsLocationNum();
            }

            public Builder setWaitGpsLocationNum(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setWaitGpsLocationNum(value);
                return this;
            }

            public Builder clearWaitGpsLocationNum() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearWaitGpsLocationNum();
                return this;
            }

            @Override
            public boolean hasSkipGpsLocationNum() {
                return ((HawkEventMessage) this.instance).hasSkipGpsLocationNum();
            }

            @Override
            public int getSkipGpsLocationNum() {
                return ((HawkEventMessage) this.instance).getSkipGpsLocationNum();
            }

            public Builder setSkipGpsLocationNum(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSkipGpsLocationNum(value);
                return this;
            }

            public Builder clearSkipGpsLocationNum() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSkipGpsLocationNum();
                return this;
            }

            @Override
            public boolean hasSportPage1Num() {
                return ((HawkEventMessage) this.instance).hasSportPage1Num();
            }

            @Override
            public int getSportPage1Num() {
                return ((HawkEventMessage) this.instance).getSportPage1Num();
            }

            public Builder setSportPage1Num(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSportPage1Num(value);
                return this;
            }

            public Builder clearSportPage1Num() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSportPage1Num();
                return this;
            }

            @Override
            public boolean hasSportPage2Num() {
                return ((HawkEventMessage) this.instance).hasSportPage2Num();
            }

            @Override
            public int getSportPage2Num() {
                return ((HawkEventMessage) this.instance).getSportPage2Num();
            }

            public Builder setSportPage2Num(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSportPage2Num(value);
                return this;
            }

            public Builder clearSportPage2Num() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSportPage2Num();
                return this;
            }

            @Override
            public boolean hasSportPage3Num() {
                return ((HawkEventMessage) this.instance).hasSportPage3Num();
            }

            @Override
            public int getSportPage3Num() {
                return ((HawkEventMessage) this.instance).getSportPage3Num();
            }

            public Builder setSportPage3Num(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setSportPage3Num(value);
                return this;
            }

            public Builder clearSportPage3Num() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearSportPage3Num();
                return this;
            }

            @Override
            public boolean hasStopwatchNum() {
                return ((HawkEventMessage) this.instance).hasStopwatchNum();
            }

            @Override
            public int getStopwatchNum() {
                return ((HawkEventMessage) this.instance).getStopwatchNum();
            }

            public Builder setStopwatchNum(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setStopwatchNum(value);
                return this;
            }

            public Builder clearStopwatchNum() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearStopwatchNum();
                return this;
            }

            @Override
            public boolean hasCountdownNum() {
                return ((HawkEventMessage) this.instance).hasCountdownNum();
            }

            @Override
            public int getCountdownNum() {
                return ((HawkEventMessage) this.instance).getCountdownNum();
            }

            public Builder setCountdownNum(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setCountdownNum(value);
                return this;
            }

            public Builder clearCountdownNum() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearCountdownNum();
                return this;
            }

            /**
             * Field 28 is the highest-numbered field the IS_INITIALIZED branch requires; every
             * field above it is optional for build().
             */
            @Override
            public boolean hasCompassNum() {
                return ((HawkEventMessage) this.instance).hasCompassNum();
            }

            @Override
            public int getCompassNum() {
                return ((HawkEventMessage) this.instance).getCompassNum();
            }

            public Builder setCompassNum(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setCompassNum(value);
                return this;
            }

            public Builder clearCompassNum() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearCompassNum();
                return this;
            }

            /**
             * Field 29 lies outside the required set, so build() succeeds whether or not it is
             * present, and an absent value is simply not written.
             */
            @Override
            public boolean hasAlipayQRCodeNum() {
                return ((HawkEventMessage) this.instance).hasAlipayQRCodeNum();
            }

            @Override
            public int getAlipayQRCodeNum() {
                return ((HawkEventMessage) this.instance).getAlipayQRCodeNum();
            }

            public Builder setAlipayQRCodeNum(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setAlipayQRCodeNum(value);
                return this;
            }

            public Builder clearAlipayQRCodeNum() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearAlipayQRCodeNum();
                return this;
            }

            @Override
            public boolean hasAlipayCode128Num() {
                return ((HawkEventMessage) this.instance).hasAlipayCode128Num();
            }

            @Override
            public int getAlipayCode128Num() {
                return ((HawkEventMessage) this.instance).getAlipayCode128Num();
            }

            public Builder setAlipayCode128Num(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setAlipayCode128Num(value);
                return this;
            }

            public Builder clearAlipayCode128Num() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearAlipayCode128Num();
                return this;
            }

            @Override
            public boolean hasDialId() {
                return ((HawkEventMessage) this.instance).hasDialId();
            }

            @Override
            public int getDialId() {
                return ((HawkEventMessage) this.instance).getDialId();
            }

            /**
             * Field 31 uses bit 30 (mask 1073741824), the last bit of bitField0_ below the sign
             * bit.
             */
            public Builder setDialId(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setDialId(value);
                return this;
            }

            public Builder clearDialId() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearDialId();
                return this;
            }

            @Override
            public boolean hasPaiPageNum() {
                return ((HawkEventMessage) this.instance).hasPaiPageNum();
            }

            @Override
            public int getPaiPageNum() {
                return ((HawkEventMessage) this.instance).getPaiPageNum();
            }

            /**
             * Field 32 raises bit 31 of bitField0_, the sign bit, so setting it makes that mask
             * negative; all has, size and write code test it with Integer.MIN_VALUE.
             */
            public Builder setPaiPageNum(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setPaiPageNum(value);
                return this;
            }

            public Builder clearPaiPageNum() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearPaiPageNum();
                return this;
            }

            @Override
            public boolean hasPaiDetailPage() {
                return ((HawkEventMessage) this.instance).hasPaiDetailPage();
            }

            @Override
            public int getPaiDetailPage() {
                return ((HawkEventMessage) this.instance).getPaiDetailPage();
            }

            /**
             * Field 33 is the first field whose presence lives in bitField1_, bit 0, since
             * bitField0_ has no free bit left.
             */
            public Builder setPaiDetailPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setPaiDetailPage(value);
                return this;
            }

            public Builder clearPaiDetailPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearPaiDetailPage();
                return this;
            }

            @Override
            public boolean hasPaiHelpPage() {
                return ((HawkEventMessage) this.instance).hasPaiHelpPage();
            }

            @Override
            public int getPaiHelpPage() {
                return ((HawkEventMessage) this.instance).getPaiHelpPage();
            }

            public Builder setPaiHelpPage(int value) {
                copyOnWrite();
                ((HawkEventMessage) this.instance).setPaiHelpPage(value);
                return this;
            }

            /**
             * Clears bit 1 of bitField1_ and zeroes field 34; like every field numbered 29 to 34
             * it is optional, so clearing it never makes build() fail.
             */
            public Builder clearPaiHelpPage() {
                copyOnWrite();
                ((HawkEventMessage) this.instance).clearPaiHelpPage();
                return this;
            }
        }

        @Override
        public boolean hasLcdOnBecauseOfPress() {
            // Bit 0 of bitField0_ marks field 1; the same mask guards its size and write steps and
            // is raised by the parse case for tag 8.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getLcdOnBecauseOfPress() {
            return this.lcdOnBecauseOfPress_;
        }

        /**
         * Private so that a field can change only through the Builder or during parsing; the bit
         * is raised before the value is stored, and both happen without any range check, since any
         * int is a valid uint32 bit pattern.
         */
        private void setLcdOnBecauseOfPress(int value) {
            this.bitField0_ |= 1;
            this.lcdOnBecauseOfPress_ = value;
        }

        private void clearLcdOnBecauseOfPress() {
            // -2 is ~1 in two's complement, so this clears bit 0 and leaves every other presence
            // flag as it was.
            this.bitField0_ &= -2;
            // Zeroing the value too makes a cleared field indistinguishable from one never set,
            // which keeps equality and merging from seeing a stale number behind a clear bit.
            this.lcdOnBecauseOfPress_ = 0;
        }

        @Override
        public boolean hasLcdOnBecauseOfEvent() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getLcdOnBecauseOfEvent() {
            return this.lcdOnBecauseOfEvent_;
        }

        private void setLcdOnBecauseOfEvent(int value) {
            this.bitField0_ |= 2;
            this.lcdOnBecauseOfEvent_ = value;
        }

        private void clearLcdOnBecauseOfEvent() {
            // -3 is ~2, clearing only bit 1, the flag for field 2.
            this.bitField0_ &= -3;
            this.lcdOnBecauseOfEvent_ = 0;
        }

        @Override
        public boolean hasDial2DND() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getDial2DND() {
            return this.dial2DND_;
        }

        private void setDial2DND(int value) {
            this.bitField0_ |= 4;
            this.dial2DND_ = value;
        }

        private void clearDial2DND() {
            this.bitField0_ &= -5;
            this.dial2DND_ = 0;
        }

        @Override
        public boolean hasDial2Notify() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getDial2Notify() {
            return this.dial2Notify_;
        }

        private void setDial2Notify(int value) {
            this.bitField0_ |= 8;
            this.dial2Notify_ = value;
        }

        private void clearDial2Notify() {
            this.bitField0_ &= -9;
            this.dial2Notify_ = 0;
        }

        @Override
        public boolean hasDial2MainItem1() {
            // Field n for n up to 32 is tested with 1 << (n - 1); field 5 therefore uses 16.
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public int getDial2MainItem1() {
            return this.dial2MainItem1_;
        }

        private void setDial2MainItem1(int value) {
            this.bitField0_ |= 16;
            this.dial2MainItem1_ = value;
        }

        private void clearDial2MainItem1() {
            this.bitField0_ &= -17;
            this.dial2MainItem1_ = 0;
        }

        @Override
        public boolean hasStatusPage1() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public int getStatusPage1() {
            return this.statusPage1_;
        }

        private void setStatusPage1(int value) {
            this.bitField0_ |= 32;
            this.statusPage1_ = value;
        }

        private void clearStatusPage1() {
            this.bitField0_ &= -33;
            this.statusPage1_ = 0;
        }

        @Override
        public boolean hasStatusPage2() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public int getStatusPage2() {
            return this.statusPage2_;
        }

        private void setStatusPage2(int value) {
            this.bitField0_ |= 64;
            this.statusPage2_ = value;
        }

        private void clearStatusPage2() {
            // -65 is ~64, clearing only bit 6, the flag for field 7.
            this.bitField0_ &= -65;
            this.statusPage2_ = 0;
        }

        @Override
        public boolean hasSportPage() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public int getSportPage() {
            return this.sportPage_;
        }

        private void setSportPage(int value) {
            this.bitField0_ |= 128;
            this.sportPage_ = value;
        }

        private void clearSportPage() {
            this.bitField0_ &= -129;
            this.sportPage_ = 0;
        }

        @Override
        public boolean hasSportHistoryPage() {
            // 256 is 1 << 8, the flag for field 9.
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public int getSportHistoryPage() {
            return this.sportHistoryPage_;
        }

        private void setSportHistoryPage(int value) {
            this.bitField0_ |= 256;
            this.sportHistoryPage_ = value;
        }

        private void clearSportHistoryPage() {
            this.bitField0_ &= -257;
            this.sportHistoryPage_ = 0;
        }

        @Override
        public boolean hasSportSettingPage() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public int getSportSettingPage() {
            return this.sportSettingPage_;
        }

        private void setSportSettingPage(int value) {
            this.bitField0_ |= 512;
            this.sportSettingPage_ = value;
        }

        private void clearSportSettingPage() {
            this.bitField0_ &= -513;
            this.sportSettingPage_ = 0;
        }

        @Override
        public boolean hasWeatherPage() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public int getWeatherPage() {
            return this.weatherPage_;
        }

        private void setWeatherPage(int value) {
            this.bitField0_ |= 1024;
            this.weatherPage_ = value;
        }

        private void clearWeatherPage() {
            this.bitField0_ &= -1025;
            this.weatherPage_ = 0;
        }

        @Override
        public boolean hasAlarmPage() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public int getAlarmPage() {
            return this.alarmPage_;
        }

        private void setAlarmPage(int value) {
            this.bitField0_ |= 2048;
            this.alarmPage_ = value;
        }

        private void clearAlarmPage() {
            this.bitField0_ &= -2049;
            this.alarmPage_ = 0;
        }

        @Override
        public boolean hasTimerPage() {
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override
        public int getTimerPage() {
            return this.timerPage_;
        }

        private void setTimerPage(int value) {
            this.bitField0_ |= 4096;
            this.timerPage_ = value;
        }

        private void clearTimerPage() {
            this.bitField0_ &= -4097;
            this.timerPage_ = 0;
        }

        @Override
        public boolean hasTimerStopwatchPage() {
            return (this.bitField0_ & 8192) == 8192;
        }

        @Override
        public int getTimerStopwatchPage() {
            return this.timerStopwatchPage_;
        }

        private void setTimerStopwatchPage(int value) {
            this.bitField0_ |= 8192;
            this.timerStopwatchPage_ = value;
        }

        private void clearTimerStopwatchPage() {
            this.bitField0_ &= -8193;
            this.timerStopwatchPage_ = 0;
        }

        @Override
        public boolean hasTimerCountdownPage() {
            // 16384 is 1 << 14, the flag for field 15.
            return (this.bitField0_ & 16384) == 16384;
        }

        @Override
        public int getTimerCountdownPage() {
            return this.timerCountdownPage_;
        }

        private void setTimerCountdownPage(int value) {
            this.bitField0_ |= 16384;
            this.timerCountdownPage_ = value;
        }

        private void clearTimerCountdownPage() {
            this.bitField0_ &= -16385;
            this.timerCountdownPage_ = 0;
        }

        @Override
        public boolean hasCompassPage() {
            // 32768 is 1 << 15, the flag for field 16, the first field with a two-byte tag.
            return (this.bitField0_ & 32768) == 32768;
        }

        @Override
        public int getCompassPage() {
            return this.compassPage_;
        }

        private void setCompassPage(int value) {
            this.bitField0_ |= 32768;
            this.compassPage_ = value;
        }

        private void clearCompassPage() {
            this.bitField0_ &= -32769;
            this.compassPage_ = 0;
        }

        @Override
        public boolean hasSettingPage() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public int getSettingPage() {
            return this.settingPage_;
        }

        private void setSettingPage(int value) {
            this.bitField0_ |= 65536;
            this.settingPage_ = value;
        }

        private void clearSettingPage() {
            this.bitField0_ &= -65537;
            this.settingPage_ = 0;
        }

        @Override
        public boolean hasSettingWatchfacePage() {
            return (this.bitField0_ & 131072) == 131072;
        }

        @Override
        public int getSettingWatchfacePage() {
            return this.settingWatchfacePage_;
        }

        private void setSettingWatchfacePage(int value) {
            this.bitField0_ |= 131072;
            this.settingWatchfacePage_ = value;
        }

        private void clearSettingWatchfacePage() {
            this.bitField0_ &= -131073;
            this.settingWatchfacePage_ = 0;
        }

        @Override
        public boolean hasSettingLongpressPage() {
            return (this.bitField0_ & 262144) == 262144;
        }

        @Override
        public int getSettingLongpressPage() {
            return this.settingLongpressPage_;
        }

        private void setSettingLongpressPage(int value) {
            this.bitField0_ |= 262144;
            this.settingLongpressPage_ = value;
        }

        private void clearSettingLongpressPage() {
            // -262145 is ~262144, clearing only bit 18, the flag for field 19.
            this.bitField0_ &= -262145;
            this.settingLongpressPage_ = 0;
        }

        @Override
        public boolean hasSettingBacklightPage() {
            return (this.bitField0_ & 524288) == 524288;
        }

        @Override
        public int getSettingBacklightPage() {
            return this.settingBacklightPage_;
        }

        private void setSettingBacklightPage(int value) {
            this.bitField0_ |= 524288;
            this.settingBacklightPage_ = value;
        }

        private void clearSettingBacklightPage() {
            this.bitField0_ &= -524289;
            this.settingBacklightPage_ = 0;
        }

        @Override
        public boolean hasWaitGpsLocationNum() {
            return (this.bitField0_ & 1048576) == 1048576;
        }

        @Override
        public int getWaitGpsLocationNum() {
            return this.waitGpsLocationNum_;
        }

        private void setWaitGpsLocationNum(int value) {
            this.bitField0_ |= 1048576;
            this.waitGpsLocationNum_ = value;
        }

        private void clearWaitGpsLocationNum() {
            this.bitField0_ &= -1048577;
            this.waitGpsLocationNum_ = 0;
        }

        @Override
        public boolean hasSkipGpsLocationNum() {
            return (this.bitField0_ & 2097152) == 2097152;
        }

        @Override
        public int getSkipGpsLocationNum() {
            return this.skipGpsLocationNum_;
        }

        private void setSkipGpsLocationNum(int value) {
            this.bitField0_ |= 2097152;
            this.skipGpsLocationNum_ = value;
        }

        private void clearSkipGpsLocationNum() {
            this.bitField0_ &= -2097153;
            this.skipGpsLocationNum_ = 0;
        }

        @Override
        public boolean hasSportPage1Num() {
            // 4194304 is 1 << 22, the flag for field 23.
            return (this.bitField0_ & 4194304) == 4194304;
        }

        @Override
        public int getSportPage1Num() {
            return this.sportPage1Num_;
        }

        private void setSportPage1Num(int value) {
            this.bitField0_ |= 4194304;
            this.sportPage1Num_ = value;
        }

        private void clearSportPage1Num() {
            this.bitField0_ &= -4194305;
            this.sportPage1Num_ = 0;
        }

        @Override
        public boolean hasSportPage2Num() {
            return (this.bitField0_ & 8388608) == 8388608;
        }

        @Override
        public int getSportPage2Num() {
            return this.sportPage2Num_;
        }

        private void setSportPage2Num(int value) {
            this.bitField0_ |= 8388608;
            this.sportPage2Num_ = value;
        }

        private void clearSportPage2Num() {
            this.bitField0_ &= -8388609;
            this.sportPage2Num_ = 0;
        }

        @Override
        public boolean hasSportPage3Num() {
            return (this.bitField0_ & 16777216) == 16777216;
        }

        @Override
        public int getSportPage3Num() {
            return this.sportPage3Num_;
        }

        private void setSportPage3Num(int value) {
            this.bitField0_ |= 16777216;
            this.sportPage3Num_ = value;
        }

        private void clearSportPage3Num() {
            this.bitField0_ &= -16777217;
            this.sportPage3Num_ = 0;
        }

        @Override
        public boolean hasStopwatchNum() {
            return (this.bitField0_ & 33554432) == 33554432;
        }

        @Override
        public int getStopwatchNum() {
            return this.stopwatchNum_;
        }

        private void setStopwatchNum(int value) {
            this.bitField0_ |= 33554432;
            this.stopwatchNum_ = value;
        }

        private void clearStopwatchNum() {
            this.bitField0_ &= -33554433;
            this.stopwatchNum_ = 0;
        }

        @Override
        public boolean hasCountdownNum() {
            return (this.bitField0_ & 67108864) == 67108864;
        }

        @Override
        public int getCountdownNum() {
            return this.countdownNum_;
        }

        private void setCountdownNum(int value) {
            this.bitField0_ |= 67108864;
            this.countdownNum_ = value;
        }

        private void clearCountdownNum() {
            this.bitField0_ &= -67108865;
            this.countdownNum_ = 0;
        }

        @Override
        public boolean hasCompassNum() {
            // 134217728 is 1 << 27, the flag for field 28, the last required field.
            return (this.bitField0_ & 134217728) == 134217728;
        }

        @Override
        public int getCompassNum() {
            return this.compassNum_;
        }

        private void setCompassNum(int value) {
            this.bitField0_ |= 134217728;
            this.compassNum_ = value;
        }

        private void clearCompassNum() {
            this.bitField0_ &= -134217729;
            this.compassNum_ = 0;
        }

        @Override
        public boolean hasAlipayQRCodeNum() {
            return (this.bitField0_ & 268435456) == 268435456;
        }

        @Override
        public int getAlipayQRCodeNum() {
            return this.alipayQRCodeNum_;
        }

        private void setAlipayQRCodeNum(int value) {
            this.bitField0_ |= 268435456;
            this.alipayQRCodeNum_ = value;
        }

        private void clearAlipayQRCodeNum() {
            this.bitField0_ &= -268435457;
            this.alipayQRCodeNum_ = 0;
        }

        @Override
        public boolean hasAlipayCode128Num() {
            return (this.bitField0_ & 536870912) == 536870912;
        }

        @Override
        public int getAlipayCode128Num() {
            return this.alipayCode128Num_;
        }

        private void setAlipayCode128Num(int value) {
            this.bitField0_ |= 536870912;
            this.alipayCode128Num_ = value;
        }

        private void clearAlipayCode128Num() {
            this.bitField0_ &= -536870913;
            this.alipayCode128Num_ = 0;
        }

        @Override
        public boolean hasDialId() {
            // 1073741824 is 1 << 30, the flag for field 31.
            return (this.bitField0_ & 1073741824) == 1073741824;
        }

        @Override
        public int getDialId() {
            return this.dialId_;
        }

        private void setDialId(int value) {
            this.bitField0_ |= 1073741824;
            this.dialId_ = value;
        }

        private void clearDialId() {
            this.bitField0_ &= -1073741825;
            this.dialId_ = 0;
        }

        @Override
        public boolean hasPaiPageNum() {
            // Bit 31 is the sign bit, so the mask is Integer.MIN_VALUE (0x80000000); the and
            // isolates that single bit, and comparing with MIN_VALUE is then true exactly when
            // field 32 is present.
            return (this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE;
        }

        @Override
        public int getPaiPageNum() {
            return this.paiPageNum_;
        }

        private void setPaiPageNum(int value) {
            // Or-ing in MIN_VALUE sets only bit 31, which turns bitField0_ negative; nothing in
            // this class treats that sign as meaningful.
            this.bitField0_ |= Integer.MIN_VALUE;
            this.paiPageNum_ = value;
        }

        private void clearPaiPageNum() {
            // Integer.MAX_VALUE is ~Integer.MIN_VALUE, so this and clears bit 31 alone and keeps
            // the flags of fields 1 to 31.
            this.bitField0_ &= Integer.MAX_VALUE;
            this.paiPageNum_ = 0;
        }

        @Override
        public boolean hasPaiDetailPage() {
            // Field 33 is the first flag in bitField1_, bit 0, because field 32 used up the last
            // bit of bitField0_.
            return (this.bitField1_ & 1) == 1;
        }

        @Override
        public int getPaiDetailPage() {
            return this.paiDetailPage_;
        }

        private void setPaiDetailPage(int value) {
            this.bitField1_ |= 1;
            this.paiDetailPage_ = value;
        }

        private void clearPaiDetailPage() {
            // -2 is ~1, clearing bit 0 of bitField1_ and leaving field 34's flag alone.
            this.bitField1_ &= -2;
            this.paiDetailPage_ = 0;
        }

        @Override
        public boolean hasPaiHelpPage() {
            return (this.bitField1_ & 2) == 2;
        }

        @Override
        public int getPaiHelpPage() {
            return this.paiHelpPage_;
        }

        private void setPaiHelpPage(int value) {
            this.bitField1_ |= 2;
            this.paiHelpPage_ = value;
        }

        private void clearPaiHelpPage() {
            // -3 is ~2, clearing bit 1 of bitField1_, the flag for field 34.
            this.bitField1_ &= -3;
            this.paiHelpPage_ = 0;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize, inherited from the library base class, holds -1 until the
            // size has been worked out once; after that the stored figure is returned without
            // walking the fields.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The size is the sum, over present fields only, of tag bytes plus varint value bytes.
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // For field 1, the tag 8 takes one byte: the value 5 gives 1 + 1 = 2 bytes, 300
                // gives 1 + 2 = 3, and -1, treated as the unsigned 4294967295, gives 1 + 5 = 6.
                size += CodedOutputStream.computeUInt32Size(1, this.lcdOnBecauseOfPress_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.lcdOnBecauseOfEvent_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.dial2DND_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.dial2Notify_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.dial2MainItem1_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.statusPage1_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeUInt32Size(7, this.statusPage2_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeUInt32Size(8, this.sportPage_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeUInt32Size(9, this.sportHistoryPage_);
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeUInt32Size(10, this.sportSettingPage_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeUInt32Size(11, this.weatherPage_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeUInt32Size(12, this.alarmPage_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeUInt32Size(13, this.timerPage_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeUInt32Size(14, this.timerStopwatchPage_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.computeUInt32Size(15, this.timerCountdownPage_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                // From field 16 on the tag needs two bytes, so field 16 with value 1 costs 2 + 1 =
                // 3 bytes.
                size += CodedOutputStream.computeUInt32Size(16, this.compassPage_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size += CodedOutputStream.computeUInt32Size(17, this.settingPage_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                size += CodedOutputStream.computeUInt32Size(18, this.settingWatchfacePage_);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                size += CodedOutputStream.computeUInt32Size(19, this.settingLongpressPage_);
            }
            if ((this.bitField0_ & 524288) == 524288) {
                size += CodedOutputStream.computeUInt32Size(20, this.settingBacklightPage_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                size += CodedOutputStream.computeUInt32Size(21, this.waitGpsLocationNum_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                size += CodedOutputStream.computeUInt32Size(22, this.skipGpsLocationNum_);
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                size += CodedOutputStream.computeUInt32Size(23, this.sportPage1Num_);
            }
            if ((this.bitField0_ & 8388608) == 8388608) {
                size += CodedOutputStream.computeUInt32Size(24, this.sportPage2Num_);
            }
            if ((this.bitField0_ & 16777216) == 16777216) {
                size += CodedOutputStream.computeUInt32Size(25, this.sportPage3Num_);
            }
            if ((this.bitField0_ & 33554432) == 33554432) {
                size += CodedOutputStream.computeUInt32Size(26, this.stopwatchNum_);
            }
            if ((this.bitField0_ & 67108864) == 67108864) {
                size += CodedOutputStream.computeUInt32Size(27, this.countdownNum_);
            }
            if ((this.bitField0_ & 134217728) == 134217728) {
                size += CodedOutputStream.computeUInt32Size(28, this.compassNum_);
            }
            if ((this.bitField0_ & 268435456) == 268435456) {
                size += CodedOutputStream.computeUInt32Size(29, this.alipayQRCodeNum_);
            }
            if ((this.bitField0_ & 536870912) == 536870912) {
                size += CodedOutputStream.computeUInt32Size(30, this.alipayCode128Num_);
            }
            if ((this.bitField0_ & 1073741824) == 1073741824) {
                size += CodedOutputStream.computeUInt32Size(31, this.dialId_);
            }
            // Presence of field 32 is read from the sign bit, matching the test in hasPaiPageNum
            // and in writeTo.
            if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                size += CodedOutputStream.computeUInt32Size(32, this.paiPageNum_);
            }
            // The last two fields take their presence from bitField1_; without these checks fields
            // 33 and 34 would be neither sized nor written.
            if ((this.bitField1_ & 1) == 1) {
                size += CodedOutputStream.computeUInt32Size(33, this.paiDetailPage_);
            }
            if ((this.bitField1_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(34, this.paiHelpPage_);
            }
            // Adds the bytes kept from parsing for tags this class did not recognise, so the size
            // matches what writeTo emits, since writeTo replays them.
            size += this.unknownFields.getSerializedSize();
            // Stored for later calls; the private setters shown here do not reset this cache.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // A message holding only field 1 = 5 serializes as the two bytes 0x08 0x05: tag 8,
                // then the varint 5.
                output.writeUInt32(1, this.lcdOnBecauseOfPress_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.lcdOnBecauseOfEvent_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.dial2DND_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.dial2Notify_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeUInt32(5, this.dial2MainItem1_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeUInt32(6, this.statusPage1_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeUInt32(7, this.statusPage2_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeUInt32(8, this.sportPage_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeUInt32(9, this.sportHistoryPage_);
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeUInt32(10, this.sportSettingPage_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeUInt32(11, this.weatherPage_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeUInt32(12, this.alarmPage_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeUInt32(13, this.timerPage_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.writeUInt32(14, this.timerStopwatchPage_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.writeUInt32(15, this.timerCountdownPage_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                // Field 16 goes out with the two-byte tag 0x80 0x01 ahead of its value.
                output.writeUInt32(16, this.compassPage_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                output.writeUInt32(17, this.settingPage_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                output.writeUInt32(18, this.settingWatchfacePage_);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                output.writeUInt32(19, this.settingLongpressPage_);
            }
            if ((this.bitField0_ & 524288) == 524288) {
                output.writeUInt32(20, this.settingBacklightPage_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                output.writeUInt32(21, this.waitGpsLocationNum_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                output.writeUInt32(22, this.skipGpsLocationNum_);
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                output.writeUInt32(23, this.sportPage1Num_);
            }
            if ((this.bitField0_ & 8388608) == 8388608) {
                output.writeUInt32(24, this.sportPage2Num_);
            }
            if ((this.bitField0_ & 16777216) == 16777216) {
                output.writeUInt32(25, this.sportPage3Num_);
            }
            if ((this.bitField0_ & 33554432) == 33554432) {
                output.writeUInt32(26, this.stopwatchNum_);
            }
            if ((this.bitField0_ & 67108864) == 67108864) {
                output.writeUInt32(27, this.countdownNum_);
            }
            if ((this.bitField0_ & 134217728) == 134217728) {
                output.writeUInt32(28, this.compassNum_);
            }
            if ((this.bitField0_ & 268435456) == 268435456) {
                output.writeUInt32(29, this.alipayQRCodeNum_);
            }
            if ((this.bitField0_ & 536870912) == 536870912) {
                output.writeUInt32(30, this.alipayCode128Num_);
            }
            if ((this.bitField0_ & 1073741824) == 1073741824) {
                output.writeUInt32(31, this.dialId_);
            }
            if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                // Field 32's tag 256 is written as the varint bytes 0x80 0x02.
                output.writeUInt32(32, this.paiPageNum_);
            }
            if ((this.bitField1_ & 1) == 1) {
                output.writeUInt32(33, this.paiDetailPage_);
            }
            if ((this.bitField1_ & 2) == 2) {
                // Field 34's tag 272 is written as the varint bytes 0x90 0x02.
                output.writeUInt32(34, this.paiHelpPage_);
            }
            // Unrecognised fields kept from parsing are written last, after all known fields,
            // which the size sum above counts too.
            this.unknownFields.writeTo(output);
        }

        public static HawkEventMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            // The library parses the array and then checks initialization, so an array that lacks
            // any of fields 1 to 28 raises InvalidProtocolBufferException instead of returning a
            // partial message.
            return (HawkEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HawkEventMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            // Same as the one-argument form; the registry is passed through, though no field here
            // is an extension.
            return (HawkEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HawkEventMessage parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
            // Reads the bytes held by the ByteString with the same required-field check as the
            // array form.
            return (HawkEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HawkEventMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (HawkEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HawkEventMessage parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            // Consumes fields from the given stream until its end or an end-group tag; the stream
            // can be shared with surrounding code.
            return (HawkEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HawkEventMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (HawkEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HawkEventMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
            // Reads the whole stream; IOExceptions raised while reading arrive as
            // InvalidProtocolBufferException, because the merge branch converts them before they
            // leave dynamicMethod.
            return (HawkEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HawkEventMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (HawkEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HawkEventMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            // Expects a varint length prefix, then parses exactly that many bytes, so several
            // messages can be read back to back from one stream; at the end of the stream the
            // library returns null rather than a message.
            return (HawkEventMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HawkEventMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (HawkEventMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the empty default, so the new builder has every field unset.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HawkEventMessage prototype) {
            // Merges the prototype into an empty builder, copying each field that is set in the
            // prototype and leaving its unset fields unset.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh mutable instance with both bit masks 0, used for builders and as the
                    // target of parsing.
                    return new HawkEventMessage();
                // Answers with DEFAULT_INSTANCE for initialized and null for not initialized, a
                // non-null result standing for true; arg0 is a Boolean saying whether the answer
                // may be stored in memoizedIsInitialized.
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    // A stored answer short-circuits the field checks; 1 means all required fields
                    // were present at the last stored check.
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // Fields 1 to 28 are tested in order and the first missing one decides; a
                    // message with every field but field 5 set returns null at the
                    // hasDial2MainItem1 test.
                    if (!hasLcdOnBecauseOfPress()) {
                        // When the caller did not ask to memoize, the failure is reported without
                        // being stored, so a later call checks the fields again.
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasLcdOnBecauseOfEvent()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasDial2DND()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasDial2Notify()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasDial2MainItem1()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasStatusPage1()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasStatusPage2()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSportPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSportHistoryPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSportSettingPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasWeatherPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasAlarmPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasTimerPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasTimerStopwatchPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasTimerCountdownPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasCompassPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSettingPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSettingWatchfacePage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSettingLongpressPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSettingBacklightPage()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasWaitGpsLocationNum()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSkipGpsLocationNum()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSportPage1Num()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSportPage2Num()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSportPage3Num()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasStopwatchNum()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasCountdownNum()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasCompassNum()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else {
                        // Success is stored only on request, yet DEFAULT_INSTANCE is returned
                        // either way, since the result just has to be non-null.
                        if (((Boolean) arg0).booleanValue()) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                // arg0 is the visitor and arg1 the other message; each visitInt receives both
                // presence flags and both values, and with the merge visitor it keeps the other
                // message's value wherever the other has the field set.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    HawkEventMessage other = (HawkEventMessage) arg1;
                    this.lcdOnBecauseOfPress_ = visitor.visitInt(hasLcdOnBecauseOfPress(), this.lcdOnBecauseOfPress_, other.hasLcdOnBecauseOfPress(), other.lcdOnBecauseOfPress_);
                    this.lcdOnBecauseOfEvent_ = visitor.visitInt(hasLcdOnBecauseOfEvent(), this.lcdOnBecauseOfEvent_, other.hasLcdOnBecauseOfEvent(), other.lcdOnBecauseOfEvent_);
                    this.dial2DND_ = visitor.visitInt(hasDial2DND(), this.dial2DND_, other.hasDial2DND(), other.dial2DND_);
                    this.dial2Notify_ = visitor.visitInt(hasDial2Notify(), this.dial2Notify_, other.hasDial2Notify(), other.dial2Notify_);
                    this.dial2MainItem1_ = visitor.visitInt(hasDial2MainItem1(), this.dial2MainItem1_, other.hasDial2MainItem1(), other.dial2MainItem1_);
                    this.statusPage1_ = visitor.visitInt(hasStatusPage1(), this.statusPage1_, other.hasStatusPage1(), other.statusPage1_);
                    this.statusPage2_ = visitor.visitInt(hasStatusPage2(), this.statusPage2_, other.hasStatusPage2(), other.statusPage2_);
                    this.sportPage_ = visitor.visitInt(hasSportPage(), this.sportPage_, other.hasSportPage(), other.sportPage_);
                    this.sportHistoryPage_ = visitor.visitInt(hasSportHistoryPage(), this.sportHistoryPage_, other.hasSportHistoryPage(), other.sportHistoryPage_);
                    this.sportSettingPage_ = visitor.visitInt(hasSportSettingPage(), this.sportSettingPage_, other.hasSportSettingPage(), other.sportSettingPage_);
                    this.weatherPage_ = visitor.visitInt(hasWeatherPage(), this.weatherPage_, other.hasWeatherPage(), other.weatherPage_);
                    this.alarmPage_ = visitor.visitInt(hasAlarmPage(), this.alarmPage_, other.hasAlarmPage(), other.alarmPage_);
                    this.timerPage_ = visitor.visitInt(hasTimerPage(), this.timerPage_, other.hasTimerPage(), other.timerPage_);
                    this.timerStopwatchPage_ = visitor.visitInt(hasTimerStopwatchPage(), this.timerStopwatchPage_, other.hasTimerStopwatchPage(), other.timerStopwatchPage_);
                    this.timerCountdownPage_ = visitor.visitInt(hasTimerCountdownPage(), this.timerCountdownPage_, other.hasTimerCountdownPage(), other.timerCountdownPage_);
                    this.compassPage_ = visitor.visitInt(hasCompassPage(), this.compassPage_, other.hasCompassPage(), other.compassPage_);
                    this.settingPage_ = visitor.visitInt(hasSettingPage(), this.settingPage_, other.hasSettingPage(), other.settingPage_);
                    this.settingWatchfacePage_ = visitor.visitInt(hasSettingWatchfacePage(), this.settingWatchfacePage_, other.hasSettingWatchfacePage(), other.settingWatchfacePage_);
                    this.settingLongpressPage_ = visitor.visitInt(hasSettingLongpressPage(), this.settingLongpressPage_, other.hasSettingLongpressPage(), other.settingLongpressPage_);
                    this.settingBacklightPage_ = visitor.visitInt(hasSettingBacklightPage(), this.settingBacklightPage_, other.hasSettingBacklightPage(), other.settingBacklightPage_);
                    this.waitGpsLocationNum_ = visitor.visitInt(hasWaitGpsLocationNum(), this.waitGpsLocationNum_, other.hasWaitGpsLocationNum(), other.waitGpsLocationNum_);
                    this.skipGpsLocationNum_ = visitor.visitInt(hasSkipGpsLocationNum(), this.skipGpsLocationNum_, other.hasSkipGpsLocationNum(), other.skipGpsLocationNum_);
                    this.sportPage1Num_ = visitor.visitInt(hasSportPage1Num(), this.sportPage1Num_, other.hasSportPage1Num(), other.sportPage1Num_);
                    this.sportPage2Num_ = visitor.visitInt(hasSportPage2Num(), this.sportPage2Num_, other.hasSportPage2Num(), other.sportPage2Num_);
                    this.sportPage3Num_ = visitor.visitInt(hasSportPage3Num(), this.sportPage3Num_, other.hasSportPage3Num(), other.sportPage3Num_);
                    this.stopwatchNum_ = visitor.visitInt(hasStopwatchNum(), this.stopwatchNum_, other.hasStopwatchNum(), other.stopwatchNum_);
                    this.countdownNum_ = visitor.visitInt(hasCountdownNum(), this.countdownNum_, other.hasCountdownNum(), other.countdownNum_);
                    this.compassNum_ = visitor.visitInt(hasCompassNum(), this.compassNum_, other.hasCompassNum(), other.compassNum_);
                    this.alipayQRCodeNum_ = visitor.visitInt(hasAlipayQRCodeNum(), this.alipayQRCodeNum_, other.hasAlipayQRCodeNum(), other.alipayQRCodeNum_);
                    this.alipayCode128Num_ = visitor.visitInt(hasAlipayCode128Num(), this.alipayCode128Num_, other.hasAlipayCode128Num(), other.alipayCode128Num_);
                    this.dialId_ = visitor.visitInt(hasDialId(), this.dialId_, other.hasDialId(), other.dialId_);
                    this.paiPageNum_ = visitor.visitInt(hasPaiPageNum(), this.paiPageNum_, other.hasPaiPageNum(), other.paiPageNum_);
                    this.paiDetailPage_ = visitor.visitInt(hasPaiDetailPage(), this.paiDetailPage_, other.hasPaiDetailPage(), other.paiDetailPage_);
                    this.paiHelpPage_ = visitor.visitInt(hasPaiHelpPage(), this.paiHelpPage_, other.hasPaiHelpPage(), other.paiHelpPage_);
                    // Presence bits are combined only for a merge; for any other visitor both
                    // masks stay as they are. For example, bits 0b0011 here and 0b0110 in other
                    // give 0b0111.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                        this.bitField1_ |= other.bitField1_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // arg0 is the input and arg1 the registry; each known tag raises its presence
                    // bit and reads a varint, and a field met twice keeps its last value, so tag 8
                    // carrying 3 and then 7 leaves field 1 at 7.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 shifted left by three with wire type 0, the
                                // varint type.
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.lcdOnBecauseOfPress_ = input.readUInt32();
                                    break;
                                case 16:
                                    this.bitField0_ |= 2;
                                    this.lcdOnBecauseOfEvent_ = input.readUInt32();
                                    break;
                                case 24:
                                    this.bitField0_ |= 4;
                                    this.dial2DND_ = input.readUInt32();
                                    break;
                                case 32:
                                    this.bitField0_ |= 8;
                                    this.dial2Notify_ = input.readUInt32();
                                    break;
                                case 40:
                                    this.bitField0_ |= 16;
                                    this.dial2MainItem1_ = input.readUInt32();
                                    break;
                                case 48:
                                    this.bitField0_ |= 32;
                                    this.statusPage1_ = input.readUInt32();
                                    break;
                                case 56:
                                    this.bitField0_ |= 64;
                                    this.statusPage2_ = input.readUInt32();
                                    break;
                                case 64:
                                    this.bitField0_ |= 128;
                                    this.sportPage_ = input.readUInt32();
                                    break;
                                case 72:
                                    this.bitField0_ |= 256;
                                    this.sportHistoryPage_ = input.readUInt32();
                                    break;
                                case 80:
                                    this.bitField0_ |= 512;
                                    this.sportSettingPage_ = input.readUInt32();
                                    break;
                                case 88:
                                    this.bitField0_ |= 1024;
                                    this.weatherPage_ = input.readUInt32();
                                    break;
                                case 96:
                                    this.bitField0_ |= 2048;
                                    this.alarmPage_ = input.readUInt32();
                                    break;
                                case 104:
                                    this.bitField0_ |= 4096;
                                    this.timerPage_ = input.readUInt32();
                                    break;
                                case 112:
                                    this.bitField0_ |= 8192;
                                    this.timerStopwatchPage_ = input.readUInt32();
                                    break;
                                case 120:
                                    this.bitField0_ |= 16384;
                                    this.timerCountdownPage_ = input.readUInt32();
                                    break;
                                // Tag 128 is field 16 shifted left by three, the first tag that
                                // takes two bytes on the wire.
                                case 128:
                                    this.bitField0_ |= 32768;
                                    this.compassPage_ = input.readUInt32();
                                    break;
                                case 136:
                                    this.bitField0_ |= 65536;
                                    this.settingPage_ = input.readUInt32();
                                    break;
                                case 144:
                                    this.bitField0_ |= 131072;
                                    this.settingWatchfacePage_ = input.readUInt32();
                                    break;
                                case 152:
                                    this.bitField0_ |= 262144;
                                    this.settingLongpressPage_ = input.readUInt32();
                                    break;
                                case 160:
                                    this.bitField0_ |= 524288;
                                    this.settingBacklightPage_ = input.readUInt32();
                                    break;
                                case 168:
                                    this.bitField0_ |= 1048576;
                                    this.waitGpsLocationNum_ = input.readUInt32();
                                    break;
                                case 176:
                                    this.bitField0_ |= 2097152;
                                    this.skipGpsLocationNum_ = input.readUInt32();
                                    break;
                                case 184:
                                    this.bitField0_ |= 4194304;
                                    this.sportPage1Num_ = input.readUInt32();
                                    break;
                                case 192:
                                    this.bitField0_ |= 8388608;
                                    this.sportPage2Num_ = input.readUInt32();
                                    break;
                                case 200:
                                    this.bitField0_ |= 16777216;
                                    this.sportPage3Num_ = input.readUInt32();
                                    break;
                                case 208:
                                    this.bitField0_ |= 33554432;
                                    this.stopwatchNum_ = input.readUInt32();
                                    break;
                                case 216:
                                    this.bitField0_ |= 67108864;
                                    this.countdownNum_ = input.readUInt32();
                                    break;
                                case 224:
                                    this.bitField0_ |= 134217728;
                                    this.compassNum_ = input.readUInt32();
                                    break;
                                case 232:
                                    this.bitField0_ |= 268435456;
                                    this.alipayQRCodeNum_ = input.readUInt32();
                                    break;
                                case 240:
                                    this.bitField0_ |= 536870912;
                                    this.alipayCode128Num_ = input.readUInt32();
                                    break;
                                case 248:
                                    this.bitField0_ |= 1073741824;
                                    this.dialId_ = input.readUInt32();
                                    break;
                                // Tag 256 is field 32 shifted left by three; reading it sets the
                                // sign bit of bitField0_.
                                case 256:
                                    this.bitField0_ |= Integer.MIN_VALUE;
                                    this.paiPageNum_ = input.readUInt32();
                                    break;
                                // Tag 264 is field 33 shifted left by three; from here the
                                // presence bits go to bitField1_.
                                case 264:
                                    this.bitField1_ |= 1;
                                    this.paiDetailPage_ = input.readUInt32();
                                    break;
                                case 272:
                                    this.bitField1_ |= 2;
                                    this.paiHelpPage_ = input.readUInt32();
                                    break;
                                // Any other tag, including a known field number sent with another
                                // wire type such as tag 10 for field 1, is kept in unknownFields;
                                // parseUnknownField returns false on an end-group tag, which stops
                                // the loop.
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception records this partly filled message, and the
                            // RuntimeException wrapper lets it leave dynamicMethod, which declares
                            // no checked exceptions; the library's parse path unwraps the cause
                            // for the caller.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // carrying the same message and the partial result, so callers see a
                            // single exception type.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    // Leaves the switch and reaches the final return of DEFAULT_INSTANCE; the
                    // parsed data stays in this instance.
                    break;
                case MAKE_IMMUTABLE:
                    // No field is a list or map, so there is nothing to freeze and null is
                    // returned.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked test skips the lock once PARSER is set,
                    // and the second test inside the lock stops two threads from each creating
                    // one.
                    if (PARSER == null) {
                        synchronized (HawkEventMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // The switch is meant to cover every operation the library sends; anything
                    // else is rejected.
                    throw new UnsupportedOperationException();
            }
            // Only the stream-merge branch ends here instead of returning inside the switch.
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs after every static field above, including DEFAULT_INSTANCE, is set, and marks
            // the shared default immutable before any caller can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static HawkEventMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HawkEventMessage> parser() {
            // getParserForType goes through the GET_PARSER branch, so this returns the same lazily
            // created PARSER on each call.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Implemented by both the message and its Builder, so code that only reads fields can accept
     * either.
     */
    public interface HawkEventMessageOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each getter returns 0 for an unset field; use the matching has method to tell unset from
         * 0.
         */
        int getAlarmPage();

        int getAlipayCode128Num();

        int getAlipayQRCodeNum();

        int getCompassNum();

        int getCompassPage();

        int getCountdownNum();

        int getDial2DND();

        int getDial2MainItem1();

        int getDial2Notify();

        int getDialId();

        int getLcdOnBecauseOfEvent();

        int getLcdOnBecauseOfPress();

        int getPaiDetailPage();

        int getPaiHelpPage();

        int getPaiPageNum();

        int getSettingBacklightPage();

        int getSettingLongpressPage();

        int getSettingPage();

        int getSettingWatchfacePage();

        int getSkipGpsLocationNum();

        int getSportHistoryPage();

        int getSportPage();

        int getSportPage1Num();

        int getSportPage2Num();

        int getSportPage3Num();

        int getSportSettingPage();

        int getStatusPage1();

        int getStatusPage2();

        int getStopwatchNum();

        int getTimerCountdownPage();

        int getTimerPage();

        int getTimerStopwatchPage();

        int getWaitGpsLocationNum();

        int getWeatherPage();

        /**
         * Each has method reports the presence bit of one field, which is what decides whether
         * writeTo emits it.
         */
        boolean hasAlarmPage();

        boolean hasAlipayCode128Num();

        boolean hasAlipayQRCodeNum();

        boolean hasCompassNum();

        boolean hasCompassPage();

        boolean hasCountdownNum();

        boolean hasDial2DND();

        boolean hasDial2MainItem1();

        boolean hasDial2Notify();

        boolean hasDialId();

        boolean hasLcdOnBecauseOfEvent();

        boolean hasLcdOnBecauseOfPress();

        boolean hasPaiDetailPage();

        boolean hasPaiHelpPage();

        boolean hasPaiPageNum();

        boolean hasSettingBacklightPage();

        boolean hasSettingLongpressPage();

        boolean hasSettingPage();

        boolean hasSettingWatchfacePage();

        boolean hasSkipGpsLocationNum();

        boolean hasSportHistoryPage();

        boolean hasSportPage();

        boolean hasSportPage1Num();

        boolean hasSportPage2Num();

        boolean hasSportPage3Num();

        boolean hasSportSettingPage();

        boolean hasStatusPage1();

        boolean hasStatusPage2();

        boolean hasStopwatchNum();

        boolean hasTimerCountdownPage();

        boolean hasTimerPage();

        boolean hasTimerStopwatchPage();

        boolean hasWaitGpsLocationNum();

        boolean hasWeatherPage();
    }

    /**
     * Presence for fields 1 to 7 lives in bits 0 to 6 of bitField0_. Fields 1 to 3 are required,
     * the base message must itself be initialized, and the event and Nfc sub-messages are checked
     * only when present.
     */
    public static final class HawkStatisticsMessage extends GeneratedMessageLite<HawkStatisticsMessage, HawkStatisticsMessage.Builder> implements HawkStatisticsMessageOrBuilder {
        public static final int BACKLIGHTLEVEL_FIELD_NUMBER = 3;
        public static final int BASE_FIELD_NUMBER = 1;
        /**
         * Shared empty default with all seven fields unset; the static block at the end of the
         * class makes it immutable.
         */
        public static final HawkStatisticsMessage DEFAULT_INSTANCE = new HawkStatisticsMessage();
        public static final int EVENT_FIELD_NUMBER = 4;
        /**
         * Lazily created in the GET_PARSER branch; volatile for the same cross-thread visibility
         * reason as the event message's parser.
         */
        public static volatile Parser<HawkStatisticsMessage> PARSER;
        public static final int NFC_FIELD_NUMBER = 5;
        public static final int SILENCEMODE_FIELD_NUMBER = 2;
        public static final int STANDBYDIALMODE_FIELD_NUMBER = 6;
        public static final int STANDBYDIALPATTERN_FIELD_NUMBER = 7;
        /**
         * Unsigned level carried as an int; values above Integer.MAX_VALUE read back negative, as
         * in the event message.
         */
        public int backlightLevel_;
        /**
         * null while unset or after clearBase; getBase substitutes the sub-message's default
         * instance, so callers never see null from the getter.
         */
        public StatisBase.StatisBaseMessage base_;
        public int bitField0_;
        /**
         * The nested event record, null until set; when present, IS_INITIALIZED needs its fields 1
         * to 28.
         */
        public HawkEventMessage event_;
        public Nfc.NfcMessage nfc_;
        /**
         * The three enum fields hold raw numbers rather than constants, so getters map them back
         * through forNumber and fall back to a fixed constant for numbers with no match.
         */
        public int silenceMode_;
        public int standbydialMode_;
        public int standbydialPattern_;
        /**
         * Same meaning as in the event message: -1 unchecked, 0 failing, 1 passing.
         */
        public byte memoizedIsInitialized = (byte) -1;

        /**
         * Mutable front for HawkStatisticsMessage with the same copy-before-change pattern: each
         * set, merge and clear calls copyOnWrite and then the instance's private method.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<HawkStatisticsMessage, Builder> implements HawkStatisticsMessageOrBuilder {
            private Builder() {
                super(HawkStatisticsMessage.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBase() {
                return ((HawkStatisticsMessage) this.instance).hasBase();
            }

            @Override
            public StatisBase.StatisBaseMessage getBase() {
                return ((HawkStatisticsMessage) this.instance).getBase();
            }

            /**
             * A null value is rejected by the instance setter with NullPointerException; the
             * builder's copy has already been made, but no field changes.
             */
            public Builder setBase(StatisBase.StatisBaseMessage value) {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setBase(value);
                return this;
            }

            /**
             * The sub-builder is built at once with build(), which throws if that base message
             * lacks its own required fields, so later edits to that sub-builder do not reach this
             * message.
             */
            public Builder setBase(com.xiaomi.hm.health.bt.proto.StatisBase.StatisBaseMessage.Builder builderForValue) {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setBase(builderForValue);
                return this;
            }

            /**
             * Combines the value with any base already present instead of replacing it; see
             * mergeBase on the message for how fields are chosen.
             */
            public Builder mergeBase(StatisBase.StatisBaseMessage value) {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).mergeBase(value);
                return this;
            }

            public Builder clearBase() {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).clearBase();
                return this;
            }

            @Override
            public boolean hasSilenceMode() {
                return ((HawkStatisticsMessage) this.instance).hasSilenceMode();
            }

            @Override
            public SilenceModeOuterClass.SilenceMode getSilenceMode() {
                return ((HawkStatisticsMessage) this.instance).getSilenceMode();
            }

            /**
             * The enum's number is stored; passing null throws NullPointerException before the
             * field or its bit changes.
             */
            public Builder setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setSilenceMode(value);
                return this;
            }

            public Builder clearSilenceMode() {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).clearSilenceMode();
                return this;
            }

            @Override
            public boolean hasBacklightLevel() {
                return ((HawkStatisticsMessage) this.instance).hasBacklightLevel();
            }

            @Override
            public int getBacklightLevel() {
                return ((HawkStatisticsMessage) this.instance).getBacklightLevel();
            }

            public Builder setBacklightLevel(int value) {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setBacklightLevel(value);
                return this;
            }

            public Builder clearBacklightLevel() {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).clearBacklightLevel();
                return this;
            }

            @Override
            public boolean hasEvent() {
                return ((HawkStatisticsMessage) this.instance).hasEvent();
            }

            @Override
            public HawkEventMessage getEvent() {
                return ((HawkStatisticsMessage) this.instance).getEvent();
            }

            public Builder setEvent(HawkEventMessage value) {
                // Replaces any event already set; the instance keeps the given message object
                // itself, with no copy or initialization check.
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setEvent(value);
                return this;
            }

            public Builder setEvent(com.xiaomi.hm.health.bt.proto.Hawk.HawkEventMessage.Builder builderForValue) {
                // Calls build() on the event builder, so it throws unless that event has fields 1
                // to 28 set.
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setEvent(builderForValue);
                return this;
            }

            public Builder mergeEvent(HawkEventMessage value) {
                // Field values in the given event override matching present fields of the current
                // one, and fields it lacks keep their current values.
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).mergeEvent(value);
                return this;
            }

            public Builder clearEvent() {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).clearEvent();
                return this;
            }

            @Override
            public boolean hasNfc() {
                return ((HawkStatisticsMessage) this.instance).hasNfc();
            }

            @Override
            public Nfc.NfcMessage getNfc() {
                return ((HawkStatisticsMessage) this.instance).getNfc();
            }

            public Builder setNfc(Nfc.NfcMessage value) {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setNfc(value);
                return this;
            }

            public Builder setNfc(com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.Builder builderForValue) {
                // Builds the Nfc sub-builder at once with build(), which applies that
                // sub-message's own initialization check before storing it.
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setNfc(builderForValue);
                return this;
            }

            public Builder mergeNfc(Nfc.NfcMessage value) {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).mergeNfc(value);
                return this;
            }

            public Builder clearNfc() {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).clearNfc();
                return this;
            }

            @Override
            public boolean hasStandbydialMode() {
                return ((HawkStatisticsMessage) this.instance).hasStandbydialMode();
            }

            @Override
            public Standbydial.StandbydialMode getStandbydialMode() {
                return ((HawkStatisticsMessage) this.instance).getStandbydialMode();
            }

            public Builder setStandbydialMode(Standbydial.StandbydialMode value) {
                // Stores the constant's number; the has flag is set even for the constant that
                // reads back as the fallback.
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setStandbydialMode(value);
                return this;
            }

            public Builder clearStandbydialMode() {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).clearStandbydialMode();
                return this;
            }

            @Override
            public boolean hasStandbydialPattern() {
                return ((HawkStatisticsMessage) this.instance).hasStandbydialPattern();
            }

            @Override
            public Standbydial.StandbydialPattern getStandbydialPattern() {
                return ((HawkStatisticsMessage) this.instance).getStandbydialPattern();
            }

            public Builder setStandbydialPattern(Standbydial.StandbydialPattern value) {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).setStandbydialPattern(value);
                return this;
            }

            public Builder clearStandbydialPattern() {
                copyOnWrite();
                ((HawkStatisticsMessage) this.instance).clearStandbydialPattern();
                return this;
            }
        }

        @Override
        public boolean hasBase() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public StatisBase.StatisBaseMessage getBase() {
            // Never returns null: an unset or cleared base reads as the StatisBase default
            // instance.
            return this.base_ == null ? StatisBase.StatisBaseMessage.getDefaultInstance() : this.base_;
        }

        private void setBase(StatisBase.StatisBaseMessage value) {
            // The null check comes before any state changes, so a failed call leaves both base_
            // and bit 0 untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            this.base_ = value;
            this.bitField0_ |= 1;
        }

        private void setBase(com.xiaomi.hm.health.bt.proto.StatisBase.StatisBaseMessage.Builder builderForValue) {
            // build() runs before the field and bit are written, so if it throws, this message is
            // left unchanged.
            this.base_ = (StatisBase.StatisBaseMessage) builderForValue.build();
            this.bitField0_ |= 1;
        }

        private void mergeBase(StatisBase.StatisBaseMessage value) {
            // An absent or default base is simply replaced by the value. Otherwise a builder
            // seeded from the current base merges the value over it, fields set in the value
            // winning, and buildPartial skips the required-field check, leaving that to
            // IS_INITIALIZED.
            if (this.base_ == null || this.base_ == StatisBase.StatisBaseMessage.getDefaultInstance()) {
                this.base_ = value;
            } else {
                this.base_ = (StatisBase.StatisBaseMessage) ((com.xiaomi.hm.health.bt.proto.StatisBase.StatisBaseMessage.Builder) StatisBase.StatisBaseMessage.newBuilder(this.base_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearBase() {
            // Clearing to null rather than to the default is what makes getBase fall back and
            // hasBase read false.
            this.base_ = null;
            this.bitField0_ &= -2;
        }

        @Override
        public boolean hasSilenceMode() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public SilenceModeOuterClass.SilenceMode getSilenceMode() {
            // forNumber returns null for a number that names no constant, and the getter then
            // answers OFF instead of null.
            SilenceModeOuterClass.SilenceMode result = SilenceModeOuterClass.SilenceMode.forNumber(this.silenceMode_);
            return result == null ? SilenceModeOuterClass.SilenceMode.OFF : result;
        }

        private void setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            // Only the enum's number is kept, matching the int form the writer and the parser use.
            this.silenceMode_ = value.getNumber();
        }

        private void clearSilenceMode() {
            this.bitField0_ &= -3;
            // Resets to 0 along with the bit; the getter then maps 0 through forNumber like any
            // other stored number.
            this.silenceMode_ = 0;
        }

        @Override
        public boolean hasBacklightLevel() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getBacklightLevel() {
            return this.backlightLevel_;
        }

        private void setBacklightLevel(int value) {
            this.bitField0_ |= 4;
            this.backlightLevel_ = value;
        }

        private void clearBacklightLevel() {
            this.bitField0_ &= -5;
            this.backlightLevel_ = 0;
        }

        @Override
        public boolean hasEvent() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public HawkEventMessage getEvent() {
            // Never null: an unset event reads as HawkEventMessage's default instance, whose
            // getters all return 0.
            return this.event_ == null ? HawkEventMessage.getDefaultInstance() : this.event_;
        }

        private void setEvent(HawkEventMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.event_ = value;
            this.bitField0_ |= 8;
        }

        private void setEvent(com.xiaomi.hm.health.bt.proto.Hawk.HawkEventMessage.Builder builderForValue) {
            this.event_ = (HawkEventMessage) builderForValue.build();
            this.bitField0_ |= 8;
        }

        private void mergeEvent(HawkEventMessage value) {
            // Example: a current event with field 1 = 2 and field 2 = 3 merged with a value having
            // only field 2 = 9 gives field 1 = 2 and field 2 = 9, since the merge visitor prefers
            // the incoming value wherever it is set.
            if (this.event_ == null || this.event_ == HawkEventMessage.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = (HawkEventMessage) ((com.xiaomi.hm.health.bt.proto.Hawk.HawkEventMessage.Builder) HawkEventMessage.newBuilder(this.event_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void clearEvent() {
            this.event_ = null;
            this.bitField0_ &= -9;
        }

        @Override
        public boolean hasNfc() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public Nfc.NfcMessage getNfc() {
            // Never null: an unset Nfc field reads as the Nfc default instance.
            return this.nfc_ == null ? Nfc.NfcMessage.getDefaultInstance() : this.nfc_;
        }

        private void setNfc(Nfc.NfcMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.nfc_ = value;
            this.bitField0_ |= 16;
        }

        private void setNfc(com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.Builder builderForValue) {
            this.nfc_ = (Nfc.NfcMessage) builderForValue.build();
            this.bitField0_ |= 16;
        }

        private void mergeNfc(Nfc.NfcMessage value) {
            // Same merge rule as for base and event: replace when nothing meaningful is present,
            // otherwise merge with the incoming fields winning and no initialization check.
            if (this.nfc_ == null || this.nfc_ == Nfc.NfcMessage.getDefaultInstance()) {
                this.nfc_ = value;
            } else {
                this.nfc_ = (Nfc.NfcMessage) ((com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.Builder) Nfc.NfcMessage.newBuilder(this.nfc_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        private void clearNfc() {
            this.nfc_ = null;
            this.bitField0_ &= -17;
        }

        @Override
        public boolean hasStandbydialMode() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public Standbydial.StandbydialMode getStandbydialMode() {
            Standbydial.StandbydialMode result = Standbydial.StandbydialMode.forNumber(this.standbydialMode_);
            // Numbers without a matching constant, including a cleared field's 0 if it has none,
            // read back as ONOFF.
            return result == null ? Standbydial.StandbydialMode.ONOFF : result;
        }

        private void setStandbydialMode(Standbydial.StandbydialMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 32;
            this.standbydialMode_ = value.getNumber();
        }

        private void clearStandbydialMode() {
            this.bitField0_ &= -33;
            this.standbydialMode_ = 0;
        }

        @Override
        public boolean hasStandbydialPattern() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public Standbydial.StandbydialPattern getStandbydialPattern() {
            Standbydial.StandbydialPattern result = Standbydial.StandbydialPattern.forNumber(this.standbydialPattern_);
            // Numbers without a matching constant read back as NONE.
            return result == null ? Standbydial.StandbydialPattern.NONE : result;
        }

        private void setStandbydialPattern(Standbydial.StandbydialPattern value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 64;
            this.standbydialPattern_ = value.getNumber();
        }

        private void clearStandbydialPattern() {
            this.bitField0_ &= -65;
            this.standbydialPattern_ = 0;
        }

        @Override
        public int getSerializedSize() {
            // Cached like the event message's size; the private setters here do not reset it
            // either.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // A message field costs its tag, a varint length and the sub-message's own size;
                // an event holding only field 1 = 5 is 2 bytes, so field 1 here would cost 1 + 1 +
                // 2 = 4.
                size += CodedOutputStream.computeMessageSize(1, getBase());
            }
            if ((this.bitField0_ & 2) == 2) {
                // Enums are sized as signed int32 varints, so a negative stored number would take
                // 10 bytes, while small non-negative numbers take 1.
                size += CodedOutputStream.computeEnumSize(2, this.silenceMode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Unsigned sizing, as in the event message: 300 takes 2 value bytes and -1 takes
                // 5.
                size += CodedOutputStream.computeUInt32Size(3, this.backlightLevel_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // getEvent is used rather than event_, so the size is taken from the default
                // instance if the bit is set while the field holds null.
                size += CodedOutputStream.computeMessageSize(4, getEvent());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, getNfc());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeEnumSize(6, this.standbydialMode_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeEnumSize(7, this.standbydialPattern_);
            }
            // Adds bytes kept from parsing, such as enum numbers with no constant, so the size
            // matches what writeTo replays.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getBase());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.silenceMode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.backlightLevel_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // An event holding only field 1 = 5 goes out as 0x22 0x02 0x08 0x05: tag 34,
                // length 2, then the event's own bytes.
                output.writeMessage(4, getEvent());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, getNfc());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeEnum(6, this.standbydialMode_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeEnum(7, this.standbydialPattern_);
            }
            // Replays kept unknown fields last, including enum numbers the parser could not map.
            this.unknownFields.writeTo(output);
        }

        public static HawkStatisticsMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            // After parsing, the library runs the initialization check, so missing fields 1 to 3,
            // an incomplete base, or an event present without its fields 1 to 28 all raise
            // InvalidProtocolBufferException.
            return (HawkStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HawkStatisticsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (HawkStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HawkStatisticsMessage parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
            return (HawkStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HawkStatisticsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (HawkStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HawkStatisticsMessage parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return (HawkStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HawkStatisticsMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (HawkStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HawkStatisticsMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
            // Parses to the end of the stream; I/O failures surface as
            // InvalidProtocolBufferException through the merge branch's conversion.
            return (HawkStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HawkStatisticsMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return (HawkStatisticsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HawkStatisticsMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            // Reads one length-prefixed message so several can follow each other on one stream; at
            // the end of the stream the library returns null.
            return (HawkStatisticsMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HawkStatisticsMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (HawkStatisticsMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HawkStatisticsMessage prototype) {
            // Copies every field set in the prototype into an empty builder; sub-messages are
            // merged through the same visitor rules as mergeFrom.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HawkStatisticsMessage();
                case IS_INITIALIZED:
                    // Stored answers are returned first; otherwise the checks below run in order
                    // and the first failure returns null.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // Presence of the three required fields is checked before any sub-message, so
                    // a missing base fails here without calling into StatisBase.
                    if (!hasBase()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasSilenceMode()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!hasBacklightLevel()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (!getBase().isInitialized()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (hasEvent() && !getEvent().isInitialized()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (hasNfc() && !getNfc().isInitialized()) {
                        if (!((Boolean) arg0).booleanValue()) {
                            return null;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else if (((Boolean) arg0).booleanValue()) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    HawkStatisticsMessage other = (HawkStatisticsMessage) arg1;
                    // Sub-messages are visited without presence flags, since null stands for
                    // unset; with the merge visitor a present incoming sub-message is combined
                    // with the current one.
                    this.base_ = (StatisBase.StatisBaseMessage) visitor.visitMessage(this.base_, other.base_);
                    this.silenceMode_ = visitor.visitInt(hasSilenceMode(), this.silenceMode_, other.hasSilenceMode(), other.silenceMode_);
                    this.backlightLevel_ = visitor.visitInt(hasBacklightLevel(), this.backlightLevel_, other.hasBacklightLevel(), other.backlightLevel_);
                    this.event_ = (HawkEventMessage) visitor.visitMessage(this.event_, other.event_);
                    this.nfc_ = (Nfc.NfcMessage) visitor.visitMessage(this.nfc_, other.nfc_);
                    this.standbydialMode_ = visitor.visitInt(hasStandbydialMode(), this.standbydialMode_, other.hasStandbydialMode(), other.standbydialMode_);
                    this.standbydialPattern_ = visitor.visitInt(hasStandbydialPattern(), this.standbydialPattern_, other.hasStandbydialPattern(), other.standbydialPattern_);
                    // As in the event message, presence bits are combined only for a merge,
                    // leaving other visits without side effects on the masks.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until end of input; the three message fields merge repeated
                    // occurrences, while scalar and enum fields keep their last value.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2, length-delimited. If base is
                                // already present, a builder of the old value receives the newly
                                // read one, so a base sent in two pieces is combined rather than
                                // replaced.
                                case 10: {
                                    GeneratedMessageLite.Builder subBuilder;
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = (StatisBase.StatisBaseMessage.Builder) this.base_.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with the sub-message's parser, without checking
                                    // its required fields.
                                    this.base_ = (StatisBase.StatisBaseMessage) input.readMessage(StatisBase.StatisBaseMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.base_);
                                        this.base_ = (StatisBase.StatisBaseMessage) subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                    break;
                                }
                                // Tag 16 is field 2 as a varint. A number with no SilenceMode
                                // constant is passed to mergeVarintField under field 2, stored
                                // among the unknown fields, and leaves the presence bit clear, so
                                // hasSilenceMode stays false.
                                case 16:
                                    // rawValue is declared in this case, and the cases for tags 48
                                    // and 56 reuse it, since all cases of a switch share one
                                    // block; each assigns it before reading it.
                                    int rawValue = input.readEnum();
                                    if (SilenceModeOuterClass.SilenceMode.forNumber(rawValue) == null) {
                                        super.mergeVarintField(2, rawValue);
                                        break;
                                    }
                                    this.bitField0_ |= 2;
                                    this.silenceMode_ = rawValue;
                                    break;
                                // Tag 24 is field 3, read as an unsigned varint into an int.
                                case 24:
                                    this.bitField0_ |= 4;
                                    this.backlightLevel_ = input.readUInt32();
                                    break;
                                // Tag 34 is field 4, length-delimited. Two occurrences, the first
                                // with event field 1 = 5 and the second with event field 2 = 7,
                                // end with both values in one event.
                                case 34: {
                                    GeneratedMessageLite.Builder subBuilder;
                                    if ((this.bitField0_ & 8) == 8) {
                                        subBuilder = (HawkEventMessage.Builder) this.event_.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.event_ = (HawkEventMessage) input.readMessage(HawkEventMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.event_);
                                        this.event_ = (HawkEventMessage) subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 8;
                                    break;
                                }
                                // Tag 42 is field 5, merged with any Nfc message already read, in
                                // the same way as base and event.
                                case 42: {
                                    GeneratedMessageLite.Builder subBuilder;
                                    if ((this.bitField0_ & 16) == 16) {
                                        subBuilder = (Nfc.NfcMessage.Builder) this.nfc_.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.nfc_ = (Nfc.NfcMessage) input.readMessage(Nfc.NfcMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.nfc_);
                                        this.nfc_ = (Nfc.NfcMessage) subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 16;
                                    break;
                                }
                                // Tag 48 is field 6; unmatched numbers go to unknown fields under
                                // field 6, and the presence bit stays clear.
                                case 48:
                                    rawValue = input.readEnum();
                                    if (Standbydial.StandbydialMode.forNumber(rawValue) == null) {
                                        super.mergeVarintField(6, rawValue);
                                        break;
                                    }
                                    this.bitField0_ |= 32;
                                    this.standbydialMode_ = rawValue;
                                    break;
                                // Tag 56 is field 7; handled like field 6 but checked against
                                // StandbydialPattern.
                                case 56:
                                    rawValue = input.readEnum();
                                    if (Standbydial.StandbydialPattern.forNumber(rawValue) == null) {
                                        super.mergeVarintField(7, rawValue);
                                        break;
                                    }
                                    this.bitField0_ |= 64;
                                    this.standbydialPattern_ = rawValue;
                                    break;
                                // Other tags are stored as unknown fields; an end-group tag makes
                                // parseUnknownField return false and stops the loop.
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed message rides on the exception, wrapped so it can
                            // leave dynamicMethod, which declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // I/O failures become InvalidProtocolBufferException so callers handle
                            // one exception type.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.setUnfinishedMessage(this);
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                    break;
                case MAKE_IMMUTABLE:
                    // No list or map fields exist here, so nothing is frozen and null is returned.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked locking as the event message, guarding this class's own
                    // PARSER.
                    if (PARSER == null) {
                        synchronized (HawkStatisticsMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Only the stream-merge branch reaches this return; the parsed values stay in this
            // instance.
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs after all static fields are set and makes the shared default immutable before
            // first use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static HawkStatisticsMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HawkStatisticsMessage> parser() {
            // Goes through GET_PARSER, so repeated calls return the same parser object.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Shared by the statistics message and its Builder so read-only code can take either.
     */
    public interface HawkStatisticsMessageOrBuilder extends MessageLiteOrBuilder {
        int getBacklightLevel();

        /**
         * Implementations here return the StatisBase default instead of null when base is unset.
         */
        StatisBase.StatisBaseMessage getBase();

        HawkEventMessage getEvent();

        Nfc.NfcMessage getNfc();

        /**
         * The three enum getters return a fallback constant rather than null when the stored
         * number has no match.
         */
        SilenceModeOuterClass.SilenceMode getSilenceMode();

        Standbydial.StandbydialMode getStandbydialMode();

        Standbydial.StandbydialPattern getStandbydialPattern();

        boolean hasBacklightLevel();

        boolean hasBase();

        boolean hasEvent();

        boolean hasNfc();

        boolean hasSilenceMode();

        boolean hasStandbydialMode();

        boolean hasStandbydialPattern();
    }
}
