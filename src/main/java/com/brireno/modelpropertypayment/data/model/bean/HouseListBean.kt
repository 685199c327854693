/*
 * Holds one page of house-user records with paging counters, as plain mutable data with no
 * behaviour of its own. HouseListBean carries the counters and a list of Record entries. Each
 * Record ties a person to a house, with project, building, unit, room, applicant and review
 * details. Every property has a default, so either class can be built with no arguments and reads
 * as empty strings, zeros, false or empty lists until filled.
 */
package com.brireno.modelpropertypayment.data.model.bean

/**
 * Nothing keeps the counters consistent: total, size, current and pages are set independently, and
 * records.size is never checked against size. As a data class, equals compares all seven
 * properties, including the contents of records, and copy() is shallow, so a copy shares the same
 * records ArrayList and an add through one shows in the other. orders is List<Any>, so its element
 * type is unchecked.
 */
data class HouseListBean(
    var records: ArrayList<Record> = ArrayList(),
    var total: Int = 0,
    var size: Int = 0,
    var current: Int = 0,
    var orders: List<Any> = emptyList(),
    var searchCount: Boolean = false,
    var pages: Int = 0
) {
    /**
     * Nested rather than inner, so a Record holds no reference to its page. Text fields default to
     * an empty string, not null, so a missing value cannot be told from an empty one. Identifiers,
     * times and flags such as isDefault and deliverFlag stay raw strings with no parsing. Only
     * houseArea and chargeArea are numbers, defaulting to 0.0, and houseInfoList is List<Any>.
     */
    data class Record(
        /**
         * 人户关联ID
         */
        var houseUserId: String = "",
        /**
         * 角色类型
         */
        var role: String = "",
        /**
         * 角色编码
         */
        var roleId: String = "",
        /**
         * 手机号
         */
        var phone: String = "",
        /**
         * 人员名称
         */
        var nickname: String = "",
        var sourceTypeName: String = "",
        var roleName: String = "",
        var isDefault: String = "",
        var houseFullName: String = "",
        var projectHouseName: String = "",
        var houseId: String = "",
        var roomId: String = "",
        var busType: String = "",
        var partnerId: String = "",
        var state: String = "",
        /**
         * 项目ID
         */
        var projectId: String = "",
        /**
         * 项目状态
         */
        var projectStatus: String = "",
        /**
         * 项目名称
         */
        var projectName: String = "",
        /**
         * 房屋状态
         */
        var houseStatus: String = "",
        /**
         * 是否交付
         */
        var deliverFlag: String = "",
        /**
         * 楼栋ID
         */
        var buildingId: String = "",
        /**
         * 单元ID
         */
        var unitId: String = "",
        /**
         * 楼层编码
         */
        var floor: String = "",
        /**
         * 用户ID
         */
        var userId: String = "",
        /**
         * 栋座名称
         */
        var buildingName: String = "",
        /**
         * 单元名称
         */
        var unitName: String = "",
        var houseName: String = "",
        /**
         * 房间名称
         */
        var roomName: String = "",
        /**
         * 房间编码
         */
        var roomCode: String = "",
        /**
         * 创建时间
         */
        var createTime: String = "",
        /**
         * 修改时间
         */
        var modifyTime: String = "",
        /**
         * 状态
         */
        var status: String = "",
        /**
         * 状态名称
         */
        var statusName: String = "",
        /**
         * 申请人
         */
        var applyUserName: String = "",
        /**
         * 申请人手机号
         */
        var applyUserPhone: String = "",
        /**
         * 申请人证件类型
         */
        var applyCardType: String = "",
        /**
         * 证件类型
         */
        var applyCardTypeName: String = "",
        /**
         * 证件号
         */
        var applyIdcard: String = "",
        /**
         * 证件到期时间
         */
        var expiryDate: String = "",
        /**
         * 审核时间
         */
        var checkTime: String = "",
        /**
         * 审核人ID
         */
        var checkUserId: String = "",
        var checkStaffId: String = "",
        /**
         * 备注
         */
        var remark: String = "",
        var userRemark: String = "",
        var deptName: String = "",
        var positionName: String = "",
        var zoneName: String = "",
        var guId: String = "",
        var mainCode: String = "",
        var houseStatusName: String = "",
        var houseInfos: String = "",
        var userCreateTime: String = "",
        var sexName: String = "",
        var sourceType: String = "",
        var houseInfoList: List<Any> = emptyList(),
        var carNum: String = "",
        var longitude: String = "",
        var latitude: String = "",
        var houseArea: Double = 0.0,
        var houseUserType: String = "",
        /**
         * 城市
         */
        var cityName: String = "",
        /**
         * 收费面积
         */
        var chargeArea: Double = 0.0
    )
}
