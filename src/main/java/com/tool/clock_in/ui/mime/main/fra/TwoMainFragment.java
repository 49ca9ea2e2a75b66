/*
 * Hosts two tabs, weather and schedule, inside a `ViewPager2` whose swiping is disabled, so pages
 * change only by tapping the `TabLayout`. A `TabLayoutMediator` links the two and gives each tab a
 * custom title view taken from `tabLabels` by position. An ad is requested each time the fragment
 * resumes.
 */
package com.tool.clock_in.ui.mime.main.fra;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tool.clock_in.R;
import com.tool.clock_in.databinding.FraMainTwoBinding;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.KeyValue;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BaseViewModel> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Indexed by the same position as `fragmentList`. Both must have the same length and order, or
     * a tab gets the wrong title or the lookup goes out of bounds.
     */
    private String[] tabLabels = {"天气", "日历"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Both page fragments are created once here. `createFragment` hands back these same
        // instances rather than building new ones.
        fragmentList.add(new TianqiFragment());
        fragmentList.add(new ScheduleFragment());

        // Swiping between pages is turned off, so the tabs are the only way to switch pages.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // `attach` must come after `setAdapter`, because `TabLayoutMediator` reads the pager's
        // adapter when it attaches.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The view is inflated with the tab's view as parent for layout params, but
                // `attachToRoot` is false, so `setCustomView` can add it.
                TextView v = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_tab_title, tab.view, false);
                v.setText(tabLabels[position]);
                tab.setCustomView(v);
            }
        }).attach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first time the fragment is shown.
        AdManager.getInstance().showForKey(getActivity(), KeyValue.ALL_BOTTOM_TEXT);
    }
}
