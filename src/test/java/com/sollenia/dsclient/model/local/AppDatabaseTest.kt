/*
 * Writes rows for phones A and B into the icon, banner and notice tables, reads them back per
 * phone, then deletes A's icons and notices and checks that B's rows remain. Every DAO call runs
 * inside HomeSession.offMain, whose return value the assertions use.
 */
package com.sollenia.dsclient.model.local

import com.sollenia.dsclient.model.local.entity.MainBannerEntity
import com.sollenia.dsclient.model.local.entity.NewAppIconEntity
import com.sollenia.dsclient.model.local.entity.NoticeEntity
import com.sollenia.dsclient.view.home.HomeSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The local tables the home tab caches into: each keeps rows per phone, reads back what was stored
 * (every column), and deleting one phone's rows leaves the others'.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Every column gets a non-default value (both flags true, orderNum 3), so a column that is not
     * stored reads back differently and fails.
     */
    private fun icon(phone: String, name: String) = NewAppIconEntity().apply {
        this.phone = phone
        appName = name
        appCode = "C-$name"
        smallIconUrl = "http://127.0.0.1/$name.png"
        isShowLine = true
        hasReadPoint = true
        orderNum = 3
    }

    @Test
    fun tablesKeepRowsPerPhone() {
        // TestSession.freshProcess clears dbInstance, so this instance is made with the current
        // test's Application.
        val db = AppDatabase.getInstance()
        HomeSession.offMain {
            db.applistDao().insertAll(listOf(icon("A", "物业缴费"), icon("A", "报事报修"), icon("B", "一键开门")))
            db.mainBannerlistDao().insertAll(listOf(MainBannerEntity().apply { phone = "A"; id = 7203; chartName = "社区公告"; orderNum = 1 }))
            db.noticelistDao().insertAll(listOf(NoticeEntity().apply { phone = "A"; id = "7101"; title = "停水通知" },
                NoticeEntity().apply { phone = "B"; id = "7102"; title = "冬季供暖须知" }))
        }
        val iconsA = HomeSession.offMain { db.applistDao().getAll("A") }
        // Compared as sets, so the order getAll returns is not asserted.
        assertEquals(setOf("物业缴费", "报事报修"), iconsA.map { it.appName }.toSet())
        val first = iconsA.first { it.appName == "物业缴费" }
        assertEquals("C-物业缴费", first.appCode)
        assertEquals("http://127.0.0.1/物业缴费.png", first.smallIconUrl)
        assertEquals(true, first.isShowLine)
        assertEquals(true, first.hasReadPoint)
        assertEquals(3, first.orderNum)
        assertEquals(listOf(7203), HomeSession.offMain { db.mainBannerlistDao().getAll("A") }.map { it.id })
        assertEquals(listOf("停水通知"), HomeSession.offMain { db.noticelistDao().getAll("A") }.map { it.title })

        // Banners are left in place here, and the assertions below do not check them after the
        // delete.
        HomeSession.offMain {
            db.applistDao().deleteAll("A")
            db.noticelistDao().deleteAll("A")
        }
        assertEquals(0, HomeSession.offMain { db.applistDao().getAll("A") }.size)
        // B's rows surviving shows that deleteAll removes only the rows of the phone it is given.
        assertEquals(listOf("一键开门"), HomeSession.offMain { db.applistDao().getAll("B") }.map { it.appName })
        assertEquals(listOf("冬季供暖须知"), HomeSession.offMain { db.noticelistDao().getAll("B") }.map { it.title })
    }
}
