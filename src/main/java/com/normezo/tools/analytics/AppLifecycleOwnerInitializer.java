/*
 * Uses a ContentProvider only as a startup hook: providers are created when the app process
 * starts, before Application.onCreate, so analytics setup runs early without any call from app
 * code. onCreate registers activity lifecycle monitoring, initializes analytics and schedules an
 * upload check. The data methods serve no content and return null or 0.
 */
package com.normezo.tools.analytics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import analytics.core.ActivityLifecycleMonitor;
import analytics.core.NormezoAnalytics;

public class AppLifecycleOwnerInitializer extends ContentProvider {
  /**
   * Registers lifecycle monitoring and initializes analytics when the provider is created.
   *
   * @return always true
   */
  @Override
  public boolean onCreate() {
    final Context context = getContext();
    // With no context, setup is skipped, but onCreate still reports success.
    if (context != null) {
      ActivityLifecycleMonitor.getInstance().register(context);
      final NormezoAnalytics analytics = NormezoAnalytics.getInstance();
      analytics.init(context);
      // Scheduling comes after init, so the check runs on an instance already given the context.
      analytics.scheduleUploadCheck();
    }
    return true;
  }

  @Override
  public Cursor query(
      @NonNull final Uri uri,
      final String[] projection,
      final String selection,
      final String[] selectionArgs,
      final String sortOrder) {
    return null;
  }

  @Override
  public String getType(@NonNull final Uri uri) {
    return null;
  }

  @Override
  public Uri insert(@NonNull final Uri uri, final ContentValues values) {
    return null;
  }

  @Override
  public int delete(@NonNull final Uri uri, final String selection, final String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(
      @NonNull final Uri uri,
      final ContentValues values,
      final String selection,
      final String[] selectionArgs) {
    return 0;
  }
}
