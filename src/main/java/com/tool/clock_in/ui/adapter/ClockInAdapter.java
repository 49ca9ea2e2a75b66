/*
 * Binds ClockInRecord rows with a Glide-loaded image, a type label, the creation time, the content
 * and an optional selection marker controlled by showSe. Tapping the marker flips the record's
 * isSe flag in place and rebinds that row so its icon matches.
 */
package com.tool.clock_in.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.han.guangmwshkj.R;
import com.tool.clock_in.entitys.ClockInRecord;
import com.tool.clock_in.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ClockInAdapter extends BaseRecylerAdapter<ClockInRecord> {
    private boolean showSe;
    public ClockInAdapter(Context context, List<ClockInRecord> models, int layoutId) {
        super(context, models, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView view = holder.getImageView(R.id.iv_1);
        Glide.with(holder.itemView).load(mDatas.get(position).getImageFilePath()).into(view);
        // Calling equals on the literal keeps a null classify name from throwing. A null name, or
        // any value other than "food", "study" or "mood", gets the last label.
        if ("food".equals(mDatas.get(position).getClassifyName())){
            holder.setText(R.id.tv_name,"打卡类型：" + "食物");
        }else if("study".equals(mDatas.get(position).getClassifyName())){
            holder.setText(R.id.tv_name,"打卡类型：" + "学习");
        }else if("mood".equals(mDatas.get(position).getClassifyName())){
            holder.setText(R.id.tv_name,"打卡类型：" + "心情");
        }else {
            holder.setText(R.id.tv_name,"打卡类型：" + "娱乐");
        }
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        holder.setText(R.id.tv_content,mDatas.get(position).getContent());
        // When showSe is false the marker is GONE, so it takes no space and cannot be tapped, even
        // though a listener is still attached below.
        if (showSe){
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
            if (mDatas.get(position).isSe()){
                holder.getImageView(R.id.iv_se).setImageResource(R.mipmap.ic_se);
            }else {
                holder.getImageView(R.id.iv_se).setImageResource(R.mipmap.ic_se_un);
            }
        }else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
        // The toggle changes the record object itself. notifyItemChanged then reruns convert for
        // this row so the icon switches between ic_se and ic_se_un.
        holder.getImageView(R.id.iv_se).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.get(position).setSe(!mDatas.get(position).isSe());
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Only stores the flag. Rows already on screen keep their old marker state until they are
     * bound again.
     */
    public void setShowSe(boolean showSe) {
        this.showSe = showSe;
    }
}
