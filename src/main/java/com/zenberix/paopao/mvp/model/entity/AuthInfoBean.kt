/*
 * Payload of getAlipayAuthInfo, carrying one auth info string.
 */
package com.zenberix.paopao.mvp.model.entity

data class AuthInfoBean(val authinfo: String = "")
