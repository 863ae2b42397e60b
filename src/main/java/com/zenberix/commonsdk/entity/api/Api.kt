/*
 * Holds the base address the app's API requests are built on.
 */
package com.zenberix.commonsdk.entity.api

interface Api {
    companion object {
        const val APP_DOMAIN = "https://api.mall.example/"
    }
}
