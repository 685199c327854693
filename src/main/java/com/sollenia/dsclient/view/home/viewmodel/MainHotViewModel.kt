/*
 * Declares an injectable paged view model that holds a UserRepository but adds no members of its
 * own.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import javax.inject.Inject

class MainHotViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

}
