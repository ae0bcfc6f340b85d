/*
 * Declares a checked exception that carries no message or cause.
 */
package com.normezo.bluetooth.profile.channel.module.ex

class ProtocolNotSupportException : Exception() {

}
