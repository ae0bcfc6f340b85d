/*
 * Declares two protocol-buffer message types built on the protobuf lite runtime:
 * KestrelEventMessage, a flat record of 34 uint32 fields numbered 1 to 34, and
 * KestrelStatisticsMessage, which nests a StatisBaseMessage, an optional KestrelEventMessage and
 * an NfcMessage beside three enum fields and one uint32 field. Each message keeps its values in
 * plain fields and records which fields are present in int bit masks. The MERGE_FROM_STREAM branch
 * of dynamicMethod sets those bits while parsing, writeTo and getSerializedSize emit only fields
 * whose bits are set, and IS_INITIALIZED checks that the required fields are present. Callers read
 * through the OrBuilder interfaces and change values only through each Builder, which copies its
 * wrapped instance before a write once that instance has been built. The static parseFrom helpers
 * hand DEFAULT_INSTANCE to GeneratedMessageLite, which comes back into dynamicMethod to create,
 * fill and check a new instance.
 */
package com.xiaomi.hm.health.bt.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder with no state of its own; registerAllExtensions has an empty body because no
 * extensions are declared here, so calling it leaves the given registry exactly as it was.
 */
public final class Kestrel {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by KestrelEventMessage and its Builder, so code that only reads values
   * can accept either one; every getter has a matching has method.
   */
  public interface KestrelEventMessageOrBuilder extends MessageLiteOrBuilder {

    /**
     * Getters return a plain int, and an absent field reads as 0, so only the has method can tell
     * an absent field from one that was set to 0.
     */
    int getLcdOnBecauseOfPress();
    boolean hasLcdOnBecauseOfPress();

    int getLcdOnBecauseOfEvent();
    boolean hasLcdOnBecauseOfEvent();

    int getDial2DND();
    boolean hasDial2DND();

    int getDial2Notify();
    boolean hasDial2Notify();

    int getDial2MainItem1();
    boolean hasDial2MainItem1();

    int getStatusPage1();
    boolean hasStatusPage1();

    int getStatusPage2();
    boolean hasStatusPage2();

    int getSportPage();
    boolean hasSportPage();

    int getSportHistoryPage();
    boolean hasSportHistoryPage();

    int getSportSettingPage();
    boolean hasSportSettingPage();

    int getWeatherPage();
    boolean hasWeatherPage();

    int getAlarmPage();
    boolean hasAlarmPage();

    int getTimerPage();
    boolean hasTimerPage();

    int getTimerStopwatchPage();
    boolean hasTimerStopwatchPage();

    int getTimerCountdownPage();
    boolean hasTimerCountdownPage();

    int getCompassPage();
    boolean hasCompassPage();

    int getSettingPage();
    boolean hasSettingPage();

    int getSettingWatchfacePage();
    boolean hasSettingWatchfacePage();

    int getSettingLongpressPage();
    boolean hasSettingLongpressPage();

    int getSettingBacklightPage();
    boolean hasSettingBacklightPage();

    int getWaitGpsLocationNum();
    boolean hasWaitGpsLocationNum();

    int getSkipGpsLocationNum();
    boolean hasSkipGpsLocationNum();

    int getSportPage1Num();
    boolean hasSportPage1Num();

    int getSportPage2Num();
    boolean hasSportPage2Num();

    int getSportPage3Num();
    boolean hasSportPage3Num();

    int getStopwatchNum();
    boolean hasStopwatchNum();

    int getCountdownNum();
    boolean hasCountdownNum();

    int getCompassNum();
    boolean hasCompassNum();

    int getAlipayQRCodeNum();
    boolean hasAlipayQRCodeNum();

    int getAlipayCode128Num();
    boolean hasAlipayCode128Num();

    int getDialId();
    boolean hasDialId();

    int getPaiPageNum();
    boolean hasPaiPageNum();

    int getPaiDetailPage();
    boolean hasPaiDetailPage();

    int getPaiHelpPage();
    boolean hasPaiHelpPage();
  }
  /**
   * Immutable once built: values change only through the private setters, which Builder reaches
   * after copying the instance, or while a fresh instance is filled by MERGE_FROM_STREAM.
   */
  public static final class KestrelEventMessage extends
      GeneratedMessageLite<
        KestrelEventMessage, KestrelEventMessage.Builder> implements
      KestrelEventMessageOrBuilder {
    /**
     * Presence bits for fields 1 to 32: field n uses bit n - 1, so field 1 is 0x00000001 and field
     * 32 is the sign bit 0x80000000.
     */
    public int bitField0_;
    /**
     * Presence bits for fields 33 and 34, held in bits 0 and 1 because bitField0_ has no free bits
     * left after field 32.
     */
    public int bitField1_;
    /**
     * Cached result of IS_INITIALIZED: -1 means not yet computed, 0 means a required field was
     * missing, 1 means every required field was present.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Field 1, presence bit 0x00000001 in bitField0_; the value is stored as a raw int and stays 0
     * until it is set or parsed.
     */
    public static final int LCDONBECAUSEOFPRESS_FIELD_NUMBER = 1;
    public int lcdOnBecauseOfPress_;

    @java.lang.Override
    public boolean hasLcdOnBecauseOfPress() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @java.lang.Override
    public int getLcdOnBecauseOfPress() {
      return lcdOnBecauseOfPress_;
    }

    /**
     * Private, so outside code reaches it only through Builder.setLcdOnBecauseOfPress, which
     * copies the instance first; the bit is set before the value, and each later setter keeps that
     * same order.
     */
    private void setLcdOnBecauseOfPress(int value) {
      bitField0_ |= 0x00000001;
      lcdOnBecauseOfPress_ = value;
    }
    /**
     * Clears both the bit and the value, so a later get returns 0 and writeTo and
     * getSerializedSize skip field 1.
     */
    private void clearLcdOnBecauseOfPress() {
      bitField0_ = (bitField0_ & ~0x00000001);
      lcdOnBecauseOfPress_ = 0;
    }

    /**
     * Field 2, presence bit 0x00000002; read from wire tag 16, which is 2 << 3 with wire type 0
     * (varint).
     */
    public static final int LCDONBECAUSEOFEVENT_FIELD_NUMBER = 2;
    public int lcdOnBecauseOfEvent_;

    @java.lang.Override
    public boolean hasLcdOnBecauseOfEvent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @java.lang.Override
    public int getLcdOnBecauseOfEvent() {
      return lcdOnBecauseOfEvent_;
    }

    private void setLcdOnBecauseOfEvent(int value) {
      bitField0_ |= 0x00000002;
      lcdOnBecauseOfEvent_ = value;
    }
    private void clearLcdOnBecauseOfEvent() {
      bitField0_ = (bitField0_ & ~0x00000002);
      lcdOnBecauseOfEvent_ = 0;
    }

    /**
     * Field 3, presence bit 0x00000004; wire tag 24 = 3 << 3 | 0.
     */
    public static final int DIAL2DND_FIELD_NUMBER = 3;
    public int dial2DND_;

    @java.lang.Override
    public boolean hasDial2DND() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @java.lang.Override
    public int getDial2DND() {
      return dial2DND_;
    }

    private void setDial2DND(int value) {
      bitField0_ |= 0x00000004;
      dial2DND_ = value;
    }
    private void clearDial2DND() {
      bitField0_ = (bitField0_ & ~0x00000004);
      dial2DND_ = 0;
    }

    /**
     * Field 4, presence bit 0x00000008; wire tag 32 = 4 << 3 | 0.
     */
    public static final int DIAL2NOTIFY_FIELD_NUMBER = 4;
    public int dial2Notify_;

    @java.lang.Override
    public boolean hasDial2Notify() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @java.lang.Override
    public int getDial2Notify() {
      return dial2Notify_;
    }

    private void setDial2Notify(int value) {
      bitField0_ |= 0x00000008;
      dial2Notify_ = value;
    }
    private void clearDial2Notify() {
      bitField0_ = (bitField0_ & ~0x00000008);
      dial2Notify_ = 0;
    }

    /**
     * Field 5, presence bit 0x00000010; wire tag 40 = 5 << 3 | 0.
     */
    public static final int DIAL2MAINITEM1_FIELD_NUMBER = 5;
    public int dial2MainItem1_;

    @java.lang.Override
    public boolean hasDial2MainItem1() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @java.lang.Override
    public int getDial2MainItem1() {
      return dial2MainItem1_;
    }

    private void setDial2MainItem1(int value) {
      bitField0_ |= 0x00000010;
      dial2MainItem1_ = value;
    }
    private void clearDial2MainItem1() {
      bitField0_ = (bitField0_ & ~0x00000010);
      dial2MainItem1_ = 0;
    }

    /**
     * Field 6, presence bit 0x00000020; wire tag 48 = 6 << 3 | 0.
     */
    public static final int STATUSPAGE1_FIELD_NUMBER = 6;
    public int statusPage1_;

    @java.lang.Override
    public boolean hasStatusPage1() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @java.lang.Override
    public int getStatusPage1() {
      return statusPage1_;
    }

    private void setStatusPage1(int value) {
      bitField0_ |= 0x00000020;
      statusPage1_ = value;
    }
    private void clearStatusPage1() {
      bitField0_ = (bitField0_ & ~0x00000020);
      statusPage1_ = 0;
    }

    /**
     * Field 7, presence bit 0x00000040; wire tag 56 = 7 << 3 | 0.
     */
    public static final int STATUSPAGE2_FIELD_NUMBER = 7;
    public int statusPage2_;

    @java.lang.Override
    public boolean hasStatusPage2() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @java.lang.Override
    public int getStatusPage2() {
      return statusPage2_;
    }

    private void setStatusPage2(int value) {
      bitField0_ |= 0x00000040;
      statusPage2_ = value;
    }
    private void clearStatusPage2() {
      bitField0_ = (bitField0_ & ~0x00000040);
      statusPage2_ = 0;
    }

    /**
     * Field 8, presence bit 0x00000080; wire tag 64 = 8 << 3 | 0.
     */
    public static final int SPORTPAGE_FIELD_NUMBER = 8;
    public int sportPage_;

    @java.lang.Override
    public boolean hasSportPage() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @java.lang.Override
    public int getSportPage() {
      return sportPage_;
    }

    private void setSportPage(int value) {
      bitField0_ |= 0x00000080;
      sportPage_ = value;
    }
    private void clearSportPage() {
      bitField0_ = (bitField0_ & ~0x00000080);
      sportPage_ = 0;
    }

    /**
     * Field 9, presence bit 0x00000100; wire tag 72 = 9 << 3 | 0.
     */
    public static final int SPORTHISTORYPAGE_FIELD_NUMBER = 9;
    public int sportHistoryPage_;

    @java.lang.Override
    public boolean hasSportHistoryPage() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @java.lang.Override
    public int getSportHistoryPage() {
      return sportHistoryPage_;
    }

    private void setSportHistoryPage(int value) {
      bitField0_ |= 0x00000100;
      sportHistoryPage_ = value;
    }
    private void clearSportHistoryPage() {
      bitField0_ = (bitField0_ & ~0x00000100);
      sportHistoryPage_ = 0;
    }

    /**
     * Field 10, presence bit 0x00000200; wire tag 80 = 10 << 3 | 0.
     */
    public static final int SPORTSETTINGPAGE_FIELD_NUMBER = 10;
    public int sportSettingPage_;

    @java.lang.Override
    public boolean hasSportSettingPage() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @java.lang.Override
    public int getSportSettingPage() {
      return sportSettingPage_;
    }

    private void setSportSettingPage(int value) {
      bitField0_ |= 0x00000200;
      sportSettingPage_ = value;
    }
    private void clearSportSettingPage() {
      bitField0_ = (bitField0_ & ~0x00000200);
      sportSettingPage_ = 0;
    }

    /**
     * Field 11, presence bit 0x00000400; wire tag 88 = 11 << 3 | 0.
     */
    public static final int WEATHERPAGE_FIELD_NUMBER = 11;
    public int weatherPage_;

    @java.lang.Override
    public boolean hasWeatherPage() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @java.lang.Override
    public int getWeatherPage() {
      return weatherPage_;
    }

    private void setWeatherPage(int value) {
      bitField0_ |= 0x00000400;
      weatherPage_ = value;
    }
    private void clearWeatherPage() {
      bitField0_ = (bitField0_ & ~0x00000400);
      weatherPage_ = 0;
    }

    /**
     * Field 12, presence bit 0x00000800; wire tag 96 = 12 << 3 | 0.
     */
    public static final int ALARMPAGE_FIELD_NUMBER = 12;
    public int alarmPage_;

    @java.lang.Override
    public boolean hasAlarmPage() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @java.lang.Override
    public int getAlarmPage() {
      return alarmPage_;
    }

    private void setAlarmPage(int value) {
      bitField0_ |= 0x00000800;
      alarmPage_ = value;
    }
    private void clearAlarmPage() {
      bitField0_ = (bitField0_ & ~0x00000800);
      alarmPage_ = 0;
    }

    /**
     * Field 13, presence bit 0x00001000; wire tag 104 = 13 << 3 | 0.
     */
    public static final int TIMERPAGE_FIELD_NUMBER = 13;
    public int timerPage_;

    @java.lang.Override
    public boolean hasTimerPage() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    @java.lang.Override
    public int getTimerPage() {
      return timerPage_;
    }

    private void setTimerPage(int value) {
      bitField0_ |= 0x00001000;
      timerPage_ = value;
    }
    private void clearTimerPage() {
      bitField0_ = (bitField0_ & ~0x00001000);
      timerPage_ = 0;
    }

    /**
     * Field 14, presence bit 0x00002000; wire tag 112 = 14 << 3 | 0.
     */
    public static final int TIMERSTOPWATCHPAGE_FIELD_NUMBER = 14;
    public int timerStopwatchPage_;

    @java.lang.Override
    public boolean hasTimerStopwatchPage() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    @java.lang.Override
    public int getTimerStopwatchPage() {
      return timerStopwatchPage_;
    }

    private void setTimerStopwatchPage(int value) {
      bitField0_ |= 0x00002000;
      timerStopwatchPage_ = value;
    }
    private void clearTimerStopwatchPage() {
      bitField0_ = (bitField0_ & ~0x00002000);
      timerStopwatchPage_ = 0;
    }

    /**
     * Field 15, presence bit 0x00004000; wire tag 120 = 15 << 3 | 0, the last tag that fits in a
     * single varint byte.
     */
    public static final int TIMERCOUNTDOWNPAGE_FIELD_NUMBER = 15;
    public int timerCountdownPage_;

    @java.lang.Override
    public boolean hasTimerCountdownPage() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    @java.lang.Override
    public int getTimerCountdownPage() {
      return timerCountdownPage_;
    }

    private void setTimerCountdownPage(int value) {
      bitField0_ |= 0x00004000;
      timerCountdownPage_ = value;
    }
    private void clearTimerCountdownPage() {
      bitField0_ = (bitField0_ & ~0x00004000);
      timerCountdownPage_ = 0;
    }

    /**
     * Field 16, presence bit 0x00008000; wire tag 128 = 16 << 3 | 0, which needs two varint bytes
     * (0x80 0x01), so this and every later field costs one extra byte of tag.
     */
    public static final int COMPASSPAGE_FIELD_NUMBER = 16;
    public int compassPage_;

    @java.lang.Override
    public boolean hasCompassPage() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    @java.lang.Override
    public int getCompassPage() {
      return compassPage_;
    }

    private void setCompassPage(int value) {
      bitField0_ |= 0x00008000;
      compassPage_ = value;
    }
    private void clearCompassPage() {
      bitField0_ = (bitField0_ & ~0x00008000);
      compassPage_ = 0;
    }

    /**
     * Field 17, presence bit 0x00010000; wire tag 136 = 17 << 3 | 0.
     */
    public static final int SETTINGPAGE_FIELD_NUMBER = 17;
    public int settingPage_;

    @java.lang.Override
    public boolean hasSettingPage() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    @java.lang.Override
    public int getSettingPage() {
      return settingPage_;
    }

    private void setSettingPage(int value) {
      bitField0_ |= 0x00010000;
      settingPage_ = value;
    }
    private void clearSettingPage() {
      bitField0_ = (bitField0_ & ~0x00010000);
      settingPage_ = 0;
    }

    /**
     * Field 18, presence bit 0x00020000; wire tag 144 = 18 << 3 | 0.
     */
    public static final int SETTINGWATCHFACEPAGE_FIELD_NUMBER = 18;
    public int settingWatchfacePage_;

    @java.lang.Override
    public boolean hasSettingWatchfacePage() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }

    @java.lang.Override
    public int getSettingWatchfacePage() {
      return settingWatchfacePage_;
    }

    private void setSettingWatchfacePage(int value) {
      bitField0_ |= 0x00020000;
      settingWatchfacePage_ = value;
    }
    private void clearSettingWatchfacePage() {
      bitField0_ = (bitField0_ & ~0x00020000);
      settingWatchfacePage_ = 0;
    }

    /**
     * Field 19, presence bit 0x00040000; wire tag 152 = 19 << 3 | 0.
     */
    public static final int SETTINGLONGPRESSPAGE_FIELD_NUMBER = 19;
    public int settingLongpressPage_;

    @java.lang.Override
    public boolean hasSettingLongpressPage() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }

    @java.lang.Override
    public int getSettingLongpressPage() {
      return settingLongpressPage_;
    }

    private void setSettingLongpressPage(int value) {
      bitField0_ |= 0x00040000;
      settingLongpressPage_ = value;
    }
    private void clearSettingLongpressPage() {
      bitField0_ = (bitField0_ & ~0x00040000);
      settingLongpressPage_ = 0;
    }

    /**
     * Field 20, presence bit 0x00080000; wire tag 160 = 20 << 3 | 0.
     */
    public static final int SETTINGBACKLIGHTPAGE_FIELD_NUMBER = 20;
    public int settingBacklightPage_;

    @java.lang.Override
    public boolean hasSettingBacklightPage() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }

    @java.lang.Override
    public int getSettingBacklightPage() {
      return settingBacklightPage_;
    }

    private void setSettingBacklightPage(int value) {
      bitField0_ |= 0x00080000;
      settingBacklightPage_ = value;
    }
    private void clearSettingBacklightPage() {
      bitField0_ = (bitField0_ & ~0x00080000);
      settingBacklightPage_ = 0;
    }

    /**
     * Field 21, presence bit 0x00100000; wire tag 168 = 21 << 3 | 0.
     */
    public static final int WAITGPSLOCATIONNUM_FIELD_NUMBER = 21;
    public int waitGpsLocationNum_;

    @java.lang.Override
    public boolean hasWaitGpsLocationNum() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }

    @java.lang.Override
    public int getWaitGpsLocationNum() {
      return waitGpsLocationNum_;
    }

    private void setWaitGpsLocationNum(int value) {
      bitField0_ |= 0x00100000;
      waitGpsLocationNum_ = value;
    }
    private void clearWaitGpsLocationNum() {
      bitField0_ = (bitField0_ & ~0x00100000);
      waitGpsLocationNum_ = 0;
    }

    /**
     * Field 22, presence bit 0x00200000; wire tag 176 = 22 << 3 | 0.
     */
    public static final int SKIPGPSLOCATIONNUM_FIELD_NUMBER = 22;
    public int skipGpsLocationNum_;

    @java.lang.Override
    public boolean hasSkipGpsLocationNum() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }

    @java.lang.Override
    public int getSkipGpsLocationNum() {
      return skipGpsLocationNum_;
    }

    private void setSkipGpsLocationNum(int value) {
      bitField0_ |= 0x00200000;
      skipGpsLocationNum_ = value;
    }
    private void clearSkipGpsLocationNum() {
      bitField0_ = (bitField0_ & ~0x00200000);
      skipGpsLocationNum_ = 0;
    }

    /**
     * Field 23, presence bit 0x00400000; wire tag 184 = 23 << 3 | 0.
     */
    public static final int SPORTPAGE1NUM_FIELD_NUMBER = 23;
    public int sportPage1Num_;

    @java.lang.Override
    public boolean hasSportPage1Num() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }

    @java.lang.Override
    public int getSportPage1Num() {
      return sportPage1Num_;
    }

    private void setSportPage1Num(int value) {
      bitField0_ |= 0x00400000;
      sportPage1Num_ = value;
    }
    private void clearSportPage1Num() {
      bitField0_ = (bitField0_ & ~0x00400000);
      sportPage1Num_ = 0;
    }

    /**
     * Field 24, presence bit 0x00800000; wire tag 192 = 24 << 3 | 0.
     */
    public static final int SPORTPAGE2NUM_FIELD_NUMBER = 24;
    public int sportPage2Num_;

    @java.lang.Override
    public boolean hasSportPage2Num() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }

    @java.lang.Override
    public int getSportPage2Num() {
      return sportPage2Num_;
    }

    private void setSportPage2Num(int value) {
      bitField0_ |= 0x00800000;
      sportPage2Num_ = value;
    }
    private void clearSportPage2Num() {
      bitField0_ = (bitField0_ & ~0x00800000);
      sportPage2Num_ = 0;
    }

    /**
     * Field 25, presence bit 0x01000000; wire tag 200 = 25 << 3 | 0.
     */
    public static final int SPORTPAGE3NUM_FIELD_NUMBER = 25;
    public int sportPage3Num_;

    @java.lang.Override
    public boolean hasSportPage3Num() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }

    @java.lang.Override
    public int getSportPage3Num() {
      return sportPage3Num_;
    }

    private void setSportPage3Num(int value) {
      bitField0_ |= 0x01000000;
      sportPage3Num_ = value;
    }
    private void clearSportPage3Num() {
      bitField0_ = (bitField0_ & ~0x01000000);
      sportPage3Num_ = 0;
    }

    /**
     * Field 26, presence bit 0x02000000; wire tag 208 = 26 << 3 | 0.
     */
    public static final int STOPWATCHNUM_FIELD_NUMBER = 26;
    public int stopwatchNum_;

    @java.lang.Override
    public boolean hasStopwatchNum() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }

    @java.lang.Override
    public int getStopwatchNum() {
      return stopwatchNum_;
    }

    private void setStopwatchNum(int value) {
      bitField0_ |= 0x02000000;
      stopwatchNum_ = value;
    }
    private void clearStopwatchNum() {
      bitField0_ = (bitField0_ & ~0x02000000);
      stopwatchNum_ = 0;
    }

    /**
     * Field 27, presence bit 0x04000000; wire tag 216 = 27 << 3 | 0.
     */
    public static final int COUNTDOWNNUM_FIELD_NUMBER = 27;
    public int countdownNum_;

    @java.lang.Override
    public boolean hasCountdownNum() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }

    @java.lang.Override
    public int getCountdownNum() {
      return countdownNum_;
    }

    private void setCountdownNum(int value) {
      bitField0_ |= 0x04000000;
      countdownNum_ = value;
    }
    private void clearCountdownNum() {
      bitField0_ = (bitField0_ & ~0x04000000);
      countdownNum_ = 0;
    }

    /**
     * Field 28, presence bit 0x08000000; wire tag 224 = 28 << 3 | 0; this is the last field that
     * IS_INITIALIZED requires.
     */
    public static final int COMPASSNUM_FIELD_NUMBER = 28;
    public int compassNum_;

    @java.lang.Override
    public boolean hasCompassNum() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }

    @java.lang.Override
    public int getCompassNum() {
      return compassNum_;
    }

    private void setCompassNum(int value) {
      bitField0_ |= 0x08000000;
      compassNum_ = value;
    }
    private void clearCompassNum() {
      bitField0_ = (bitField0_ & ~0x08000000);
      compassNum_ = 0;
    }

    /**
     * Field 29, presence bit 0x10000000; wire tag 232 = 29 << 3 | 0; from here on the fields are
     * not checked by IS_INITIALIZED, so a message without them still counts as initialized.
     */
    public static final int ALIPAYQRCODENUM_FIELD_NUMBER = 29;
    public int alipayQRCodeNum_;

    @java.lang.Override
    public boolean hasAlipayQRCodeNum() {
      return ((bitField0_ & 0x10000000) == 0x10000000);
    }

    @java.lang.Override
    public int getAlipayQRCodeNum() {
      return alipayQRCodeNum_;
    }

    private void setAlipayQRCodeNum(int value) {
      bitField0_ |= 0x10000000;
      alipayQRCodeNum_ = value;
    }
    private void clearAlipayQRCodeNum() {
      bitField0_ = (bitField0_ & ~0x10000000);
      alipayQRCodeNum_ = 0;
    }

    /**
     * Field 30, presence bit 0x20000000; wire tag 240 = 30 << 3 | 0; optional as far as
     * IS_INITIALIZED is concerned.
     */
    public static final int ALIPAYCODE128NUM_FIELD_NUMBER = 30;
    public int alipayCode128Num_;

    @java.lang.Override
    public boolean hasAlipayCode128Num() {
      return ((bitField0_ & 0x20000000) == 0x20000000);
    }

    @java.lang.Override
    public int getAlipayCode128Num() {
      return alipayCode128Num_;
    }

    private void setAlipayCode128Num(int value) {
      bitField0_ |= 0x20000000;
      alipayCode128Num_ = value;
    }
    private void clearAlipayCode128Num() {
      bitField0_ = (bitField0_ & ~0x20000000);
      alipayCode128Num_ = 0;
    }

    /**
     * Field 31, presence bit 0x40000000; wire tag 248 = 31 << 3 | 0; not required.
     */
    public static final int DIALID_FIELD_NUMBER = 31;
    public int dialId_;

    @java.lang.Override
    public boolean hasDialId() {
      return ((bitField0_ & 0x40000000) == 0x40000000);
    }

    @java.lang.Override
    public int getDialId() {
      return dialId_;
    }

    private void setDialId(int value) {
      bitField0_ |= 0x40000000;
      dialId_ = value;
    }
    private void clearDialId() {
      bitField0_ = (bitField0_ & ~0x40000000);
      dialId_ = 0;
    }

    /**
     * Field 32, presence bit 0x80000000, the top bit of bitField0_; wire tag 256 = 32 << 3 | 0;
     * not required.
     */
    public static final int PAIPAGENUM_FIELD_NUMBER = 32;
    public int paiPageNum_;

    @java.lang.Override
    public boolean hasPaiPageNum() {
      // 0x80000000 is the int Integer.MIN_VALUE, and both sides of the comparison are ints, so the
      // test holds exactly when the sign bit of bitField0_ is set.
      return ((bitField0_ & 0x80000000) == 0x80000000);
    }

    @java.lang.Override
    public int getPaiPageNum() {
      return paiPageNum_;
    }

    private void setPaiPageNum(int value) {
      // OR-ing in the sign bit makes bitField0_ negative; nothing here treats it as a number, so
      // that has no effect.
      bitField0_ |= 0x80000000;
      paiPageNum_ = value;
    }
    private void clearPaiPageNum() {
      bitField0_ = (bitField0_ & ~0x80000000);
      paiPageNum_ = 0;
    }

    /**
     * Field 33 is the first one tracked in bitField1_, at bit 0x00000001; wire tag 264 = 33 << 3 |
     * 0.
     */
    public static final int PAIDETAILPAGE_FIELD_NUMBER = 33;
    public int paiDetailPage_;

    @java.lang.Override
    public boolean hasPaiDetailPage() {
      // Reads bitField1_, not bitField0_: bit 0x00000001 of bitField0_ belongs to field 1.
      return ((bitField1_ & 0x00000001) == 0x00000001);
    }

    @java.lang.Override
    public int getPaiDetailPage() {
      return paiDetailPage_;
    }

    private void setPaiDetailPage(int value) {
      bitField1_ |= 0x00000001;
      paiDetailPage_ = value;
    }
    private void clearPaiDetailPage() {
      bitField1_ = (bitField1_ & ~0x00000001);
      paiDetailPage_ = 0;
    }

    /**
     * Field 34, bit 0x00000002 of bitField1_; wire tag 272 = 34 << 3 | 0.
     */
    public static final int PAIHELPPAGE_FIELD_NUMBER = 34;
    public int paiHelpPage_;

    @java.lang.Override
    public boolean hasPaiHelpPage() {
      return ((bitField1_ & 0x00000002) == 0x00000002);
    }

    @java.lang.Override
    public int getPaiHelpPage() {
      return paiHelpPage_;
    }

    private void setPaiHelpPage(int value) {
      bitField1_ |= 0x00000002;
      paiHelpPage_ = value;
    }
    private void clearPaiHelpPage() {
      bitField1_ = (bitField1_ & ~0x00000002);
      paiHelpPage_ = 0;
    }

    /**
     * Single dispatch point that the base class calls for creation, initialization checks,
     * parsing, parser lookup, building and merging; arg0 and arg1 mean different things for each
     * MethodToInvoke, and any unlisted value throws UnsupportedOperationException.
     */
    @java.lang.Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        // Gives the base class and Builder an empty, mutable instance whose presence bits are all
        // clear.
        case NEW_MUTABLE_INSTANCE: {
          return new KestrelEventMessage();
        }
        case IS_INITIALIZED: {
          // A memo of 1 or 0 answers at once; only -1 falls through to the field checks below.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 is a Boolean that says whether the answer may be stored; when it is false, the
          // checks run every time and the memo stays -1.
          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          // Required fields are checked in field-number order, and the first missing one ends the
          // check, so a message missing fields 1 and 5 fails on field 1 without looking at field
          // 5.
          if (!hasLcdOnBecauseOfPress()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasLcdOnBecauseOfEvent()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasDial2DND()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasDial2Notify()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasDial2MainItem1()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasStatusPage1()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasStatusPage2()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSportPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSportHistoryPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSportSettingPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasWeatherPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasAlarmPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasTimerPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasTimerStopwatchPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasTimerCountdownPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasCompassPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSettingPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSettingWatchfacePage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSettingLongpressPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSettingBacklightPage()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasWaitGpsLocationNum()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSkipGpsLocationNum()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSportPage1Num()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSportPage2Num()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSportPage3Num()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasStopwatchNum()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasCountdownNum()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Field 28 is the last required field; fields 29 to 34 have no check here.
          if (!hasCompassNum()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Reached only when all 28 required bits are set, for example after a parse that saw
          // tags 8 through 224.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Fills this instance from a CodedInputStream in arg0; the ExtensionRegistryLite in arg1
        // is not used, because no field of this message is a sub-message.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // Stops on end of input (tag 0) or when parseUnknownField reports an end-group tag;
          // every other tag adds to the instance and the loop goes on.
          boolean done = false;
          while (!done) {
            try {
              // keeps the checked-exception handlers below valid
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              // Returns 0 when the stream or the current length limit is exhausted, which the case
              // below treats as a normal end.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 is never a valid field tag, so it can stand for end of input without
                // clashing with data.
                case 0:
                  done = true;
                  break;
                // Tag 8 = field 1 << 3 | wire type 0. A repeated occurrence simply overwrites the
                // earlier value, so the last one in the stream wins.
                case 8: {
                  bitField0_ |= 0x00000001;
                  // readUInt32 returns the raw 32-bit varint as an int, so a value of 4294967295
                  // on the wire is stored as -1; the same applies to every uint32 case below.
                  lcdOnBecauseOfPress_ = input.readUInt32();
                  break;
                }
                // Tag 16 = field 2 << 3 | 0.
                case 16: {
                  bitField0_ |= 0x00000002;
                  lcdOnBecauseOfEvent_ = input.readUInt32();
                  break;
                }
                // Tag 24 = field 3 << 3 | 0.
                case 24: {
                  bitField0_ |= 0x00000004;
                  dial2DND_ = input.readUInt32();
                  break;
                }
                // Tag 32 = field 4 << 3 | 0.
                case 32: {
                  bitField0_ |= 0x00000008;
                  dial2Notify_ = input.readUInt32();
                  break;
                }
                // Tag 40 = field 5 << 3 | 0.
                case 40: {
                  bitField0_ |= 0x00000010;
                  dial2MainItem1_ = input.readUInt32();
                  break;
                }
                // Tag 48 = field 6 << 3 | 0.
                case 48: {
                  bitField0_ |= 0x00000020;
                  statusPage1_ = input.readUInt32();
                  break;
                }
                // Tag 56 = field 7 << 3 | 0.
                case 56: {
                  bitField0_ |= 0x00000040;
                  statusPage2_ = input.readUInt32();
                  break;
                }
                // Tag 64 = field 8 << 3 | 0.
                case 64: {
                  bitField0_ |= 0x00000080;
                  sportPage_ = input.readUInt32();
                  break;
                }
                // Tag 72 = field 9 << 3 | 0.
                case 72: {
                  bitField0_ |= 0x00000100;
                  sportHistoryPage_ = input.readUInt32();
                  break;
                }
                // Tag 80 = field 10 << 3 | 0.
                case 80: {
                  bitField0_ |= 0x00000200;
                  sportSettingPage_ = input.readUInt32();
                  break;
                }
                // Tag 88 = field 11 << 3 | 0.
                case 88: {
                  bitField0_ |= 0x00000400;
                  weatherPage_ = input.readUInt32();
                  break;
                }
                // Tag 96 = field 12 << 3 | 0.
                case 96: {
                  bitField0_ |= 0x00000800;
                  alarmPage_ = input.readUInt32();
                  break;
                }
                // Tag 104 = field 13 << 3 | 0.
                case 104: {
                  bitField0_ |= 0x00001000;
                  timerPage_ = input.readUInt32();
                  break;
                }
                // Tag 112 = field 14 << 3 | 0.
                case 112: {
                  bitField0_ |= 0x00002000;
                  timerStopwatchPage_ = input.readUInt32();
                  break;
                }
                // Tag 120 = field 15 << 3 | 0.
                case 120: {
                  bitField0_ |= 0x00004000;
                  timerCountdownPage_ = input.readUInt32();
                  break;
                }
                // Tag 128 = field 16 << 3 | 0, the first tag here that was encoded in two bytes on
                // the wire.
                case 128: {
                  bitField0_ |= 0x00008000;
                  compassPage_ = input.readUInt32();
                  break;
                }
                // Tag 136 = field 17 << 3 | 0.
                case 136: {
                  bitField0_ |= 0x00010000;
                  settingPage_ = input.readUInt32();
                  break;
                }
                // Tag 144 = field 18 << 3 | 0.
                case 144: {
                  bitField0_ |= 0x00020000;
                  settingWatchfacePage_ = input.readUInt32();
                  break;
                }
                // Tag 152 = field 19 << 3 | 0.
                case 152: {
                  bitField0_ |= 0x00040000;
                  settingLongpressPage_ = input.readUInt32();
                  break;
                }
                // Tag 160 = field 20 << 3 | 0.
                case 160: {
                  bitField0_ |= 0x00080000;
                  settingBacklightPage_ = input.readUInt32();
                  break;
                }
                // Tag 168 = field 21 << 3 | 0.
                case 168: {
                  bitField0_ |= 0x00100000;
                  waitGpsLocationNum_ = input.readUInt32();
                  break;
                }
                // Tag 176 = field 22 << 3 | 0.
                case 176: {
                  bitField0_ |= 0x00200000;
                  skipGpsLocationNum_ = input.readUInt32();
                  break;
                }
                // Tag 184 = field 23 << 3 | 0.
                case 184: {
                  bitField0_ |= 0x00400000;
                  sportPage1Num_ = input.readUInt32();
                  break;
                }
                // Tag 192 = field 24 << 3 | 0.
                case 192: {
                  bitField0_ |= 0x00800000;
                  sportPage2Num_ = input.readUInt32();
                  break;
                }
                // Tag 200 = field 25 << 3 | 0.
                case 200: {
                  bitField0_ |= 0x01000000;
                  sportPage3Num_ = input.readUInt32();
                  break;
                }
                // Tag 208 = field 26 << 3 | 0.
                case 208: {
                  bitField0_ |= 0x02000000;
                  stopwatchNum_ = input.readUInt32();
                  break;
                }
                // Tag 216 = field 27 << 3 | 0.
                case 216: {
                  bitField0_ |= 0x04000000;
                  countdownNum_ = input.readUInt32();
                  break;
                }
                // Tag 224 = field 28 << 3 | 0.
                case 224: {
                  bitField0_ |= 0x08000000;
                  compassNum_ = input.readUInt32();
                  break;
                }
                // Tag 232 = field 29 << 3 | 0.
                case 232: {
                  bitField0_ |= 0x10000000;
                  alipayQRCodeNum_ = input.readUInt32();
                  break;
                }
                // Tag 240 = field 30 << 3 | 0.
                case 240: {
                  bitField0_ |= 0x20000000;
                  alipayCode128Num_ = input.readUInt32();
                  break;
                }
                // Tag 248 = field 31 << 3 | 0.
                case 248: {
                  bitField0_ |= 0x40000000;
                  dialId_ = input.readUInt32();
                  break;
                }
                // Tag 256 = field 32 << 3 | 0; this sets the sign bit of bitField0_.
                case 256: {
                  bitField0_ |= 0x80000000;
                  paiPageNum_ = input.readUInt32();
                  break;
                }
                // Tag 264 = field 33 << 3 | 0; presence goes into bitField1_.
                case 264: {
                  bitField1_ |= 0x00000001;
                  paiDetailPage_ = input.readUInt32();
                  break;
                }
                // Tag 272 = field 34 << 3 | 0, also tracked in bitField1_.
                case 272: {
                  bitField1_ |= 0x00000002;
                  paiHelpPage_ = input.readUInt32();
                  break;
                }
                // Any other tag, including a known field number sent with an unexpected wire type
                // such as tag 10 (field 1, length-delimited), is kept in unknownFields so that
                // writeTo can emit it again; a false return means an end-group tag was read, which
                // ends this message.
                default: {
                  if (!super.parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly filled instance so a caller catching the error can still see
              // the fields read before the failure.
              e.setUnfinishedMessage(this);
              // Wrapped in an unchecked exception because dynamicMethod declares no checked
              // exceptions; the original parse error travels as the cause.
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException exception =
                  new InvalidProtocolBufferException(
                      e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
          // The instance itself was filled in place; the return value only has to be non-null.
          return DEFAULT_INSTANCE;
        }
        // Double-checked lazy creation: PARSER is volatile, so a thread that sees it non-null also
        // sees the fully built parser, and the lock on the class object keeps two threads from
        // each creating one.
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (KestrelEventMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        // No field of this message is a list or a sub-message, so there is nothing of its own to
        // freeze.
        case MAKE_IMMUTABLE: return null;
        // A fresh Builder wraps its own mutable instance; toBuilder and newBuilder start from
        // here.
        case NEW_BUILDER: return new Builder();
        // Merges other into this message one field at a time. Each visitor call gets both
        // presence bits and both values, and its result replaces this field's value.
        case VISIT: {
          // arg0 decides the merge rule and arg1 is the message being merged in; both come in as
          // plain Objects, and a wrong type would fail the casts with a ClassCastException.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage other =
          (com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage)arg1;
            // Fields go through in field-number order, and each call passes four values so that
            // the visitor can prefer whichever side has the field set.
            lcdOnBecauseOfPress_ = visitor.visitInt(
            hasLcdOnBecauseOfPress(), lcdOnBecauseOfPress_,
            other.hasLcdOnBecauseOfPress(), other.lcdOnBecauseOfPress_);
            lcdOnBecauseOfEvent_ = visitor.visitInt(
            hasLcdOnBecauseOfEvent(), lcdOnBecauseOfEvent_,
            other.hasLcdOnBecauseOfEvent(), other.lcdOnBecauseOfEvent_);
            dial2DND_ = visitor.visitInt(
            hasDial2DND(), dial2DND_,
            other.hasDial2DND(), other.dial2DND_);
            dial2Notify_ = visitor.visitInt(
            hasDial2Notify(), dial2Notify_,
            other.hasDial2Notify(), other.dial2Notify_);
            dial2MainItem1_ = visitor.visitInt(
            hasDial2MainItem1(), dial2MainItem1_,
            other.hasDial2MainItem1(), other.dial2MainItem1_);
            statusPage1_ = visitor.visitInt(
            hasStatusPage1(), statusPage1_,
            other.hasStatusPage1(), other.statusPage1_);
            statusPage2_ = visitor.visitInt(
            hasStatusPage2(), statusPage2_,
            other.hasStatusPage2(), other.statusPage2_);
            sportPage_ = visitor.visitInt(
            hasSportPage(), sportPage_,
            other.hasSportPage(), other.sportPage_);
            sportHistoryPage_ = visitor.visitInt(
            hasSportHistoryPage(), sportHistoryPage_,
            other.hasSportHistoryPage(), other.sportHistoryPage_);
            sportSettingPage_ = visitor.visitInt(
            hasSportSettingPage(), sportSettingPage_,
            other.hasSportSettingPage(), other.sportSettingPage_);
            weatherPage_ = visitor.visitInt(
            hasWeatherPage(), weatherPage_,
            other.hasWeatherPage(), other.weatherPage_);
            alarmPage_ = visitor.visitInt(
            hasAlarmPage(), alarmPage_,
            other.hasAlarmPage(), other.alarmPage_);
            timerPage_ = visitor.visitInt(
            hasTimerPage(), timerPage_,
            other.hasTimerPage(), other.timerPage_);
            timerStopwatchPage_ = visitor.visitInt(
            hasTimerStopwatchPage(), timerStopwatchPage_,
            other.hasTimerStopwatchPage(), other.timerStopwatchPage_);
            timerCountdownPage_ = visitor.visitInt(
            hasTimerCountdownPage(), timerCountdownPage_,
            other.hasTimerCountdownPage(), other.timerCountdownPage_);
            compassPage_ = visitor.visitInt(
            hasCompassPage(), compassPage_,
            other.hasCompassPage(), other.compassPage_);
            settingPage_ = visitor.visitInt(
            hasSettingPage(), settingPage_,
            other.hasSettingPage(), other.settingPage_);
            settingWatchfacePage_ = visitor.visitInt(
            hasSettingWatchfacePage(), settingWatchfacePage_,
            other.hasSettingWatchfacePage(), other.settingWatchfacePage_);
            settingLongpressPage_ = visitor.visitInt(
            hasSettingLongpressPage(), settingLongpressPage_,
            other.hasSettingLongpressPage(), other.settingLongpressPage_);
            settingBacklightPage_ = visitor.visitInt(
            hasSettingBacklightPage(), settingBacklightPage_,
            other.hasSettingBacklightPage(), other.settingBacklightPage_);
            waitGpsLocationNum_ = visitor.visitInt(
            hasWaitGpsLocationNum(), waitGpsLocationNum_,
            other.hasWaitGpsLocationNum(), other.waitGpsLocationNum_);
            skipGpsLocationNum_ = visitor.visitInt(
            hasSkipGpsLocationNum(), skipGpsLocationNum_,
            other.hasSkipGpsLocationNum(), other.skipGpsLocationNum_);
            sportPage1Num_ = visitor.visitInt(
            hasSportPage1Num(), sportPage1Num_,
            other.hasSportPage1Num(), other.sportPage1Num_);
            sportPage2Num_ = visitor.visitInt(
            hasSportPage2Num(), sportPage2Num_,
            other.hasSportPage2Num(), other.sportPage2Num_);
            sportPage3Num_ = visitor.visitInt(
            hasSportPage3Num(), sportPage3Num_,
            other.hasSportPage3Num(), other.sportPage3Num_);
            stopwatchNum_ = visitor.visitInt(
            hasStopwatchNum(), stopwatchNum_,
            other.hasStopwatchNum(), other.stopwatchNum_);
            countdownNum_ = visitor.visitInt(
            hasCountdownNum(), countdownNum_,
            other.hasCountdownNum(), other.countdownNum_);
            compassNum_ = visitor.visitInt(
            hasCompassNum(), compassNum_,
            other.hasCompassNum(), other.compassNum_);
            alipayQRCodeNum_ = visitor.visitInt(
            hasAlipayQRCodeNum(), alipayQRCodeNum_,
            other.hasAlipayQRCodeNum(), other.alipayQRCodeNum_);
            alipayCode128Num_ = visitor.visitInt(
            hasAlipayCode128Num(), alipayCode128Num_,
            other.hasAlipayCode128Num(), other.alipayCode128Num_);
            dialId_ = visitor.visitInt(
            hasDialId(), dialId_,
            other.hasDialId(), other.dialId_);
            paiPageNum_ = visitor.visitInt(
            hasPaiPageNum(), paiPageNum_,
            other.hasPaiPageNum(), other.paiPageNum_);
            // The has methods for fields 33 and 34 read bitField1_, so the visitor sees the right
            // presence even though those fields share no mask with the others.
            paiDetailPage_ = visitor.visitInt(
            hasPaiDetailPage(), paiDetailPage_,
            other.hasPaiDetailPage(), other.paiDetailPage_);
            paiHelpPage_ = visitor.visitInt(
            hasPaiHelpPage(), paiHelpPage_,
            other.hasPaiHelpPage(), other.paiHelpPage_);
          // Only for the visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE are the other message's presence bits ORed in. Afterwards
          // a field counts as present if either side had it. With any other visitor the bits of
          // this instance stay as they were.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // OR rather than assignment, so a field present only in this instance stays present:
            // 0b011 | 0b101 gives 0b111.
            bitField0_ |= other.bitField0_;
            bitField1_ |= other.bitField1_;
          }
          // Merging works on this instance in place; returning it lets the caller chain the call.
          return this;
        }
        default: throw new UnsupportedOperationException();
      }
    }

    /**
     * Emits the present fields in ascending field-number order, then any unknown fields kept from
     * parsing; a field whose bit is clear produces no bytes at all.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeUInt32 writes the int's 32 bits as an unsigned varint, so a stored -1 goes out as
        // 4294967295 and parses back to -1.
        output.writeUInt32(1, lcdOnBecauseOfPress_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, lcdOnBecauseOfEvent_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, dial2DND_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, dial2Notify_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, dial2MainItem1_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, statusPage1_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, statusPage2_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, sportPage_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, sportHistoryPage_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt32(10, sportSettingPage_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeUInt32(11, weatherPage_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeUInt32(12, alarmPage_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeUInt32(13, timerPage_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeUInt32(14, timerStopwatchPage_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeUInt32(15, timerCountdownPage_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeUInt32(16, compassPage_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeUInt32(17, settingPage_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeUInt32(18, settingWatchfacePage_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeUInt32(19, settingLongpressPage_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeUInt32(20, settingBacklightPage_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeUInt32(21, waitGpsLocationNum_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeUInt32(22, skipGpsLocationNum_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeUInt32(23, sportPage1Num_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeUInt32(24, sportPage2Num_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeUInt32(25, sportPage3Num_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeUInt32(26, stopwatchNum_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeUInt32(27, countdownNum_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeUInt32(28, compassNum_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeUInt32(29, alipayQRCodeNum_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeUInt32(30, alipayCode128Num_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        output.writeUInt32(31, dialId_);
      }
      // Same sign-bit test as hasPaiPageNum; field 32 is written with its two-byte tag 256.
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        output.writeUInt32(32, paiPageNum_);
      }
      // Fields 33 and 34 are tested against bitField1_, so they are emitted after field 32 and
      // before the unknown fields.
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(33, paiDetailPage_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(34, paiHelpPage_);
      }
      // Unknown fields go last, so re-serializing a parsed message keeps the unrecognized data,
      // though after the known fields rather than where it first appeared.
      unknownFields.writeTo(output);
    }

    /**
     * Adds up the bytes writeTo would produce, field by field, under the same presence tests, so
     * the two stay in step only while both check the same bits.
     */
    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first call; after that the stored total is returned
      // without looking at the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: lcdOnBecauseOfPress_ = 300 costs 1 byte of tag (8) plus 2 varint bytes (0xAC
        // 0x02), adding 3; a value of -1 would instead cost 1 + 5 = 6.
        size += CodedOutputStream.computeUInt32Size(1, lcdOnBecauseOfPress_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeUInt32Size(2, lcdOnBecauseOfEvent_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, dial2DND_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeUInt32Size(4, dial2Notify_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeUInt32Size(5, dial2MainItem1_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeUInt32Size(6, statusPage1_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeUInt32Size(7, statusPage2_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeUInt32Size(8, sportPage_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream.computeUInt32Size(9, sportHistoryPage_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream.computeUInt32Size(10, sportSettingPage_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream.computeUInt32Size(11, weatherPage_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream.computeUInt32Size(12, alarmPage_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream.computeUInt32Size(13, timerPage_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream.computeUInt32Size(14, timerStopwatchPage_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream.computeUInt32Size(15, timerCountdownPage_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // Field 16 onwards the tag alone takes 2 bytes, so compassPage_ = 5 adds 2 + 1 = 3 bytes.
        size += CodedOutputStream.computeUInt32Size(16, compassPage_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream.computeUInt32Size(17, settingPage_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream.computeUInt32Size(18, settingWatchfacePage_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += CodedOutputStream.computeUInt32Size(19, settingLongpressPage_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += CodedOutputStream.computeUInt32Size(20, settingBacklightPage_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += CodedOutputStream.computeUInt32Size(21, waitGpsLocationNum_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += CodedOutputStream.computeUInt32Size(22, skipGpsLocationNum_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += CodedOutputStream.computeUInt32Size(23, sportPage1Num_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += CodedOutputStream.computeUInt32Size(24, sportPage2Num_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += CodedOutputStream.computeUInt32Size(25, sportPage3Num_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += CodedOutputStream.computeUInt32Size(26, stopwatchNum_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += CodedOutputStream.computeUInt32Size(27, countdownNum_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += CodedOutputStream.computeUInt32Size(28, compassNum_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += CodedOutputStream.computeUInt32Size(29, alipayQRCodeNum_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += CodedOutputStream.computeUInt32Size(30, alipayCode128Num_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += CodedOutputStream.computeUInt32Size(31, dialId_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += CodedOutputStream.computeUInt32Size(32, paiPageNum_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeUInt32Size(33, paiDetailPage_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeUInt32Size(34, paiHelpPage_);
      }
      // Includes bytes kept from unparsed tags, matching the final step of writeTo.
      size += unknownFields.getSerializedSize();
      // Stores the total so later calls and writeTo's callers skip the walk; the private setters
      // do not reset it.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE so that GeneratedMessageLite knows which
     * type to create, then fills it through MERGE_FROM_STREAM and rejects the result if
     * IS_INITIALIZED fails.
     */
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed along to MERGE_FROM_STREAM, which ignores it for this message.
     */
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share a stream.
     */
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then only that many bytes, so several messages can be read
     * one after another from the same stream.
     */
    public static KestrelEventMessage parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KestrelEventMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every presence bit is clear and every getter returns 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype in with the merge visitor, so each field present in the prototype is
     * present in the new builder with the same value.
     */
    public static Builder newBuilder(com.xiaomi.hm.health.bt.proto.Kestrel.KestrelEventMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static KestrelEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty instance that serves as type token, default value for the nested getters in
     * KestrelStatisticsMessage, and parser seed; it is made immutable at class load and must not
     * be changed.
     */
    public static final KestrelEventMessage DEFAULT_INSTANCE;
    static {
      // Created before assignment so that makeImmutable runs on the same object that
      // DEFAULT_INSTANCE names.
      KestrelEventMessage defaultInstance = new KestrelEventMessage();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    /**
     * Goes through GET_PARSER, so the first call creates the shared parser and later calls reuse
     * it.
     */
    public static Parser<KestrelEventMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front end: each setter and clear copies the wrapped instance when needed, then calls
     * the message's private method, and build hands the instance out.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          KestrelEventMessage, Builder> implements
        KestrelEventMessageOrBuilder {

      /**
       * Private, so builders come only from newBuilder, toBuilder or NEW_BUILDER; DEFAULT_INSTANCE
       * tells the base class which type to create.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasLcdOnBecauseOfPress() {
        // Reads go straight to the wrapped instance with no copy, so they see every change made so
        // far.
        return instance.hasLcdOnBecauseOfPress();
      }
      @java.lang.Override
      public int getLcdOnBecauseOfPress() {
        return instance.getLcdOnBecauseOfPress();
      }
      /**
       * copyOnWrite must come first: if build has already handed out the instance, it is copied,
       * so that message keeps its old value and only the builder sees the change.
       */
      public Builder setLcdOnBecauseOfPress(int value) {
        copyOnWrite();
        instance.setLcdOnBecauseOfPress(value);
        return this;
      }
      /**
       * Clears both value and bit in the copied instance, so the next build leaves field 1 out of
       * writeTo and makes IS_INITIALIZED fail.
       */
      public Builder clearLcdOnBecauseOfPress() {
        copyOnWrite();
        instance.clearLcdOnBecauseOfPress();
        return this;
      }

      @java.lang.Override
      public boolean hasLcdOnBecauseOfEvent() {
        return instance.hasLcdOnBecauseOfEvent();
      }
      @java.lang.Override
      public int getLcdOnBecauseOfEvent() {
        return instance.getLcdOnBecauseOfEvent();
      }
      /**
       * Sets field 2 and its bit 0x00000002 in the builder's own copy; returning this allows
       * chained setters.
       */
      public Builder setLcdOnBecauseOfEvent(int value) {
        copyOnWrite();
        instance.setLcdOnBecauseOfEvent(value);
        return this;
      }
      public Builder clearLcdOnBecauseOfEvent() {
        copyOnWrite();
        instance.clearLcdOnBecauseOfEvent();
        return this;
      }

      @java.lang.Override
      public boolean hasDial2DND() {
        return instance.hasDial2DND();
      }
      @java.lang.Override
      public int getDial2DND() {
        return instance.getDial2DND();
      }
      /**
       * Any int is accepted, negative values included, because nothing checks the range before the
       * value is stored.
       */
      public Builder setDial2DND(int value) {
        copyOnWrite();
        instance.setDial2DND(value);
        return this;
      }
      public Builder clearDial2DND() {
        copyOnWrite();
        instance.clearDial2DND();
        return this;
      }

      @java.lang.Override
      public boolean hasDial2Notify() {
        return instance.hasDial2Notify();
      }
      @java.lang.Override
      public int getDial2Notify() {
        return instance.getDial2Notify();
      }
      /**
       * Same copy-then-write order for field 4; leaving out copyOnWrite would change a message
       * that was already built.
       */
      public Builder setDial2Notify(int value) {
        copyOnWrite();
        instance.setDial2Notify(value);
        return this;
      }
      public Builder clearDial2Notify() {
        copyOnWrite();
        instance.clearDial2Notify();
        return this;
      }

      @java.lang.Override
      public boolean hasDial2MainItem1() {
        return instance.hasDial2MainItem1();
      }
      @java.lang.Override
      public int getDial2MainItem1() {
        return instance.getDial2MainItem1();
      }
      /**
       * Sets field 5; the value is written later as an unsigned varint, so 0 costs 1 byte plus the
       * tag.
       */
      public Builder setDial2MainItem1(int value) {
        copyOnWrite();
        instance.setDial2MainItem1(value);
        return this;
      }
      public Builder clearDial2MainItem1() {
        copyOnWrite();
        instance.clearDial2MainItem1();
        return this;
      }

      @java.lang.Override
      public boolean hasStatusPage1() {
        return instance.hasStatusPage1();
      }
      @java.lang.Override
      public int getStatusPage1() {
        return instance.getStatusPage1();
      }
      public Builder setStatusPage1(int value) {
        copyOnWrite();
        instance.setStatusPage1(value);
        return this;
      }
      public Builder clearStatusPage1() {
        copyOnWrite();
        instance.clearStatusPage1();
        return this;
      }

      @java.lang.Override
      public boolean hasStatusPage2() {
        return instance.hasStatusPage2();
      }
      @java.lang.Override
      public int getStatusPage2() {
        return instance.getStatusPage2();
      }
      public Builder setStatusPage2(int value) {
        copyOnWrite();
        instance.setStatusPage2(value);
        return this;
      }
      public Builder clearStatusPage2() {
        copyOnWrite();
        instance.clearStatusPage2();
        return this;
      }

      @java.lang.Override
      public boolean hasSportPage() {
        return instance.hasSportPage();
      }
      @java.lang.Override
      public int getSportPage() {
        return instance.getSportPage();
      }
      /**
       * Field 8 is required, so build fails until this setter has run on a fresh builder.
       */
      public Builder setSportPage(int value) {
        copyOnWrite();
        instance.setSportPage(value);
        return this;
      }
      public Builder clearSportPage() {
        copyOnWrite();
        instance.clearSportPage();
        return this;
      }

      @java.lang.Override
      public boolean hasSportHistoryPage() {
        return instance.hasSportHistoryPage();
      }
      @java.lang.Override
      public int getSportHistoryPage() {
        return instance.getSportHistoryPage();
      }
      public Builder setSportHistoryPage(int value) {
        copyOnWrite();
        instance.setSportHistoryPage(value);
        return this;
      }
      public Builder clearSportHistoryPage() {
        copyOnWrite();
        instance.clearSportHistoryPage();
        return this;
      }

      @java.lang.Override
      public boolean hasSportSettingPage() {
        return instance.hasSportSettingPage();
      }
      @java.lang.Override
      public int getSportSettingPage() {
        return instance.getSportSettingPage();
      }
      public Builder setSportSettingPage(int value) {
        copyOnWrite();
        instance.setSportSettingPage(value);
        return this;
      }
      public Builder clearSportSettingPage() {
        copyOnWrite();
        instance.clearSportSettingPage();
        return this;
      }

      @java.lang.Override
      public boolean hasWeatherPage() {
        return instance.hasWeatherPage();
      }
      @java.lang.Override
      public int getWeatherPage() {
        return instance.getWeatherPage();
      }
      public Builder setWeatherPage(int value) {
        copyOnWrite();
        instance.setWeatherPage(value);
        return this;
      }
      public Builder clearWeatherPage() {
        copyOnWrite();
        instance.clearWeatherPage();
        return this;
      }

      @java.lang.Override
      public boolean hasAlarmPage() {
        return instance.hasAlarmPage();
      }
      @java.lang.Override
      public int getAlarmPage() {
        return instance.getAlarmPage();
      }
      public Builder setAlarmPage(int value) {
        copyOnWrite();
        instance.setAlarmPage(value);
        return this;
      }
      public Builder clearAlarmPage() {
        copyOnWrite();
        instance.clearAlarmPage();
        return this;
      }

      @java.lang.Override
      public boolean hasTimerPage() {
        return instance.hasTimerPage();
      }
      @java.lang.Override
      public int getTimerPage() {
        return instance.getTimerPage();
      }
      /**
       * Field 13 setter; a repeated call replaces the value, and the presence bit was already set
       * by the first one.
       */
      public Builder setTimerPage(int value) {
        copyOnWrite();
        instance.setTimerPage(value);
        return this;
      }
      public Builder clearTimerPage() {
        copyOnWrite();
        instance.clearTimerPage();
        return this;
      }

      @java.lang.Override
      public boolean hasTimerStopwatchPage() {
        return instance.hasTimerStopwatchPage();
      }
      @java.lang.Override
      public int getTimerStopwatchPage() {
        return instance.getTimerStopwatchPage();
      }
      public Builder setTimerStopwatchPage(int value) {
        copyOnWrite();
        instance.setTimerStopwatchPage(value);
        return this;
      }
      public Builder clearTimerStopwatchPage() {
        copyOnWrite();
        instance.clearTimerStopwatchPage();
        return this;
      }

      @java.lang.Override
      public boolean hasTimerCountdownPage() {
        return instance.hasTimerCountdownPage();
      }
      @java.lang.Override
      public int getTimerCountdownPage() {
        return instance.getTimerCountdownPage();
      }
      public Builder setTimerCountdownPage(int value) {
        copyOnWrite();
        instance.setTimerCountdownPage(value);
        return this;
      }
      public Builder clearTimerCountdownPage() {
        copyOnWrite();
        instance.clearTimerCountdownPage();
        return this;
      }

      @java.lang.Override
      public boolean hasCompassPage() {
        return instance.hasCompassPage();
      }
      @java.lang.Override
      public int getCompassPage() {
        return instance.getCompassPage();
      }
      /**
       * Field 16 setter; from this field on the serialized tag takes two bytes.
       */
      public Builder setCompassPage(int value) {
        copyOnWrite();
        instance.setCompassPage(value);
        return this;
      }
      public Builder clearCompassPage() {
        copyOnWrite();
        instance.clearCompassPage();
        return this;
      }

      @java.lang.Override
      public boolean hasSettingPage() {
        return instance.hasSettingPage();
      }
      @java.lang.Override
      public int getSettingPage() {
        return instance.getSettingPage();
      }
      public Builder setSettingPage(int value) {
        copyOnWrite();
        instance.setSettingPage(value);
        return this;
      }
      public Builder clearSettingPage() {
        copyOnWrite();
        instance.clearSettingPage();
        return this;
      }

      @java.lang.Override
      public boolean hasSettingWatchfacePage() {
        return instance.hasSettingWatchfacePage();
      }
      @java.lang.Override
      public int getSettingWatchfacePage() {
        return instance.getSettingWatchfacePage();
      }
      public Builder setSettingWatchfacePage(int value) {
        copyOnWrite();
        instance.setSettingWatchfacePage(value);
        return this;
      }
      public Builder clearSettingWatchfacePage() {
        copyOnWrite();
        instance.clearSettingWatchfacePage();
        return this;
      }

      @java.lang.Override
      public boolean hasSettingLongpressPage() {
        return instance.hasSettingLongpressPage();
      }
      @java.lang.Override
      public int getSettingLongpressPage() {
        return instance.getSettingLongpressPage();
      }
      public Builder setSettingLongpressPage(int value) {
        copyOnWrite();
        instance.setSettingLongpressPage(value);
        return this;
      }
      public Builder clearSettingLongpressPage() {
        copyOnWrite();
        instance.clearSettingLongpressPage();
        return this;
      }

      @java.lang.Override
      public boolean hasSettingBacklightPage() {
        return instance.hasSettingBacklightPage();
      }
      @java.lang.Override
      public int getSettingBacklightPage() {
        return instance.getSettingBacklightPage();
      }
      public Builder setSettingBacklightPage(int value) {
        copyOnWrite();
        instance.setSettingBacklightPage(value);
        return this;
      }
      public Builder clearSettingBacklightPage() {
        copyOnWrite();
        instance.clearSettingBacklightPage();
        return this;
      }

      @java.lang.Override
      public boolean hasWaitGpsLocationNum() {
        return instance.hasWaitGpsLocationNum();
      }
      @java.lang.Override
      public int getWaitGpsLocationNum() {
        return instance.getWaitGpsLocationNum();
      }
      /**
       * Field 21 setter, bit 0x00100000 of the copied instance.
       */
      public Builder setWaitGpsLocationNum(int value) {
        copyOnWrite();
        instance.setWaitGpsLocationNum(value);
        return this;
      }
      public Builder clearWaitGpsLocationNum() {
        copyOnWrite();
        instance.clearWaitGpsLocationNum();
        return this;
      }

      @java.lang.Override
      public boolean hasSkipGpsLocationNum() {
        return instance.hasSkipGpsLocationNum();
      }
      @java.lang.Override
      public int getSkipGpsLocationNum() {
        return instance.getSkipGpsLocationNum();
      }
      public Builder setSkipGpsLocationNum(int value) {
        copyOnWrite();
        instance.setSkipGpsLocationNum(value);
        return this;
      }
      public Builder clearSkipGpsLocationNum() {
        copyOnWrite();
        instance.clearSkipGpsLocationNum();
        return this;
      }

      @java.lang.Override
      public boolean hasSportPage1Num() {
        return instance.hasSportPage1Num();
      }
      @java.lang.Override
      public int getSportPage1Num() {
        return instance.getSportPage1Num();
      }
      public Builder setSportPage1Num(int value) {
        copyOnWrite();
        instance.setSportPage1Num(value);
        return this;
      }
      public Builder clearSportPage1Num() {
        copyOnWrite();
        instance.clearSportPage1Num();
        return this;
      }

      @java.lang.Override
      public boolean hasSportPage2Num() {
        return instance.hasSportPage2Num();
      }
      @java.lang.Override
      public int getSportPage2Num() {
        return instance.getSportPage2Num();
      }
      public Builder setSportPage2Num(int value) {
        copyOnWrite();
        instance.setSportPage2Num(value);
        return this;
      }
      public Builder clearSportPage2Num() {
        copyOnWrite();
        instance.clearSportPage2Num();
        return this;
      }

      @java.lang.Override
      public boolean hasSportPage3Num() {
        return instance.hasSportPage3Num();
      }
      @java.lang.Override
      public int getSportPage3Num() {
        return instance.getSportPage3Num();
      }
      public Builder setSportPage3Num(int value) {
        copyOnWrite();
        instance.setSportPage3Num(value);
        return this;
      }
      public Builder clearSportPage3Num() {
        copyOnWrite();
        instance.clearSportPage3Num();
        return this;
      }

      @java.lang.Override
      public boolean hasStopwatchNum() {
        return instance.hasStopwatchNum();
      }
      @java.lang.Override
      public int getStopwatchNum() {
        return instance.getStopwatchNum();
      }
      public Builder setStopwatchNum(int value) {
        copyOnWrite();
        instance.setStopwatchNum(value);
        return this;
      }
      public Builder clearStopwatchNum() {
        copyOnWrite();
        instance.clearStopwatchNum();
        return this;
      }

      @java.lang.Override
      public boolean hasCountdownNum() {
        return instance.hasCountdownNum();
      }
      @java.lang.Override
      public int getCountdownNum() {
        return instance.getCountdownNum();
      }
      public Builder setCountdownNum(int value) {
        copyOnWrite();
        instance.setCountdownNum(value);
        return this;
      }
      public Builder clearCountdownNum() {
        copyOnWrite();
        instance.clearCountdownNum();
        return this;
      }

      @java.lang.Override
      public boolean hasCompassNum() {
        return instance.hasCompassNum();
      }
      @java.lang.Override
      public int getCompassNum() {
        return instance.getCompassNum();
      }
      /**
       * Field 28 setter; this is the last field whose absence makes IS_INITIALIZED fail.
       */
      public Builder setCompassNum(int value) {
        copyOnWrite();
        instance.setCompassNum(value);
        return this;
      }
      /**
       * Clearing a required field such as field 28 leaves the builder unbuildable until it is set
       * again.
       */
      public Builder clearCompassNum() {
        copyOnWrite();
        instance.clearCompassNum();
        return this;
      }

      @java.lang.Override
      public boolean hasAlipayQRCodeNum() {
        return instance.hasAlipayQRCodeNum();
      }
      @java.lang.Override
      public int getAlipayQRCodeNum() {
        return instance.getAlipayQRCodeNum();
      }
      /**
       * Field 29 setter; the field is optional, so build succeeds without it.
       */
      public Builder setAlipayQRCodeNum(int value) {
        copyOnWrite();
        instance.setAlipayQRCodeNum(value);
        return this;
      }
      public Builder clearAlipayQRCodeNum() {
        copyOnWrite();
        instance.clearAlipayQRCodeNum();
        return this;
      }

      @java.lang.Override
      public boolean hasAlipayCode128Num() {
        return instance.hasAlipayCode128Num();
      }
      @java.lang.Override
      public int getAlipayCode128Num() {
        return instance.getAlipayCode128Num();
      }
      public Builder setAlipayCode128Num(int value) {
        copyOnWrite();
        instance.setAlipayCode128Num(value);
        return this;
      }
      public Builder clearAlipayCode128Num() {
        copyOnWrite();
        instance.clearAlipayCode128Num();
        return this;
      }

      @java.lang.Override
      public boolean hasDialId() {
        return instance.hasDialId();
      }
      @java.lang.Override
      public int getDialId() {
        return instance.getDialId();
      }
      public Builder setDialId(int value) {
        copyOnWrite();
        instance.setDialId(value);
        return this;
      }
      public Builder clearDialId() {
        copyOnWrite();
        instance.clearDialId();
        return this;
      }

      @java.lang.Override
      public boolean hasPaiPageNum() {
        return instance.hasPaiPageNum();
      }
      @java.lang.Override
      public int getPaiPageNum() {
        return instance.getPaiPageNum();
      }
      /**
       * Field 32 setter; the instance's bitField0_ turns negative once this bit is set.
       */
      public Builder setPaiPageNum(int value) {
        copyOnWrite();
        instance.setPaiPageNum(value);
        return this;
      }
      public Builder clearPaiPageNum() {
        copyOnWrite();
        instance.clearPaiPageNum();
        return this;
      }

      @java.lang.Override
      public boolean hasPaiDetailPage() {
        return instance.hasPaiDetailPage();
      }
      @java.lang.Override
      public int getPaiDetailPage() {
        return instance.getPaiDetailPage();
      }
      /**
       * Field 33 setter; its presence bit lives in bitField1_ of the copy.
       */
      public Builder setPaiDetailPage(int value) {
        copyOnWrite();
        instance.setPaiDetailPage(value);
        return this;
      }
      public Builder clearPaiDetailPage() {
        copyOnWrite();
        instance.clearPaiDetailPage();
        return this;
      }

      @java.lang.Override
      public boolean hasPaiHelpPage() {
        return instance.hasPaiHelpPage();
      }
      @java.lang.Override
      public int getPaiHelpPage() {
        return instance.getPaiHelpPage();
      }
      public Builder setPaiHelpPage(int value) {
        copyOnWrite();
        instance.setPaiHelpPage(value);
        return this;
      }
      /**
       * Field 34 clear resets bit 0x00000002 of bitField1_ and leaves bit 0x00000001 (field 33)
       * alone.
       */
      public Builder clearPaiHelpPage() {
        copyOnWrite();
        instance.clearPaiHelpPage();
        return this;
      }
    }

    /**
     * Holds the parser created on first GET_PARSER; volatile so the double-checked creation in
     * dynamicMethod publishes it safely across threads.
     */
    public static volatile Parser<KestrelEventMessage> PARSER;
  }

  /**
   * Read view shared by KestrelStatisticsMessage and its Builder; message getters never return
   * null, and enum getters fall back to a fixed constant when the stored number matches no
   * constant.
   */
  public interface KestrelStatisticsMessageOrBuilder extends MessageLiteOrBuilder {

    /**
     * Returns the default StatisBaseMessage when none is stored, so call hasBase to tell an absent
     * value from an empty one.
     */
    StatisBase.StatisBaseMessage getBase();
    boolean hasBase();

    SilenceModeOuterClass.SilenceMode getSilenceMode();
    boolean hasSilenceMode();

    int getBacklightLevel();
    boolean hasBacklightLevel();

    KestrelEventMessage getEvent();
    boolean hasEvent();

    com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage getNfc();
    boolean hasNfc();

    Standbydial.StandbydialMode getStandbydialMode();
    boolean hasStandbydialMode();

    Standbydial.StandbydialPattern getStandbydialPattern();
    boolean hasStandbydialPattern();
  }
  /**
   * Wraps a StatisBaseMessage, an optional KestrelEventMessage and an NfcMessage with scalar and
   * enum fields; enums are stored as their int numbers and turned into constants on read.
   */
  public static final class KestrelStatisticsMessage extends
      GeneratedMessageLite<
        KestrelStatisticsMessage, KestrelStatisticsMessage.Builder> implements
      KestrelStatisticsMessageOrBuilder {
    /**
     * Presence bits for fields 1 to 7: field n at bit n - 1, so base is 0x01 and
     * standbydialPattern is 0x40.
     */
    public int bitField0_;
    /**
     * Same -1, 0 or 1 memo as in KestrelEventMessage, but here a result of 1 also depends on the
     * nested messages being initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Field 1, a length-delimited sub-message under wire tag 10 = 1 << 3 | 2.
     */
    public static final int BASE_FIELD_NUMBER = 1;
    /**
     * Null until set or parsed; getBase replaces null with the shared default instance.
     */
    public StatisBase.StatisBaseMessage base_;

    @java.lang.Override
    public boolean hasBase() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @java.lang.Override
    public StatisBase.StatisBaseMessage getBase() {
      // Falls back to the default instance, so writeTo and getSerializedSize can call getBase
      // without a null check.
      return base_ == null ? StatisBase.StatisBaseMessage.getDefaultInstance() : base_;
    }

    /**
     * Rejects null, so a set base is never null while its bit is on.
     */
    private void setBase(StatisBase.StatisBaseMessage value) {
      if (value == null) {
        // Thrown before either the field or the bit changes, so the instance is left as it was.
        throw new NullPointerException();
      }
      base_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * build on the given builder is called at once, so later changes to that builder do not reach
     * this message.
     */
    private void setBase(
        StatisBase.StatisBaseMessage.Builder builderForValue) {
      base_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * Merges field by field into an existing, non-default base; with no base, or only the default,
     * the given value is stored as it is rather than copied.
     */
    private void mergeBase(StatisBase.StatisBaseMessage value) {
      if (base_ != null &&
          base_ != StatisBase.StatisBaseMessage.getDefaultInstance()) {
          // buildPartial skips the initialization check, so merging two incomplete
          // StatisBaseMessages still succeeds, and IS_INITIALIZED of this message catches the gap
          // later.
          base_ =
            StatisBase.StatisBaseMessage.newBuilder(base_).mergeFrom(value).buildPartial();
      } else {
        base_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Drops the reference and the bit together; getBase then returns the default instance again.
     */
    private void clearBase() {
      base_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Field 2, an enum under wire tag 16 = 2 << 3 | 0, stored as its number.
     */
    public static final int SILENCEMODE_FIELD_NUMBER = 2;
    public int silenceMode_;

    @java.lang.Override
    public boolean hasSilenceMode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Converts the stored number back to a constant; a number with no matching constant reads as
     * OFF.
     */
    @java.lang.Override
    public SilenceModeOuterClass.SilenceMode getSilenceMode() {
      com.xiaomi.hm.health.bt.proto.SilenceModeOuterClass.SilenceMode result = com.xiaomi.hm.health.bt.proto.SilenceModeOuterClass.SilenceMode.forNumber(silenceMode_);
      return result == null ? com.xiaomi.hm.health.bt.proto.SilenceModeOuterClass.SilenceMode.OFF : result;
    }

    /**
     * Null is rejected so a present field always holds the number of a real constant.
     */
    private void setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
      if(value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      silenceMode_ = value.getNumber();
    }
    /**
     * Stores 0 and clears the bit; getSilenceMode then returns whatever constant 0 maps to, or OFF
     * if none does.
     */
    private void clearSilenceMode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      silenceMode_ = 0;
    }

    /**
     * Field 3, uint32 under wire tag 24 = 3 << 3 | 0; required by IS_INITIALIZED.
     */
    public static final int BACKLIGHTLEVEL_FIELD_NUMBER = 3;
    public int backlightLevel_;

    @java.lang.Override
    public boolean hasBacklightLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @java.lang.Override
    public int getBacklightLevel() {
      return backlightLevel_;
    }

    private void setBacklightLevel(int value) {
      bitField0_ |= 0x00000004;
      backlightLevel_ = value;
    }
    private void clearBacklightLevel() {
      bitField0_ = (bitField0_ & ~0x00000004);
      backlightLevel_ = 0;
    }

    /**
     * Field 4, the nested KestrelEventMessage under wire tag 34 = 4 << 3 | 2; optional, but
     * checked in full when present.
     */
    public static final int EVENT_FIELD_NUMBER = 4;
    public KestrelEventMessage event_;

    @java.lang.Override
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @java.lang.Override
    public KestrelEventMessage getEvent() {
      // Returns KestrelEventMessage.DEFAULT_INSTANCE when no event is stored, so its getters read
      // 0 and its has methods read false.
      return event_ == null ? KestrelEventMessage.getDefaultInstance() : event_;
    }

    private void setEvent(KestrelEventMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      event_ = value;
      bitField0_ |= 0x00000008;
    }
    /**
     * build checks the nested builder here, so an event missing any of fields 1 to 28 throws at
     * this point rather than later.
     */
    private void setEvent(
        KestrelEventMessage.Builder builderForValue) {
      event_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    /**
     * Existing event values survive unless the incoming event has the same field set, in which
     * case the incoming value wins through the merge visitor.
     */
    private void mergeEvent(KestrelEventMessage value) {
      if (event_ != null &&
          event_ != KestrelEventMessage.getDefaultInstance()) {
          event_ =
            KestrelEventMessage.newBuilder(event_).mergeFrom(value).buildPartial();
      } else {
        event_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearEvent() {
      event_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    /**
     * Field 5, an NfcMessage under wire tag 42 = 5 << 3 | 2; optional, but checked for
     * initialization when present.
     */
    public static final int NFC_FIELD_NUMBER = 5;
    public com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage nfc_;

    @java.lang.Override
    public boolean hasNfc() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @java.lang.Override
    public com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage getNfc() {
      return nfc_ == null ? com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.getDefaultInstance() : nfc_;
    }

    private void setNfc(com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nfc_ = value;
      bitField0_ |= 0x00000010;
    }
    private void setNfc(
        com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.Builder builderForValue) {
      nfc_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    /**
     * Same merge-or-replace rule as mergeBase and mergeEvent, applied to the NfcMessage.
     */
    private void mergeNfc(com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage value) {
      if (nfc_ != null &&
          nfc_ != com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.getDefaultInstance()) {
          nfc_ =
          com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.newBuilder(nfc_).mergeFrom(value).buildPartial();
      } else {
        nfc_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearNfc() {
      nfc_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    /**
     * Field 6, enum under wire tag 48 = 6 << 3 | 0; not checked by IS_INITIALIZED.
     */
    public static final int STANDBYDIALMODE_FIELD_NUMBER = 6;
    public int standbydialMode_;

    @java.lang.Override
    public boolean hasStandbydialMode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @java.lang.Override
    public Standbydial.StandbydialMode getStandbydialMode() {
      // forNumber returns null for a number with no constant, and the getter then substitutes
      // ONOFF.
      Standbydial.StandbydialMode result = Standbydial.StandbydialMode.forNumber(standbydialMode_);
      return result == null ? Standbydial.StandbydialMode.ONOFF : result;
    }

    private void setStandbydialMode(Standbydial.StandbydialMode value) {
      if(value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      standbydialMode_ = value.getNumber();
    }
    private void clearStandbydialMode() {
      bitField0_ = (bitField0_ & ~0x00000020);
      standbydialMode_ = 0;
    }

    /**
     * Field 7, enum under wire tag 56 = 7 << 3 | 0; also optional.
     */
    public static final int STANDBYDIALPATTERN_FIELD_NUMBER = 7;
    public int standbydialPattern_;

    @java.lang.Override
    public boolean hasStandbydialPattern() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @java.lang.Override
    public Standbydial.StandbydialPattern getStandbydialPattern() {
      Standbydial.StandbydialPattern result = Standbydial.StandbydialPattern.forNumber(standbydialPattern_);
      // An unmatched number reads as NONE.
      return result == null ? Standbydial.StandbydialPattern.NONE : result;
    }

    private void setStandbydialPattern(Standbydial.StandbydialPattern value) {
      if(value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      standbydialPattern_ = value.getNumber();
    }
    private void clearStandbydialPattern() {
      bitField0_ = (bitField0_ & ~0x00000040);
      standbydialPattern_ = 0;
    }

    /**
     * Same dispatch scheme as in KestrelEventMessage, extended with sub-message handling in
     * parsing and merging.
     */
    @java.lang.Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KestrelStatisticsMessage();
        }
        // Presence of the three required fields is checked first, then each nested message; a
        // nested check is memoized inside that nested message, not here.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          if (!hasBase()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSilenceMode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasBacklightLevel()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // getBase cannot be the default fallback here, because hasBase has already passed, so
          // this tests the stored StatisBaseMessage itself.
          if (!getBase().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // An absent event is acceptable; only a present event has to hold its 28 required
          // fields.
          if (hasEvent()) {
            if (!getEvent().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Likewise, an NfcMessage is checked only when bit 0x10 is set.
          if (hasNfc()) {
            if (!getNfc().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Unlike KestrelEventMessage, the registry in arg1 is passed down into each nested
        // readMessage call.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // keeps the checked-exception handlers below valid
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 = field 1 << 3 | wire type 2 (length-delimited). If base was already
                // present, the new bytes are merged into it, so two occurrences of field 1 combine
                // rather than replace.
                case 10: {
                  GeneratedMessageLite.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // A builder over the current base is taken before the read below overwrites
                    // base_.
                    subBuilder = base_.toBuilder();
                  }
                  // readMessage reads a length prefix and parses exactly that many bytes into a
                  // new StatisBaseMessage.
                  base_ = input.readMessage(StatisBase.StatisBaseMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // The freshly read message is merged over the earlier one, so fields set in
                    // both take the newer value.
                    subBuilder.mergeFrom(base_);
                    // buildPartial keeps the merged result even if it is incomplete; the check
                    // happens later in IS_INITIALIZED.
                    base_ = (StatisBase.StatisBaseMessage) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 16: {
                  // Reads the enum as a raw varint number first, since it may not match any
                  // constant.
                  int rawValue = input.readEnum();
                  SilenceModeOuterClass.SilenceMode value =
                    com.xiaomi.hm.health.bt.proto.SilenceModeOuterClass.SilenceMode.forNumber(rawValue);
                  // An unknown number goes to unknownFields under field 2 and the presence bit
                  // stays clear, so the value is not lost on re-serialization, yet hasSilenceMode
                  // returns false.
                  if (value == null) {
                    super.mergeVarintField(2, rawValue);
                  } else {
                    bitField0_ |= 0x00000002;
                    silenceMode_ = rawValue;
                  }
                  break;
                }
                // Tag 24 = field 3 << 3 | 0; a plain uint32 read, with no merging.
                case 24: {
                  bitField0_ |= 0x00000004;
                  backlightLevel_ = input.readUInt32();
                  break;
                }
                // Tag 34 = field 4 << 3 | 2; same merge-on-repeat handling as base, using the
                // KestrelEventMessage parser.
                case 34: {
                  GeneratedMessageLite.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = event_.toBuilder();
                  }
                  event_ = input.readMessage(KestrelEventMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(event_);
                    event_ = (KestrelEventMessage) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tag 42 = field 5 << 3 | 2; merge-on-repeat for the NfcMessage.
                case 42: {
                  GeneratedMessageLite.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = nfc_.toBuilder();
                  }
                  nfc_ = input.readMessage(com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(nfc_);
                    nfc_ = (com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                // Tag 48 = field 6 << 3 | 0; unknown numbers go to unknownFields under field 6.
                case 48: {
                  int rawValue = input.readEnum();
                  Standbydial.StandbydialMode value =
                    Standbydial.StandbydialMode.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(6, rawValue);
                  } else {
                    bitField0_ |= 0x00000020;
                    standbydialMode_ = rawValue;
                  }
                  break;
                }
                // Tag 56 = field 7 << 3 | 0; unknown numbers go to unknownFields under field 7.
                case 56: {
                  int rawValue = input.readEnum();
                  Standbydial.StandbydialPattern value =
                    Standbydial.StandbydialPattern.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(7, rawValue);
                  } else {
                    bitField0_ |= 0x00000040;
                    standbydialPattern_ = rawValue;
                  }
                  break;
                }
                // Other tags are kept as unknown fields; an end-group tag stops the loop.
                default: {
                  if (!super.parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException exception =
                  new InvalidProtocolBufferException(
                      e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
          // Non-null marker only; the parsed data is in this instance.
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one shared parser under a class lock, as in KestrelEventMessage.
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (KestrelStatisticsMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
        // Nested messages are frozen when they are built, so this message has nothing extra to do.
        case MAKE_IMMUTABLE: return null;
        case NEW_BUILDER: return new Builder();
        // Merges arg1 into this instance using the visitor in arg0.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage other =
          (com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage)arg1;
            // Message fields pass only the two references; the visitor works out presence from
            // null, and with the merge visitor combines two non-null messages field by field.
            base_ = visitor.visitMessage(
            base_, other.base_);
            silenceMode_ = visitor.visitInt(
            hasSilenceMode(), silenceMode_,
            other.hasSilenceMode(), other.silenceMode_);
            backlightLevel_ = visitor.visitInt(
            hasBacklightLevel(), backlightLevel_,
            other.hasBacklightLevel(), other.backlightLevel_);
            event_ = visitor.visitMessage(
            event_, other.event_);
            nfc_ = visitor.visitMessage(
            nfc_, other.nfc_);
            standbydialMode_ = visitor.visitInt(
            hasStandbydialMode(), standbydialMode_,
            other.hasStandbydialMode(), other.standbydialMode_);
            standbydialPattern_ = visitor.visitInt(
            hasStandbydialPattern(), standbydialPattern_,
            other.hasStandbydialPattern(), other.standbydialPattern_);
          // Same presence-bit rule as in KestrelEventMessage: bits are ORed only for GeneratedMessageLite.MergeFromVisitor.INSTANCE.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // Sets this instance's bits for every field present in other, including the message
            // fields handled by visitMessage above.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        default: throw new UnsupportedOperationException();
      }
    }

    /**
     * Emits present fields in field order; message fields go out length-prefixed and enum fields
     * as their stored numbers.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Uses getBase, so the nested message's own cached size supplies the length prefix.
        output.writeMessage(1, getBase());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // writeEnum writes the stored number as a varint, whether or not it matches a known
        // constant.
        output.writeEnum(2, silenceMode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, backlightLevel_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getEvent());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getNfc());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, standbydialMode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(7, standbydialPattern_);
      }
      // Unknown fields, including unrecognized enum numbers kept during parsing, come last.
      unknownFields.writeTo(output);
    }

    /**
     * Same add-up-and-cache scheme as KestrelEventMessage, but each nested message adds its own
     * size plus its tag and length prefix.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: a base of 5 bytes adds 1 byte of tag (10), 1 byte of length and 5 bytes of
        // body, 7 in all.
        size += CodedOutputStream.computeMessageSize(1, getBase());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An enum number costs its varint length plus a 1-byte tag, so number 2 adds 2 bytes.
        size += CodedOutputStream.computeEnumSize(2, silenceMode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, backlightLevel_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeMessageSize(4, getEvent());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeMessageSize(5, getNfc());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeEnumSize(6, standbydialMode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeEnumSize(7, standbydialPattern_);
      }
      size += unknownFields.getSerializedSize();
      // Cached after the first call, as in KestrelEventMessage; nested sizes are cached inside
      // each nested message as well.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a whole byte array as one message and throws if base, silenceMode or backlightLevel
     * is missing, or if any nested message present is incomplete.
     */
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly one message of that length from the stream.
     */
    public static KestrelStatisticsMessage parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KestrelStatisticsMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder whose fields are all absent; build fails until base, silenceMode and
     * backlightLevel are set and base is itself complete.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every present field of the prototype, nested messages included, into a new builder.
     */
    public static Builder newBuilder(com.xiaomi.hm.health.bt.proto.Kestrel.KestrelStatisticsMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static KestrelStatisticsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Immutable shared empty message, used as type token for parsing and as seed for every
     * Builder.
     */
    public static final KestrelStatisticsMessage DEFAULT_INSTANCE;
    static {
      // Built, assigned and frozen in that order during class loading, before any parser can use
      // it.
      KestrelStatisticsMessage defaultInstance = new KestrelStatisticsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    /**
     * Shared parser, created on the first call through GET_PARSER.
     */
    public static Parser<KestrelStatisticsMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable wrapper; each write calls copyOnWrite, so messages returned by earlier build calls
     * stay unchanged.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          KestrelStatisticsMessage, Builder> implements
        KestrelStatisticsMessageOrBuilder {

      /**
       * Private: builders are obtained through newBuilder or toBuilder.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasBase() {
        return instance.hasBase();
      }
      @java.lang.Override
      public StatisBase.StatisBaseMessage getBase() {
        return instance.getBase();
      }
      /**
       * Throws NullPointerException on null and leaves the builder unchanged in that case.
       */
      public Builder setBase(StatisBase.StatisBaseMessage value) {
        copyOnWrite();
        instance.setBase(value);
        return this;
      }
      /**
       * The given builder is built at once, so later edits to it are not seen here.
       */
      public Builder setBase(
          StatisBase.StatisBaseMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setBase(builderForValue);
        return this;
      }
      /**
       * Combines with an existing non-default base rather than replacing it; see the rule in the
       * private mergeBase.
       */
      public Builder mergeBase(StatisBase.StatisBaseMessage value) {
        copyOnWrite();
        instance.mergeBase(value);
        return this;
      }
      /**
       * Base is required, so after this call build fails until a new base is set.
       */
      public Builder clearBase() {
        copyOnWrite();
        instance.clearBase();
        return this;
      }

      @java.lang.Override
      public boolean hasSilenceMode() {
        return instance.hasSilenceMode();
      }
      @java.lang.Override
      public SilenceModeOuterClass.SilenceMode getSilenceMode() {
        return instance.getSilenceMode();
      }
      /**
       * Stores the constant's number and sets bit 0x02; null throws.
       */
      public Builder setSilenceMode(SilenceModeOuterClass.SilenceMode value) {
        copyOnWrite();
        instance.setSilenceMode(value);
        return this;
      }
      public Builder clearSilenceMode() {
        copyOnWrite();
        instance.clearSilenceMode();
        return this;
      }

      @java.lang.Override
      public boolean hasBacklightLevel() {
        return instance.hasBacklightLevel();
      }
      @java.lang.Override
      public int getBacklightLevel() {
        return instance.getBacklightLevel();
      }
      public Builder setBacklightLevel(int value) {
        copyOnWrite();
        instance.setBacklightLevel(value);
        return this;
      }
      public Builder clearBacklightLevel() {
        copyOnWrite();
        instance.clearBacklightLevel();
        return this;
      }

      @java.lang.Override
      public boolean hasEvent() {
        return instance.hasEvent();
      }
      @java.lang.Override
      public KestrelEventMessage getEvent() {
        return instance.getEvent();
      }
      /**
       * Replaces any event outright; use mergeEvent to combine with an existing one.
       */
      public Builder setEvent(KestrelEventMessage value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
      }
      public Builder setEvent(
          KestrelEventMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setEvent(builderForValue);
        return this;
      }
      /**
       * Keeps existing event fields that the incoming event does not set.
       */
      public Builder mergeEvent(KestrelEventMessage value) {
        copyOnWrite();
        instance.mergeEvent(value);
        return this;
      }
      public Builder clearEvent() {
        copyOnWrite();
        instance.clearEvent();
        return this;
      }

      @java.lang.Override
      public boolean hasNfc() {
        return instance.hasNfc();
      }
      @java.lang.Override
      public com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage getNfc() {
        return instance.getNfc();
      }
      /**
       * Replaces the NfcMessage; null is rejected.
       */
      public Builder setNfc(com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage value) {
        copyOnWrite();
        instance.setNfc(value);
        return this;
      }
      public Builder setNfc(
          com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setNfc(builderForValue);
        return this;
      }
      /**
       * Merges into an existing non-default NfcMessage, and otherwise stores the given one as it
       * is.
       */
      public Builder mergeNfc(com.xiaomi.hm.health.bt.proto.Nfc.NfcMessage value) {
        copyOnWrite();
        instance.mergeNfc(value);
        return this;
      }
      public Builder clearNfc() {
        copyOnWrite();
        instance.clearNfc();
        return this;
      }

      @java.lang.Override
      public boolean hasStandbydialMode() {
        return instance.hasStandbydialMode();
      }
      @java.lang.Override
      public Standbydial.StandbydialMode getStandbydialMode() {
        return instance.getStandbydialMode();
      }
      /**
       * Optional enum; setting it affects only serialization, not whether the message counts as
       * initialized.
       */
      public Builder setStandbydialMode(Standbydial.StandbydialMode value) {
        copyOnWrite();
        instance.setStandbydialMode(value);
        return this;
      }
      public Builder clearStandbydialMode() {
        copyOnWrite();
        instance.clearStandbydialMode();
        return this;
      }

      @java.lang.Override
      public boolean hasStandbydialPattern() {
        return instance.hasStandbydialPattern();
      }
      @java.lang.Override
      public Standbydial.StandbydialPattern getStandbydialPattern() {
        return instance.getStandbydialPattern();
      }
      /**
       * Optional enum; stored by number with bit 0x40 set.
       */
      public Builder setStandbydialPattern(Standbydial.StandbydialPattern value) {
        copyOnWrite();
        instance.setStandbydialPattern(value);
        return this;
      }
      public Builder clearStandbydialPattern() {
        copyOnWrite();
        instance.clearStandbydialPattern();
        return this;
      }
    }

    /**
     * Shared parser for this type, created on demand by GET_PARSER and published through the
     * volatile field.
     */
    public static volatile Parser<KestrelStatisticsMessage> PARSER;
  }
}
