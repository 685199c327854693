/*
 * Holds an access token with account details and a nested user record, as three levels of data
 * classes whose properties all default to empty strings or fresh nested instances, so each level
 * can be built with no arguments.
 */
package com.brireno.modelpropertypayment.data.model.bean

/**
 * expiresIn is a String like every field here, so callers must parse it before any arithmetic.
 */
data class AppTokenBean(
    var accessToken: String = "",
    var account: String = "",
    var accountType: String = "",
    var authUserInfo: AuthUserInfo = AuthUserInfo(),
    var avatar: String = "",
    var expiresIn: String = "",
    var grantType: String = "",
    var license: String = "",
    var refreshToken: String = "",
    var requestCode: String = "",
    var sourceType: String = "",
    var tokenType: String = "",
    var userId: String = "",
    var userName: String = ""
) {
    /**
     * The default argument builds a new AuthUser on each construction, so defaulted instances
     * never share one nested object.
     */
    data class AuthUserInfo(
        var authUser: AuthUser = AuthUser(),
        var cloudSessionId: String = ""
    ) {
        /**
         * Generated equality compares all thirteen fields, so two users with the same id but
         * different names are unequal.
         */
        data class AuthUser(
            var account: String = "",
            var accountType: String = "",
            var avatar: String = "",
            var deptId: String = "",
            var deptName: String = "",
            var fullName: String = "",
            var id: String = "",
            var mdmStaffId: String = "",
            var nickName: String = "",
            var phone: String = "",
            var roleId: String = "",
            var sex: String = "",
            var wechatAvatar: String = ""
        )
    }
}
