/*
 * Read access to a mention span's visible text, binding string, user name and user id.
 */
package com.garrenex.core.at

interface DataBindingSpan {
    fun spannedText(): CharSequence
    fun bindingData(): String
    fun getUserName(): String
    fun getUserId(): String
}
