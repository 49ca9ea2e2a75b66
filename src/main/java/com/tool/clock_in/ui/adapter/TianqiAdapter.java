/*
 * Fills one weather forecast row per Tianqi item with its weekday label, an icon drawable and two
 * temperatures.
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
public class TianqiAdapter extends BaseRecylerAdapter<Tianqi> {

    private final Context context;

    public TianqiAdapter(Context context, List<Tianqi> models, int layoutId) {
        super(context, models, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Tianqi tianqi = mDatas.get(position);
        holder.setText(R.id.tv_week_day, tianqi.weekDay);
        // tianqi.icon is passed as a drawable resource id, so it has to refer to an existing
        // resource.
        holder.setImageResource(R.id.iv_1, tianqi.icon);
        // Both temperatures get the ℃ suffix. The values are shown as stored, with no conversion.
        holder.setText(R.id.wendu, tianqi.wendu + "℃");
        holder.setText(R.id.wendu2,tianqi.wendu2 + "℃");
    }
}
