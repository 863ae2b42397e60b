package com.zenberix.commonsdk.entity.evnet

/**
 * Posted after a login or logout; the class alone is the signal.
 */
class LoginEvent
