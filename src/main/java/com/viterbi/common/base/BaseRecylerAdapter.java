package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mDatas that inflates layoutId for every row and leaves the binding to convert().
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context context;
    protected List<T> mDatas;
    private final int layoutId;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        // The list is kept as given, not copied. It must not be null, since getItemCount() calls
        // size() on it.
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row itself.
        return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    /**
     * Replaces the rows with the given ones; the list is copied first, since callers may hand in
     * mDatas itself.
     */
    public void addAllAndClear(List<T> datas) {
        // Without this copy, clearing mDatas would also empty datas when both are the same list,
        // leaving no rows.
        List<T> copy = new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(copy);
        // Every row is rebound, whatever changed.
        notifyDataSetChanged();
    }
}
