package analytics.core;

import android.app.Activity;

import util.function.Check;
import util.function.ValueConsumer;
import analytics.core.util.lifecycle.ActivityCallbacks;
import util.time.WallClock;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Measures how long each activity instance stays resumed. It emits one PageDuration event per
 * resume and pause pair, and only while enabledChecker passes.
 */
public class PageTimeRecorder extends ActivityCallbacks
{
  public ValueConsumer<Event> eventConsumer;
  public Check enabledChecker;
  public Map<String, Long> pageStartTimes = new HashMap();
  
  public PageTimeRecorder(ValueConsumer<Event> eventConsumer, Check enabledChecker)
  {
    this.eventConsumer = eventConsumer;
    this.enabledChecker = enabledChecker;
  }
  
  public final String buildPageKey(Activity paramActivity)
  {
    // Class name plus identity hash keeps two live instances of the same activity apart, such as
    // two stacked copies of one screen.
    return paramActivity.getClass().getName() + paramActivity.hashCode();
  }
  
  public final void recordPageEnd(Activity paramActivity)
  {
    String str1 = buildPageKey(paramActivity);
    Long localLong = pageStartTimes.get(str1);
    // No start is stored when the checker was false at resume, so the matching pause emits
    // nothing.
    if (localLong != null)
    {
      // The start is removed before validation, so a rejected timing never leaves a stale entry
      // behind.
      pageStartTimes.remove(str1);
      long l1 = WallClock.instance().nowMillis();
      long l2 = l1 - localLong;
      String str2 = paramActivity.getClass().getName();
      if (isValidPageTiming(str2, localLong, l1))
      {
        EventBuilders.PageDurationBuilder localPageDurationBuilder = EventBuilders.newPageDurationBuilder();
        localPageDurationBuilder.setDuration(l2);
        Event event = (Event) localPageDurationBuilder.setPageName(str2).build();
        this.eventConsumer.accept(event);
      }
    }
  }
  
  public final void recordPageStart(Activity paramActivity)

  {
    String str = buildPageKey(paramActivity);
    long l = WallClock.instance().nowMillis();
    // A second resume without a pause in between overwrites the earlier start.
    this.pageStartTimes.put(str, Long.valueOf(l));
  }
  
  @Override
  public void onActivityPaused(Activity activity)
  {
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
  public static boolean isValidPageTiming(String paramString, Long paramLong, long paramLong2)
  {
    if (String.valueOf(paramLong).length() != 13)
    {
      Logs.getLogger().warn("HmStat-ActivityRecorder", String.format(Locale.CHINA, "页面访问开始时间戳异常, pageName: %s, pageStartTime: %s", paramString, paramLong));
      return false;
    }
    if (String.valueOf(paramLong2).length() != 13)
    {
      Logs.getLogger().warn("HmStat-ActivityRecorder", String.format(Locale.CHINA, "页面访问结束时间戳异常, pageName: %s, pageEndTime: %s", paramString, Long.valueOf(paramLong2)));
      return false;
    }
    // A zero difference is rejected too, so an emitted duration is always at least 1 ms.
    if (paramLong2 - paramLong <= 0L)
    {
      Logs.getLogger().warn("HmStat-ActivityRecorder", String.format(Locale.CHINA, "页面访问时长计算结果居然为负数, pageName: %s, pageStartTime: %s, pageEndTime: %s", paramString, paramLong, Long.valueOf(paramLong2)));
      return false;
    }
    return true;
  }
}
