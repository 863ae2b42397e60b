/*
 * Stand-in for LoadSir: puts the registered view in a frame in its place; a status page shown in
 * that frame hides the view, and tapping the page calls the reload listener.
 */
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public final class LoadService {
    private final LoadSir mLoadSir;
    private final View mTarget;
    private final Callback.OnReloadListener mListener;
    private final FrameLayout mLayout;
    private final Map<Class<? extends Callback>, View> mPages = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener listener) {
        mLoadSir = loadSir;
        mTarget = target;
        mListener = listener;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        mLayout = new FrameLayout(target.getContext());
        mLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(mLayout, index, params);
        showCallback(loadSir.mDefaultCallback);
    }

    public FrameLayout getLoadLayout() {
        return mLayout;
    }

    /** Shows the page of that callback type (SuccessCallback: the view itself) and returns it. */
    public View showCallback(Class<? extends Callback> type) {
        for (View page : mPages.values()) page.setVisibility(View.GONE);
        mTarget.setVisibility(type == SuccessCallback.class ? View.VISIBLE : View.GONE);
        if (type == SuccessCallback.class) return mTarget;
        View page = mPages.get(type);
        if (page == null) {
            for (Callback callback : mLoadSir.mCallbacks) {
                if (callback.getClass() == type) {
                    page = LayoutInflater.from(mLayout.getContext()).inflate(callback.onCreateView(), mLayout, false);
                }
            }
            page.setOnClickListener(mListener::onReload);
            mLayout.addView(page);
            mPages.put(type, page);
        }
        page.setVisibility(View.VISIBLE);
        return page;
    }
}
