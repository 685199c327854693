/*
 * Dagger subcomponent for field injection into the listed fragments. It is created only through
 * the nested Builder that ActivityComponent.supplyFragmentComponentBuilder() returns. It sees
 * FragmentModule's bindings plus everything from ActivityComponent and AppComponent above it. Each
 * inject overload fills the @Inject members of exactly its declared fragment type, and
 * @FragmentScope bindings live as long as one built component.
 */
package com.sollenia.dsclient.di.component

import com.sollenia.dsclient.di.module.FragmentModule
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.view.block.BrowerFragment
import com.sollenia.dsclient.view.home.MyRoommateFragment
import com.sollenia.dsclient.view.home.NewFourHomeFragment
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.mine.NewMineFragment
import com.sollenia.dsclient.view.shop.ShopServiceFragment
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [(FragmentModule::class)])
interface FragmentComponent {

    fun inject(fragment: com.sollenia.dsclient.view.home.HopeOptimizationChildFragment)

    fun inject(fragment: com.sollenia.dsclient.view.lifeservice.HopeLifeChildFragment)

    fun inject(fragment: com.sollenia.dsclient.view.lifeservice.LifeServiceFragment)

    fun inject(fragment: com.sollenia.dsclient.view.community.CommunityActivitiesFragment)

    fun inject(fragment: com.sollenia.dsclient.view.community.CommunityActivitiesChildFragment)

    fun inject(fragment: com.sollenia.dsclient.view.mine.MineTopicSubmitListFragment)

    fun inject(fragment: com.sollenia.dsclient.view.mine.CardBagChildFragment)

    fun inject(fragment: com.sollenia.dsclient.view.house.PendingBillOldHistoryListFragment)

    fun inject(fragment: com.sollenia.dsclient.view.mine.MineTopicCommentListFragment)

    fun inject(fragment: com.sollenia.dsclient.view.house.PendingBillListFragment)

    fun inject(fragment: com.sollenia.dsclient.view.house.PendingBillHistoryListFragment)

    @Subcomponent.Builder
    interface Builder {
        fun fragmentModule(module: FragmentModule): Builder
        fun build(): FragmentComponent
    }

    fun inject(fragment: BrowerFragment)

    fun inject(fragment: MyRoommateFragment)

    fun inject(fragment: NewFourHomeFragment)

    fun inject(fragment: HousekeeperFragment)

    fun inject(fragment: NewMineFragment)

    fun inject(fragment: ShopServiceFragment)

    // Old screens of other versions
    fun inject(fragment: com.sollenia.dsclient.view.home.ShelfSpuPaginationChildFragment)

    fun inject(fragment: com.sollenia.dsclient.view.home.NewHomeChildFragment)

    fun inject(fragment: com.sollenia.dsclient.view.lifeservice.LimitedTimeShoppingChildFragment)

    /**
     * A fragment subclass needs its own overload here; passing it to a parent's overload injects
     * only the parent's fields.
     */
    fun inject(fragment: com.sollenia.dsclient.view.block.ShopBrowerFragment)

}
