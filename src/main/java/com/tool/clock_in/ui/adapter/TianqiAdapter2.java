/*
 * Does the same forecast row binding as TianqiAdapter, but for a layout with a single temperature.
 * It shows the weekday, the icon and wendu only, and leaves wendu2 unused.
 */
package com.tool.clock_in.ui.adapter;

import android.content.Context;

import com.han.guangmwshkj.R;
import com.tool.clock_in.entitys.Tianqi;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * 天气预测适配器
 */
public class TianqiAdapter2 extends BaseRecylerAdapter<Tianqi> {

    private final Context context;

    public TianqiAdapter2(Context context, List<Tianqi> models, int layoutId) {
        super(context, models, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Tianqi tianqi = mDatas.get(position);
        holder.setText(R.id.tv_week_day, tianqi.weekDay);
        holder.setImageResource(R.id.iv_1, tianqi.icon);
        // The value is appended as stored with a ℃ suffix, and no rounding or unit conversion
        // happens here.
        holder.setText(R.id.wendu, tianqi.wendu + "℃");
    }
}
