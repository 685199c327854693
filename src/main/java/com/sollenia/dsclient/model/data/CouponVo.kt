/*
 * Declares a type with no properties, constructor parameters or body.
 */
package com.sollenia.dsclient.model.data

class CouponVo
