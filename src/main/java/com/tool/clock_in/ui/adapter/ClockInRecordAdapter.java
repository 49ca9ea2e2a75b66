/*
 * Shows ClockInRecord entries as image-and-text tiles, followed by one extra add tile that runs
 * the supplied callback. getItemCount reports one more than the data size, and convert treats the
 * position equal to the data size as the add tile.
 */
package com.tool.clock_in.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.han.guangmwshkj.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tool.clock_in.entitys.ClockInRecord;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ClockInRecordAdapter extends BaseRecylerAdapter<ClockInRecord> {
    private final Context context;
    private final Runnable onAddBtnClick;

    public ClockInRecordAdapter(Context context, List<ClockInRecord> models, int layoutId, Runnable onAddBtnClick) {
        super(context, models, layoutId);
        this.context = context;
        this.onAddBtnClick = onAddBtnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ((LinearLayout) holder.getView(R.id.container)).setGravity(position % 2 == 0 ? Gravity.LEFT : Gravity.RIGHT);
        RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.iv_1);
        TextView recordText = (TextView) holder.getView(R.id.tv_record);
        // the extra last item is the "add record" entry
        if (position == mDatas.size()) {
            // Clearing first stops a Glide load still pending from a recycled record tile from
            // replacing the add icon.
            Glide.with(holder.itemView).clear(imageView);
            imageView.setImageResource(R.mipmap.aa_dk_tj);
            recordText.setText("添加记录");
            holder.getView(R.id.inner_container).setOnClickListener(v -> onAddBtnClick.run());
        } else {
            ClockInRecord data = mDatas.get(position);
            // Holders are recycled, so the listener a former add tile attached is removed here.
            // Without this, a record tile could trigger the add callback.
            holder.getView(R.id.inner_container).setOnClickListener(null);
            Glide.with(holder.itemView).load(data.getImageFilePath()).into(imageView);
            recordText.setText(data.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + 1;
    }
}
