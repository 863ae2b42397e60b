/*
 * A titled, typed option whose checked flag can change.
 */
package com.zenberix.paopao.mvp.model.entity

class PlatformScreenBean(val title: String = "",
                         val type: Int = 0,
                         var isChecked: Boolean = false)
