/* Stand-in for MVPArms: a screen's model, released with its presenter. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
