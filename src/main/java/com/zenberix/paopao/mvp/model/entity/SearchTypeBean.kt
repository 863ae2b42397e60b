/*
 * Data class wrapping one mutable search history text entry.
 */
package com.zenberix.paopao.mvp.model.entity

data class SearchTypeBean(var historyTxt: String)
