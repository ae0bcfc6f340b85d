/*
 * Describes one schedule item as a binary Layout with ten fields, whose @Order values 1 to 10 fix
 * their sequence; the fields mix UInt32 numbers, strings and booleans, including start, stop and
 * alert times.
 */
package com.normezo.bluetooth.profile.channel.module.schedule.dto;

import androidx.annotation.Keep;

import com.normezo.bluetooth.profile.channel.module.binary.Layout;
import com.normezo.bluetooth.profile.channel.module.binary.struct.UInt32;

import app.binary.order.annotation.Order;

@Keep
public class ItemDto implements Layout {
  @Order(1)
  public UInt32 id;
  @Order(2)
  public String title;
  @Order(3)
  public String description;
  @Order(4)
  public UInt32 startTime;
  @Order(5)
  public UInt32 stopTime;
  @Order(6)
  public UInt32 alertTime;
  @Order(7)
  public boolean isEnabled;
  @Order(8)
  public UInt32 repeatMode;
  @Order(9)
  public boolean isAllDayEvent;
  @Order(10)
  public String imageUrl;
}
