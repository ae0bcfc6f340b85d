/*
 * Declares an empty marker interface that the Keep annotation shields from shrinking.
 */
package com.normezo.bluetooth.profile.channel.module.binary

import androidx.annotation.Keep

@Keep
interface Layout
