package ble.userinfo

import profile.user.WearInfo

/**
 * Every field is optional and defaults to null, so a caller can fill in only some of them. For
 * example, setLocation sets location alone.
 */
data class UserInfoDto constructor(
    var birth: Birth? = null,
    var gender: Gender? = null,
    var height: Int? = null,
    var weight: Int? = null,
    var stepGoal: Long? = null,
    var location: WearInfo? = null,
    var uid: Long? = null,
    var bloodPressure: BirthHolder? = null,
    var registerRegion: String? = null,
    var idc: Short? = null
)
