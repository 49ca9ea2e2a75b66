/*
 * Builds a weather screen entirely from fixed sample data, with no outside source. It shows
 * today's month and day, a weekday label, a vertical list of seven daily entries and a horizontal
 * strip of hourly entries. The hourly strip is trimmed so that it starts at the current hour. Both
 * lists hold `Tianqi` objects built from a label, an icon resource and two integers, and each list
 * has its own adapter and item layout. An ad is placed in a container once the lists are set up.
 */
package com.tool.clock_in.ui.mime.main.fra;

import calendar.date.util.CalendarInfo;

import android.graphics.Rect;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.clock_in.R;
import com.tool.clock_in.databinding.FraTianqiBinding;
import com.tool.clock_in.entitys.Tianqi;
import com.tool.clock_in.ui.adapter.TianqiAdapter;
import com.tool.clock_in.ui.adapter.TianqiAdapter2;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TianqiFragment extends BaseFragment<FraTianqiBinding, BaseViewModel> {
    public TianqiFragment() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tianqi;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // A single `Date` is captured here and reused for the hour lookup further down, so the
        // date text and the hourly strip reflect the same moment.
        Date date = new Date();
        // Pattern "MM-dd" gives a two-digit month and a two-digit day joined by a hyphen, with no
        // year.
        binding.tvDate.setText(DateFormat.format("MM-dd", date));
        CalendarInfo c = new CalendarInfo();
        // The label is the fixed prefix "星期" plus whatever `CalendarInfo` returns. It is not
        // derived from `date` above.
        binding.tvWeekDay.setText("星期" + c.getWeekDayText());
        // Seven entries in a fixed Monday-to-Sunday order, independent of today's weekday. The
        // numbers are constants, so the list is identical on every launch.
        List<Tianqi> days = new ArrayList<>();
        days.add(new Tianqi("星期一", R.mipmap.weather_qing, 24, 12));
        days.add(new Tianqi("星期二", R.mipmap.weather_duoyun, 25, 16));
        days.add(new Tianqi("星期三", R.mipmap.weather_xiaoyu, 27, 18));
        days.add(new Tianqi("星期四", R.mipmap.weather_yin, 24, 19));
        days.add(new Tianqi("星期五", R.mipmap.weather_leizhenyu, 23, 10));
        days.add(new Tianqi("星期六", R.mipmap.weather_zhenyu, 25, 12));
        days.add(new Tianqi("星期天", R.mipmap.weather_xiaoyu, 24, 15));
        // With the default constructor the daily list is vertical.
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        TianqiAdapter adapter = new TianqiAdapter(mContext, days, R.layout.item_tianqi);
        binding.recycler.setAdapter(adapter);

        // There are 24 entries and each one's index equals its hour of day (0 to 23). The
        // `subList` call below relies on this, so adding, removing or reordering entries would
        // shift which hour is shown first.
        List<Tianqi> hours = new ArrayList<>();
        hours.add(new Tianqi("0AM", R.mipmap.weather_duoyun, 25, 16));
        hours.add(new Tianqi("1AM", R.mipmap.weather_xiaoyu, 28, 18));
        hours.add(new Tianqi("2AM", R.mipmap.weather_yin, 24, 19));
        hours.add(new Tianqi("3AM", R.mipmap.weather_leizhenyu, 24, 10));
        hours.add(new Tianqi("4AM", R.mipmap.weather_zhenyu, 25, 12));
        hours.add(new Tianqi("5AM", R.mipmap.weather_xiaoyu, 27, 15));
        hours.add(new Tianqi("6AM", R.mipmap.weather_yin, 29, 15));
        hours.add(new Tianqi("7AM", R.mipmap.weather_xiaoyu, 30, 15));
        hours.add(new Tianqi("8AM", R.mipmap.weather_qing, 32, 15));
        hours.add(new Tianqi("9AM", R.mipmap.weather_xiaoyu, 30, 15));
        hours.add(new Tianqi("10AM", R.mipmap.weather_leizhenyu, 24, 15));
        hours.add(new Tianqi("11AM", R.mipmap.weather_xiaoyu, 24, 15));
        hours.add(new Tianqi("12PM", R.mipmap.weather_duoyun, 25, 16));
        hours.add(new Tianqi("13PM", R.mipmap.weather_xiaoyu, 28, 18));
        hours.add(new Tianqi("14PM", R.mipmap.weather_yin, 24, 19));
        hours.add(new Tianqi("15PM", R.mipmap.weather_leizhenyu, 24, 10));
        hours.add(new Tianqi("16PM", R.mipmap.weather_zhenyu, 25, 12));
        hours.add(new Tianqi("17PM", R.mipmap.weather_xiaoyu, 27, 15));
        hours.add(new Tianqi("18PM", R.mipmap.weather_yin, 29, 15));
        hours.add(new Tianqi("19PM", R.mipmap.weather_xiaoyu, 30, 15));
        hours.add(new Tianqi("20PM", R.mipmap.weather_qing, 32, 15));
        hours.add(new Tianqi("21PM", R.mipmap.weather_xiaoyu, 30, 15));
        hours.add(new Tianqi("22PM", R.mipmap.weather_leizhenyu, 24, 15));
        hours.add(new Tianqi("23PM", R.mipmap.weather_xiaoyu, 24, 15));

        //获取当前小时
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // `HOUR_OF_DAY` uses the 24-hour clock in the device's default time zone, so 6 PM reads as
        // 18.
        int currentH = cal.get(Calendar.HOUR_OF_DAY);
        // Keeps only the hours from now to the end of the day, so at 18:00 this is indices 18 to
        // 23, six items. subList is a view backed by hours, and currentH is always 0 to 23
        // against 24 entries, so it never goes out of range.
        List<Tianqi> hoursLeft = hours.subList(currentH, hours.size());
        // Relabels the first visible hour. Through the subList view this also overwrites that
        // entry's label in hours.
        hoursLeft.get(0).weekDay = "现在";
        // Horizontal and not reversed, so the current hour sits at the left edge.
        binding.recycler2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item except the first gets a 40-pixel left offset, which spaces the items
                // apart without a leading gap. The offset is in raw pixels, so the visible spacing
                // varies with screen density.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.left = 40;
                }
            }
        });
        // The adapter holds the `subList` view rather than a copy. Structurally changing `hours`
        // after this point would make later access through the view fail.
        TianqiAdapter2 hourAdapter = new TianqiAdapter2(mContext, hoursLeft, R.layout.item_tianqi_hour);
        binding.recycler2.setAdapter(hourAdapter);

        // Runs after both lists are bound, placing the ad in the layout's `container5`.
        AdManager.getInstance().showInContainer(getActivity(), binding.container5);
    }
}
