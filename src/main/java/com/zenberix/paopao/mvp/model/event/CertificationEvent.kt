/*
 * Carries no data; CertificationPresenter posts it on the default EventBus once verification
 * succeeds.
 */
package com.zenberix.paopao.mvp.model.event

class CertificationEvent
