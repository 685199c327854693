/*
 * Injectable view model built with a user repository, adding nothing to its paged base.
 */
package com.sollenia.dsclient.view.jifen.viewmodel

import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import javax.inject.Inject

class JiFenViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

}
