/*
 * Holds a set of token-related string fields plus a nested user-info record, which itself nests a
 * user record. Every property is a mutable var with a default, so each level can be built with no
 * arguments and filled in field by field.
 */
package com.sollenia.dsclient.model.data

/**
 * expiresIn is a String, not a number, so any arithmetic on it needs parsing first. An unset field
 * here is the empty string, never null.
 */
data class UniteUserAccessTokenBean(
    var accessToken: String = "",
    var expiresIn: String = "",
    var userId: String = "",
    var userName: String = "",
    var account: String = "",
    var avatar: String = "",
    var accountType: String = "",
    var tokenType: String = "",
    var refreshToken: String = "",
    var grantType: String = "",
    var requestCode: String = "",
    var sourceType: String = "",
    var license: String = "",
    var authUserInfo: AuthUserInfo = AuthUserInfo()
) {
    /**
     * roles and boolInfo are typed List<Any>, so callers must cast each element. Both default to
     * an empty, read-only list.
     */
    data class AuthUserInfo(
        var authUser: AuthUser = AuthUser(),
        var roles: List<Any> = emptyList(),
        var cloudSessionId: String = "",
        var qwStaffId: String = "",
        var qwName: String = "",
        var qwUserId: String = "",
        var boolInfo: List<Any> = emptyList(),
        var env: String = ""
    ) {
        /**
         * sex and roleId default to 0, so a stored 0 cannot be told apart from a value that was
         * never set.
         */
        data class AuthUser(
            var id: String = "",
            var account: String = "",
            var name: String = "",
            var nickName: String = "",
            var avatar: String = "",
            var wechatAvatar: String = "",
            var phone: String = "",
            var sex: Int = 0,
            var accountType: String = "",
            var deptId: String = "",
            var deptName: String = "",
            var fullName: String = "",
            var roleId: Int = 0,
            var mdmStaffId: String = ""
        )
    }
}
