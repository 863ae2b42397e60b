package com.zenberix.commonsdk.entity.model

/**
 * Envelope of every reply: code 1 means success, msg the server's text, data the payload.
 */
class BaseBean<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null
)
