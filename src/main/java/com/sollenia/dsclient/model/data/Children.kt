/*
 * Declares an empty class with no properties or methods.
 */
package com.sollenia.dsclient.model.data

class Children {

}
