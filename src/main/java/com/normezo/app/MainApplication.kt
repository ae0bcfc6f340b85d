package com.normezo.app

import android.app.Application

/** Starts what the plugins expect to be running before Dart calls them. */
class MainApplication : Application()
