/*
 * Builds the fixed side-menu entries and turns a tapped position into an event on one of several
 * streams. On construction, init fills sideMenuList through getMenuItem and pushes it into
 * sideMenuListBehaviorRelay, so subscribers receive the six entries at once. toMenuItem first
 * records the chosen type in navigationBehaviorRelay. It then routes tab-like types to
 * bottomNavigationPublishSubject and the other handled types to their own subject.
 */
package com.obrazo.obrazo.vm.slidemenu

import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseViewModel
import com.obrazo.obrazo.models.DocumentInputParams
import com.obrazo.obrazo.models.DocumentType
import com.obrazo.obrazo.models.MenuType
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

class SideMenuListViewModel : BaseViewModel<Any>() {

    var sideMenuList = ArrayList<SideMenuItemViewModel>()
    /**
     * The relay is created holding the still-empty list; getMenuItem fills that same list, so the
     * initial value and the value pushed by init are one object.
     */
    var sideMenuListBehaviorRelay = BehaviorRelay.createDefault(sideMenuList)

    /**
     * A BehaviorRelay replays the last selected type to new subscribers, whereas the
     * PublishSubjects below reach only current subscribers.
     */
    val navigationBehaviorRelay = BehaviorRelay.create<MenuType>()
    val toLoginPublishSubject = PublishSubject.create<Boolean>()
    val toOrderHistoryPublishSubject = PublishSubject.create<Boolean>()
    val faqPublishSubject = PublishSubject.create<Boolean>()
    val switchLanguagePublishSubject = PublishSubject.create<Boolean>()
    val giftCardsPublishSubject = PublishSubject.create<Boolean>()
    val liveChatPublishSubject = PublishSubject.create<Boolean>()
    val toWishListPublishSubject = PublishSubject.create<Boolean>()

    val bottomNavigationPublishSubject = PublishSubject.create<MenuType>()
    val documentPublishSubject = PublishSubject.create<DocumentInputParams>()

    init{
        sideMenuListBehaviorRelay.accept(getMenuItem())
    }

    override fun binding() {

    }

    /**
     * Each call appends six entries to the shared sideMenuList rather than building a fresh list.
     */
    private fun getMenuItem() : ArrayList<SideMenuItemViewModel> {
        sideMenuList.add(SideMenuItemViewModel(0, R.string.home, MenuType.Home))
        sideMenuList.add(SideMenuItemViewModel(0, R.string.brandatt, MenuType.Brands))
        sideMenuList.add(SideMenuItemViewModel(0, R.string.account, MenuType.Account))
        sideMenuList.add(SideMenuItemViewModel(0, R.string.my_orders, MenuType.MyOrders))
        sideMenuList.add(SideMenuItemViewModel(0, R.string.contact_us, MenuType.ContactUs))
        sideMenuList.add(SideMenuItemViewModel(0, R.string.language_switch, MenuType.Language))
        return sideMenuList
    }

    /**
     * position indexes sideMenuList, so a value outside 0 to 5 throws IndexOutOfBoundsException;
     * for example, position 3 is MyOrders, which makes toOrderHistoryPublishSubject emit true.
     */
    fun toMenuItem(position: Int){
        navigationBehaviorRelay.accept(sideMenuList[position].type)
        when(sideMenuList[position].type)
        {
            MenuType.Home -> bottomNavigationPublishSubject.onNext(MenuType.Home)
            MenuType.Category -> bottomNavigationPublishSubject.onNext(MenuType.Category)
            MenuType.Brands -> bottomNavigationPublishSubject.onNext(MenuType.Brands)
            MenuType.FlashDeals -> bottomNavigationPublishSubject.onNext(MenuType.FlashDeals)
            // The account entry leads to the login screen
            MenuType.Account -> toLoginPublishSubject.onNext(true)
            // The contact entry opens a document of type AboutUs rather than firing a dedicated
            // subject.
            MenuType.ContactUs -> documentPublishSubject.onNext(DocumentInputParams(DocumentType.AboutUs))
            MenuType.MyOrders -> toOrderHistoryPublishSubject.onNext(true)
            MenuType.Language -> switchLanguagePublishSubject.onNext(true)
            MenuType.GiftCards -> giftCardsPublishSubject.onNext(true)
            MenuType.LiveChat -> liveChatPublishSubject.onNext(true)
            else -> {}
        }
    }
}
