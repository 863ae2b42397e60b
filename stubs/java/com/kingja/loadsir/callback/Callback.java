/* Stand-in for LoadSir: a status page, inflated from the layout onCreateView returns. */
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {
    public abstract int onCreateView();

    /** Told when the user taps a status page. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
