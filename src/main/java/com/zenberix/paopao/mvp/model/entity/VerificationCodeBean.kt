/*
 * Field-less type naming the payload returned by the sms call.
 */
package com.zenberix.paopao.mvp.model.entity

class VerificationCodeBean
