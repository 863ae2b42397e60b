/*
 * Carries one mutable code string, which is set when the event is built.
 */
package com.zenberix.paopao.mvp.model.event

class WXLoginEvent(
    var code: String
)
