package com.zenberix.commonsdk.base;

import android.content.Context;

/**
 * The screens' view contract: the framework's view plus the screen's context.
 */
public interface IView extends com.jess.arms.mvp.IView {
    Context getBContext();
}
