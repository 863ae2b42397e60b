/*
 * Payload of the withdraw call, whose status defaults to true.
 */
package com.zenberix.paopao.mvp.model.entity

data class WithdrawBean(val status: Boolean = true)
