/*
 * A yes-or-no check on whether one AdvertisingData is accepted.
 */
package app.filter

import scan.advertising.AdvertisingData

interface Validator {
    fun accepts(data: AdvertisingData): Boolean
}
