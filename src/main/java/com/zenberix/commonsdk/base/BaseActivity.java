package com.zenberix.commonsdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.zenberix.commonsdk.R;
import com.zenberix.commonsdk.weight.status.ErrorCallback;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Builds the screen's component, shows initView's layout, binds ButterKnife, stays on the event
 * bus while alive, then runs initData. The injected presenter is destroyed with the screen.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    @Nullable
    protected P mPresenter;
    // Dark status-bar text unless initView turns it off.
    protected boolean isOpenBarDarkFont = true;
    private Unbinder mUnbinder;
    private LoadService mLoadService;
    private Callback.OnReloadListener mReloadListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (isOpenBarDarkFont) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    public Context getBContext() {
        return this;
    }

    /**
     * Lets status pages be laid over the view, on the given background colour; tapping one (or the
     * error page's retry) calls the listener.
     */
    public void loadSirInit(View view, Callback.OnReloadListener listener, int colorRes) {
        mReloadListener = listener;
        mLoadService = LoadSir.getDefault().register(view, listener);
        mLoadService.getLoadLayout().setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Shows the error page with the message over the view given to loadSirInit.
     */
    public void loadSirFailed(String message, int colorRes) {
        View page = mLoadService.showCallback(ErrorCallback.class);
        page.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        ((TextView) page.findViewById(R.id.tv_status_msg)).setText(message);
        page.findViewById(R.id.status_retry).setOnClickListener(mReloadListener::onReload);
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * Returns the layout to show, or 0 for none.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
