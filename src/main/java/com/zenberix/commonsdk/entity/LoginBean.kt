package com.zenberix.commonsdk.entity

/**
 * Login reply: token once a phone is bound, oauth_id of a WeChat record still waiting for one.
 */
data class LoginBean(
    var token: String? = null,
    var oauth_id: String? = null
)
