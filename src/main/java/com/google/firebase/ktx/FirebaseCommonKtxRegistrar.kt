/*
 * Registers one component with the Firebase component system that reports the core Kotlin
 * extension library's name and version string.
 */
package com.google.firebase.ktx

import androidx.annotation.Keep

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

import com.google.firebase.platforminfo.LibraryVersionComponent

@Keep
class FirebaseCommonKtxRegistrar : ComponentRegistrar {
  override fun getComponents() : List<Component<*>> = listOf(LibraryVersionComponent.create("fire-core-ktx", "20.0.0"))
}
