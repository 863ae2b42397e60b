/*
 * Carries an integer bind-update type, which defaults to -1 when none is given.
 */
package com.zenberix.paopao.mvp.model.event

class BindUpdateEvent(var type: Int = -1)
