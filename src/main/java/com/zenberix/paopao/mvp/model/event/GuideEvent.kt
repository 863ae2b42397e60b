/*
 * Carries one read-only integer position to whoever receives the event.
 */
package com.zenberix.paopao.mvp.model.event

class GuideEvent(val position: Int)
