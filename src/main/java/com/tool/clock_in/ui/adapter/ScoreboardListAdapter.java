/*
 * Binds RecordScoreboardEntity rows as a two-sided result: two names with their scores, the total
 * time and the save date. It has the same optional selection marker as the clock-in list, and
 * tapping the marker flips the entity's isSe flag and rebinds that row.
 */
package com.tool.clock_in.ui.adapter;

import android.content.Context;
import android.view.View;

import com.han.guangmwshkj.R;
import com.tool.clock_in.entitys.RecordScoreboardEntity;
import com.tool.clock_in.utils.VTBStringUtils;
import com.tool.clock_in.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ScoreboardListAdapter extends BaseRecylerAdapter<RecordScoreboardEntity> {
    private boolean showSe;
    public ScoreboardListAdapter(Context context, List<RecordScoreboardEntity> models, int layoutId) {
        super(context, models, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_time, VTBStringUtils.millisecondsConvertToHMS(mDatas.get(position).getTimeTotal()));
        holder.setText(R.id.tv_name_01,mDatas.get(position).getName01());
        holder.setText(R.id.tv_name_02,mDatas.get(position).getName02());
        // Concatenating with "" turns the numeric fraction into text before it reaches setText.
        holder.setText(R.id.tv_count_01,mDatas.get(position).getFraction01() + "");
        holder.setText(R.id.tv_count_02,mDatas.get(position).getFraction02() + "");
        // Only the date part of getSaveTime is shown, because the yyyy-MM-dd pattern drops the
        // time of day.
        holder.setText(R.id.tv_time_02,VTBTimeUtils.formatDateTime(mDatas.get(position).getSaveTime(),"yyyy-MM-dd"));
        // When showSe is false the marker is GONE, so it takes no space and cannot be tapped.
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
        holder.getImageView(R.id.iv_se).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.get(position).setSe(!mDatas.get(position).isSe());
                notifyItemChanged(position);
            }
        });
    }

    /**
     * This changes rows only when they are next bound, because the method triggers no refresh
     * itself.
     */
    public void setShowSe(boolean showSe) {
        this.showSe = showSe;
    }
}
