/*
 * Measures how long each activity instance stays resumed and reports it as a PageDuration event. A
 * resume stores the wall-clock start time under a key for that instance. The next pause removes
 * that start, computes the duration and, if isValidPageTiming accepts it, builds the event and
 * passes it to eventConsumer. Both callbacks do nothing while enabledChecker reports false.
 */
package analytics.core;

import android.app.Activity;

import util.function.Check;
import util.function.ValueConsumer;
import analytics.core.util.lifecycle.ActivityCallbacks;
import util.time.WallClock;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PageTimeRecorder extends ActivityCallbacks
{
  public ValueConsumer<Event> eventConsumer;
  public Check enabledChecker;
  /**
   * Keyed by buildPageKey; each entry lasts from a resume to the next pause of the same instance.
   */
  public Map<String, Long> pageStartTimes = new HashMap();
  
  public PageTimeRecorder(ValueConsumer<Event> eventConsumer, Check enabledChecker)
  {
    this.eventConsumer = eventConsumer;
    this.enabledChecker = enabledChecker;
  }
  
  public final String buildPageKey(Activity activity)
  {
    // Appending hashCode keeps two instances of one class apart; for example, class a.MainActivity
    // with hash 12345 gives "a.MainActivity12345".
    return activity.getClass().getName() + activity.hashCode();
  }
  
  public final void recordPageEnd(Activity activity)
  {
    String pageKey = buildPageKey(activity);
    Long startTime = pageStartTimes.get(pageKey);
    if (startTime != null)
    {
      // Because the entry is removed before validation, a rejected timing is also discarded, and a
      // second pause without a resume finds nothing.
      pageStartTimes.remove(pageKey);
      long endTime = WallClock.instance().nowMillis();
      long duration = endTime - startTime;
      // The page name is the full class name without the hash, so all instances of one class
      // report under one name.
      String pageName = activity.getClass().getName();
      if (isValidPageTiming(pageName, startTime, endTime))
      {
        EventBuilders.PageDurationBuilder builder = EventBuilders.newPageDurationBuilder();
        builder.setDuration(duration);
        Event event = (Event) builder.setPageName(pageName).build();
        this.eventConsumer.accept(event);
      }
    }
  }
  
  public final void recordPageStart(Activity activity)

  {
    String pageKey = buildPageKey(activity);
    long startTime = WallClock.instance().nowMillis();
    this.pageStartTimes.put(pageKey, Long.valueOf(startTime));
  }
  
  @Override
  public void onActivityPaused(Activity activity)
  {
    // If the flag was on at resume but is off here, the start time stays in the map until a later
    // pause with the flag on.
    if (this.enabledChecker.check())
    {
      recordPageEnd(activity);
    }
  }
  
  @Override
  public void onActivityResumed(Activity activity)
  {
    if (this.enabledChecker.check())
    {
      recordPageStart(activity);
    }
  }
  
  // Both timestamps must be 13-digit millisecond values and the end must lie after the start.
  public static boolean isValidPageTiming(String pageName, Long startTime, long endTime)
  {
    // Only values from 1,000,000,000,000 to 9,999,999,999,999 pass, and a negative number counts
    // its minus sign as a character.
    if (String.valueOf(startTime).length() != 13)
    {
      Logs.getLogger().warn("HmStat-ActivityRecorder", String.format(Locale.CHINA, "页面访问开始时间戳异常, pageName: %s, pageStartTime: %s", pageName, startTime));
      return false;
    }
    if (String.valueOf(endTime).length() != 13)
    {
      Logs.getLogger().warn("HmStat-ActivityRecorder", String.format(Locale.CHINA, "页面访问结束时间戳异常, pageName: %s, pageEndTime: %s", pageName, Long.valueOf(endTime)));
      return false;
    }
    // Equal timestamps also fail. A start of 1000000000000 and an end of 1000000001500 pass with
    // 1500 ms, but the same value twice gives 0 and is rejected.
    if (endTime - startTime <= 0L)
    {
      Logs.getLogger().warn("HmStat-ActivityRecorder", String.format(Locale.CHINA, "页面访问时长计算结果居然为负数, pageName: %s, pageStartTime: %s, pageEndTime: %s", pageName, startTime, Long.valueOf(endTime)));
      return false;
    }
    return true;
  }
}
