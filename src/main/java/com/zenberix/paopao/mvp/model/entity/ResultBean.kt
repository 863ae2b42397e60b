/*
 * Status flag typed as the payload of bind and identity calls.
 */
package com.zenberix.paopao.mvp.model.entity

class ResultBean(var status: Boolean = false)
