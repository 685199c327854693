/*
 * Declares an injectable paged view model that keeps the user repository and adds no members.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import javax.inject.Inject

class CouponCodeViewModel @Inject constructor(private val repo: UserRepository) :
    PagedViewModel()
