/*
 * Each helper calls findViewById on the row afresh and keeps no cache.
 */
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that looks views up by id for the adapters' convert().
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * The id must name an ImageView in this row. Any other view type throws ClassCastException,
     * and a missing id yields null, which setImageResource then dereferences.
     */
    public ImageView getImageView(int id) {
        return (ImageView) getView(id);
    }

    /**
     * The id must name a TextView, or a subclass of it, in this row.
     */
    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setImageResource(int id, int resId) {
        getImageView(id).setImageResource(resId);
    }
}
