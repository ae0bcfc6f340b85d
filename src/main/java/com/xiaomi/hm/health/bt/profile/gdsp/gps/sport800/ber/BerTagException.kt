/*
 * Has no message or cause, so handlers can tell it apart only by type.
 */
package com.xiaomi.hm.health.bt.profile.gdsp.gps.sport800.ber

class BerTagException : Exception()
