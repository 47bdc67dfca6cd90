/*
 * Callback for a T result: success value, failure message, completion.
 */
package com.mm.http

interface IResult<T> {


    fun onSuccessful(result: T)


    fun onFailure(errorMsg: String)

    fun onCompleted()
}
