/*
 * Binds each CalendarEntity in the list given to the base adapter to one row, showing its name,
 * its content text and its start time.
 */
package com.tool.clock_in.ui.adapter;

import android.content.Context;

import com.han.guangmwshkj.R;
import com.tool.clock_in.entitys.CalendarEntity;
import com.tool.clock_in.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CalendarAdapter extends BaseRecylerAdapter<CalendarEntity> {

    public CalendarAdapter(Context context, List<CalendarEntity> models, int layoutId) {
        super(context, models, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title,mDatas.get(position).getName());
        holder.setText(R.id.tv_content,mDatas.get(position).getContext());
        // The yyyy-MM-dd HH:mm pattern shows the date and the minute, so the seconds of
        // getStartTime are not displayed.
        holder.setText(R.id.tv_time,VTBTimeUtils.formatDateTime(mDatas.get(position).getStartTime(),"yyyy-MM-dd HH:mm"));
    }
}
