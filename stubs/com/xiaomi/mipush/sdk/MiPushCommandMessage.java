/* Stand-in for the push SDK's command result (the SDK is not served); the app's receiver ignores it. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
}
