/* Stand-in for MVPArms: a screen's presenter, released with its screen. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
