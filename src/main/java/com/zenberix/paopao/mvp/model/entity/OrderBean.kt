/*
 * Declares no fields; it only types the getOrders payload.
 */
package com.zenberix.paopao.mvp.model.entity

class OrderBean
