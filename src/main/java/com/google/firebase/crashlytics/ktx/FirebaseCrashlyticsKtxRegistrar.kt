/*
 * Registers one component with the Firebase component system that reports the Crashlytics Kotlin
 * extension library's name and version string.
 */
package com.google.firebase.crashlytics.ktx

import androidx.annotation.Keep

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

import com.google.firebase.platforminfo.LibraryVersionComponent

@Keep
class FirebaseCrashlyticsKtxRegistrar : ComponentRegistrar {
  override fun getComponents() : List<Component<*>> = listOf(LibraryVersionComponent.create("fire-cls-ktx", "18.1.0"))
}
