/*
 * Sets the order that every screen fragment relies on: onCreate injects the presenter and joins
 * the event bus before any view exists, onCreateView binds ButterKnife to the subclass's view, and
 * onActivityCreated then calls initData. Teardown has two steps because the view can be destroyed
 * and rebuilt while the fragment lives on: onDestroyView releases only the bindings, while
 * onDestroy leaves the bus and ends the presenter.
 */
package com.zenberix.commonsdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Builds the fragment's component, uses initView's view with ButterKnife bound, stays on the event
 * bus while alive and runs initData once the view exists. The injected presenter is destroyed
 * with the fragment.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mPresenter is already injected when initView and initData
        // use it; requireContext has a value because onCreate follows attach.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // Kept so that onDestroyView can release the bindings of this inflation.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) mUnbinder.unbind();
        // Cleared so that a later onDestroyView without a fresh view skips the unbind.
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so events keep arriving while the view is gone.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    public Context getBContext() {
        // Null whenever the fragment is not attached to an activity.
        return getActivity();
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands data to the fragment from outside.
     */
    public abstract void setData(@Nullable Object data);
}
