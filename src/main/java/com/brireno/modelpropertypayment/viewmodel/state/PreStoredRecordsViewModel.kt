/*
 * Subclasses BaseViewModel and adds no fields, methods or state.
 */
package com.brireno.modelpropertypayment.viewmodel.state

import com.brireno.common.base.viewmodel.BaseViewModel

class PreStoredRecordsViewModel : BaseViewModel()
