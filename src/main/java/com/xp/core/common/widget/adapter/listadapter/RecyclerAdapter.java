/*
 * Base RecyclerView adapter that inflates one layout per row and asks the subclass to fill it
 * through convert. The row list is kept by reference, not copied.
 */
package com.xp.core.common.widget.adapter.listadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xp.core.common.widget.adapter.viewholder.ViewHolder;

import java.util.List;

/**
 * 通用 RecyclerView 适配器：单一布局，由 convert 绑定数据
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    private int layoutId;
    private List<T> datas;

    public RecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates into parent with attachToRoot false, so the row keeps its layout params while
        // RecyclerView does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, datas.get(position), position);
    }

    /**
     * Returns the live list given to the constructor. Changes to it show up only after the adapter
     * is notified.
     */
    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return null == datas ? 0 : datas.size();
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
