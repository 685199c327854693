/*
 * Declares an empty model class with no properties, constructor parameters or behavior.
 */
package com.sollenia.dsclient.model.data

class LabelVo
