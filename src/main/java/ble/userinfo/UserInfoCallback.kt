package ble.userinfo

import app.scale.measure.UserInfo
import profile.user.WearInfo

/**
 * Pushes full user info or only a location, each call reporting success as a Boolean.
 */
interface UserInfoCallback {

    /**
     * [info]是[UserInfo]类型
     */
    fun setUserInfo(info: UserInfo): Boolean

    fun setLocation(location: WearInfo): Boolean
}
