/*
 * Declares an empty type that holds no fields, state or behavior.
 */
package com.sollenia.dsclient.model.data

class ActivityVo
