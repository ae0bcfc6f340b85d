package app.analytics;

import android.content.Context;

import app.analytics.builder.CountEventBuilder;
import app.analytics.builder.EventBuilder;
import app.analytics.callback.Callback;
import app.analytics.callback.Consumer;
import app.analytics.event.CalculateEvent;
import app.analytics.event.CountEvent;
import app.analytics.event.ErrorEvent;
import app.analytics.event.Event;
import app.analytics.log.Logger;

import analytics.core.BaseEvent;
import analytics.core.EventBuilders;
import analytics.core.EventTracker;
import analytics.core.NormezoAnalytics;

import java.util.Locale;
import java.util.Map;

public class Analytics {

  public static boolean enabled;
  public static boolean debug;
  public static volatile Logger logger;

  /**
   * Lazily installs DefaultLogger. The volatile field and the second check inside the lock keep
   * threads racing on first use from seeing a half-set logger.
   */
  public static Logger getLogger() {
    if (logger != null) return logger;
    synchronized (Analytics.class) {
      if (logger == null) {
        logger = DefaultLogger.INSTANCE;
      }
      return logger;
    }
  }

  public static EventTracker getPrimary() {
    return NormezoAnalytics.getInstance().getAnonymousTracker();
  }

  public static EventTracker getSecondary() {
    return NormezoAnalytics.getInstance().getRealNameTracker();
  }

  public static EventTracker getTertiary() {
    return NormezoAnalytics.getInstance().getFallbackTracker();
  }

  /**
   * Debug-only trace. Error events go to the logger whole, count and calculate events become three
   * text parts, and any other event type prints nothing.
   */
  public static void logEvent(Event event) {
    if (!debug) return;
    if (event instanceof ErrorEvent) {
      getLogger().verbose("Analytics", new ExceptionEventCallback((ErrorEvent) event));
    } else {
      String eventName;
      String value;
      Map<String, String> params;
      String type;
      if (event instanceof CountEvent) {
        CountEvent countEvent = (CountEvent) event;
        eventName = countEvent.eventName;
        value = countEvent.value;
        params = countEvent.params;
        type = "\u8ba1\u6b21";
      } else {
        if (!(event instanceof CalculateEvent)) {
          return;
        }
        CalculateEvent calculateEvent = (CalculateEvent) event;
        eventName = calculateEvent.eventName;
        // Calculate values are longs turned into text, so a value of 0 prints as "0" rather than
        // taking the no-value text.
        value = String.valueOf(calculateEvent.value);
        params = calculateEvent.params;
        type = "\u8ba1\u7b97";
      }
      String title = String.format(Locale.CHINA, "\u8bb0\u5f55%s\u4e8b\u4ef6 %s", type, eventName);
      // Null or empty values and params take the fallback text, so every part passed to LogMessage
      // is non-null.
      String valueText = value != null && !value.isEmpty() ? "\u53d6\u503c: " + value : "\u65e0\u503c";
      String paramsText = params != null && !params.isEmpty() ? "\u952e\u503c\u5bf9\u53c2\u6570: " + params
          : "\u65e0\u952e\u503c\u5bf9\u53c2\u6570";
      getLogger().verbose("Analytics", new LogMessage(title, valueText, paramsText));
    }
  }

  public static void track(CountEventBuilder builder) {
    trackWith(builder, Analytics::sendCountEvent);
  }

  /**
   * Order matters: the enabled switch and a null builder stop everything, invalid events are
   * dropped before logging, and consumer runs after logEvent, whether or not debug is set.
   */
  public static <E extends Event> void trackWith(EventBuilder<E> builder, Consumer<E> consumer) {
    if (!enabled) return;
    if (builder == null) return;
    E event = builder.build();
    if (isInvalid(event)) return;
    logEvent(event);
    consumer.accept(event);
  }

  /**
   * Unknown Event subclasses count as invalid, so trackWith drops them.
   */
  public static boolean isInvalid(Event event) {
    return event instanceof CountEvent ? isCountInvalid((CountEvent) event)
        : event instanceof CalculateEvent ? isCalculateInvalid((CalculateEvent) event)
        : event instanceof ErrorEvent ? isErrorInvalid((ErrorEvent) event)
        : true;
  }

  public static boolean isCountInvalid(CountEvent event) {
    return event.eventName == null || event.eventName.isEmpty();
  }

  /**
   * One built event is shared by all selected trackers; each flag is checked on its own, so an
   * event can reach none, one or all three.
   */
  public static void sendCountEvent(CountEvent event) {
    EventBuilders.CountEventBuilder builder = EventBuilders.newCountBuilder()
        .setEventId(event.eventName);

    builder.setName(event.value);

    BaseEvent baseEvent = builder
        .addExtras(event.params)
        .build();
    if (event.sendToPrimary) {
      getPrimary().track(baseEvent);
    }
    if (event.sendToSecondary) {
      getSecondary().track(baseEvent);
    }
    if (event.sendToTertiary) {
      getTertiary().track(baseEvent);
    }
  }

  public static boolean isCalculateInvalid(CalculateEvent event) {
    return event.eventName == null || event.eventName.isEmpty();
  }

  /**
   * Invalid only when both the name and the throwable are missing; either one alone is enough.
   */
  public static boolean isErrorInvalid(ErrorEvent event) {
    boolean hasName = event.eventName != null && !event.eventName.isEmpty();
    boolean hasError = event.error != null;
    return !hasName && !hasError;
  }

  /**
   * Builds a count event with the builder's default routing, which is the primary tracker only.
   */
  @Deprecated
  public static void trackEvent(String eventName) {
    track(new CountEventBuilder(eventName));
  }

  @Deprecated
  public static void trackEventInContext(Context unused, String eventName) {
    trackEvent(eventName);
  }

  @Deprecated
  public static void trackEventWithValue(Context unused, String eventName, String value) {
    CountEventBuilder builder = new CountEventBuilder(eventName);
    builder.setValue(value);
    track(builder);
  }

  public static void log(int severity, String message, Throwable throwable, Callback callback) {
  }
}
