/*
 * Fixes the order in which a fragment builds its view. onCreateView stores the Activity, inflater
 * and container, passes the arguments to initData, asks the subclass for its view, binds
 * ButterKnife to that view and then calls initView. Subclasses can therefore use arguments while
 * building the layout, and can use bound fields in initView. The binding is released in
 * onDestroyView.
 */
package com.xp.mzm.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：先 initData（参数），再绑定 ButterKnife 并 initView
 */
public abstract class MyBaseFragment extends Fragment {

    protected Activity act;
    private LayoutInflater inflater;
    private ViewGroup container;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set again on every onCreateView, so act is meant to be used while the view exists.
        act = getActivity();
        this.inflater = inflater;
        this.container = container;
        // Runs before layoutView, so the layout can depend on the arguments. getArguments may be
        // null.
        initData(getArguments());
        View view = layoutView();
        // Binding must follow layoutView, since the annotated fields point into this view.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            // The fragment can outlive its view, so the bound references are dropped here to avoid
            // holding a destroyed view.
            unbinder.unbind();
        }
    }

    /**
     * Only usable once onCreateView has stored the inflater and container, which means from
     * layoutView onward.
     */
    protected View inflateLayout(int layoutRes) {
        return inflater.inflate(layoutRes, container, false);
    }

    protected abstract View layoutView();

    protected abstract void initView(View view);

    protected void initData(Bundle bundle) {
    }

    public void showToast(String msg) {
        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
    }
}
