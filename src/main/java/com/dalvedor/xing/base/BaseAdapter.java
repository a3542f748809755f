package com.dalvedor.xing.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of rows of one layout; addDatas with page 1 replaces the rows, later pages append.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;
    /** Whether a "loading more" row may follow the data; no row is drawn for it here. */
    protected boolean showFooter;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public abstract VH createVH(View view);

    public abstract int provideItemLayoutId();

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVH(LayoutInflater.from(mContext).inflate(provideItemLayoutId(), parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addDatas(List<T> datas, int page) {
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
