/*
 * Immutable value holding a certify ID and a URL, both defaulting to empty strings.
 */
package com.zenberix.paopao.mvp.model

data class CertificationBean(val certifyId: String = "", val url: String = "")
