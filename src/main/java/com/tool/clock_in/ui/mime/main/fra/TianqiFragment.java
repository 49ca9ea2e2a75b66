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

/**
 * The weather tab shows today's date, a fixed seven-day list, and the hours left in today,
 * scrolling sideways.
 */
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
        Date date = new Date();
        // The date and the weekday come from separate sources, so they can disagree if the day
        // changes between the two calls.
        binding.tvDate.setText(DateFormat.format("MM-dd", date));
        CalendarInfo c = new CalendarInfo();
        binding.tvWeekDay.setText("星期" + c.getWeekDayText());
        List<Tianqi> beans2 = new ArrayList<>();
        // Fixed sample rows, not live data. Each row takes a label, a resource id and two numbers
        // the adapter renders.
        beans2.add(new Tianqi("星期一", 2131623967, 24, 12));
        beans2.add(new Tianqi("星期二", 2131623968, 25, 16));
        beans2.add(new Tianqi("星期三", 2131623971, 27, 18));
        beans2.add(new Tianqi("星期四", 2131623965, 24, 19));
        beans2.add(new Tianqi("星期五", 2131623978, 23, 10));
        beans2.add(new Tianqi("星期六", 2131623974, 25, 12));
        beans2.add(new Tianqi("星期天", 2131623971, 24, 15));
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        TianqiAdapter adapter = new TianqiAdapter(mContext, beans2, 2131492980);
        binding.recycler.setAdapter(adapter);

        List<Tianqi> beans3 = new ArrayList<>();
        // Exactly 24 entries, one per HOUR_OF_DAY value. Index i must be hour i because the slice
        // below is cut by index. Removing an entry shifts every later hour and can make subList
        // throw late in the day.
        beans3.add(new Tianqi("0AM", 2131623968, 25, 16));
        beans3.add(new Tianqi("1AM", 2131623971, 28, 18));
        beans3.add(new Tianqi("2AM", 2131623965, 24, 19));
        beans3.add(new Tianqi("3AM", 2131623978, 24, 10));
        beans3.add(new Tianqi("4AM", 2131623974, 25, 12));
        beans3.add(new Tianqi("5AM", 2131623971, 27, 15));
        beans3.add(new Tianqi("6AM", 2131623965, 29, 15));
        beans3.add(new Tianqi("7AM", 2131623971, 30, 15));
        beans3.add(new Tianqi("8AM", 2131623967, 32, 15));
        beans3.add(new Tianqi("9AM", 2131623971, 30, 15));
        beans3.add(new Tianqi("10AM", 2131623978, 24, 15));
        beans3.add(new Tianqi("11AM", 2131623971, 24, 15));
        beans3.add(new Tianqi("12PM", 2131623968, 25, 16));
        beans3.add(new Tianqi("13PM", 2131623971, 28, 18));
        beans3.add(new Tianqi("14PM", 2131623965, 24, 19));
        beans3.add(new Tianqi("15PM", 2131623978, 24, 10));
        beans3.add(new Tianqi("16PM", 2131623974, 25, 12));
        beans3.add(new Tianqi("17PM", 2131623971, 27, 15));
        beans3.add(new Tianqi("18PM", 2131623965, 29, 15));
        beans3.add(new Tianqi("19PM", 2131623971, 30, 15));
        beans3.add(new Tianqi("20PM", 2131623967, 32, 15));
        beans3.add(new Tianqi("21PM", 2131623971, 30, 15));
        beans3.add(new Tianqi("22PM", 2131623978, 24, 15));
        beans3.add(new Tianqi("23PM", 2131623971, 24, 15));

        //获取当前小时
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int currentH = cal.get(Calendar.HOUR_OF_DAY);
        // Keeps only the hours from now to the end of the day, so at 18:00 this is indices 18 to
        // 23, six items. subList is a view backed by beans3, and currentH is always 0 to 23
        // against 24 entries, so it never goes out of range.
        List<Tianqi> beans4 = beans3.subList(currentH, beans3.size());
        // Relabels the first visible hour. Through the subList view this also overwrites that
        // entry's label in beans3.
        beans4.get(0).weekDay = "现在";
        binding.recycler2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing goes on every item but the first, so the row starts flush against the
                // left edge. The position can be NO_POSITION while an item is being removed, and
                // it then gets the spacing too.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    // Raw pixels, not dp, so the visible gap changes with screen density.
                    outRect.left = 40;
                }
            }
        });
        TianqiAdapter2 adapter2 = new TianqiAdapter2(mContext, beans4, 2131492981);
        binding.recycler2.setAdapter(adapter2);

        // Runs last, once the lists are set up, and places an ad into container5.
        AdManager.getInstance().showInContainer(getActivity(), binding.container5);
    }
}
