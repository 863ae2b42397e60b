/* Stand-in for LoadSir: the "no status page" state, where the registered view itself shows. */
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {
    @Override
    public int onCreateView() {
        return 0;
    }
}
