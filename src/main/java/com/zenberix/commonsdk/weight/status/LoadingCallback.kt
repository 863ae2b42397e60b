package com.zenberix.commonsdk.weight.status

import com.kingja.loadsir.callback.Callback
import com.zenberix.commonsdk.R

/**
 * A LoadSir status page inflated from status_layout_loading.
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.status_layout_loading
    }
}
