/*
 * Shows the stored clock-in records in a two-column grid and lets the user remove some of them
 * through an edit mode. initView copies every row from the record DAO into recordList, and the
 * adapter is built over that same list. onClickCallback toggles isEdit with the edit button: the
 * first tap switches the adapter into its edit display, and the second opens a confirm dialog.
 * Confirming deletes the records whose isSe() is true and reloads the list from the database.
 * Cancelling only leaves edit mode; both branches reset isEdit, the button label and the adapter.
 */
package com.tool.clock_in.ui.mime.clockIn;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.han.guangmwshkj.R;
import com.tool.clock_in.dao.DatabaseManager;
import com.tool.clock_in.databinding.ActivityScoreboardListBinding;
import com.tool.clock_in.entitys.ClockInRecord;
import com.tool.clock_in.ui.adapter.ClockInAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class ClockInActivity extends WrapperBaseActivity<ActivityScoreboardListBinding, BaseViewModel> {

    /**
     * Built in initView over recordList, so the adapter and the activity share the same list
     * instance.
     */
    private ClockInAdapter adapter;


    private List<ClockInRecord> recordList;

    /**
     * False shows the label "编辑"; true shows "删除", and the next tap asks for confirmation instead
     * of toggling straight back.
     */
    private boolean isEdit = false;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("打卡记录");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getToolBar().setBackground(null);
        recordList = new ArrayList<>();
        // The list is filled before the adapter is created, so the grid's first layout already
        // holds every stored record.
        recordList.addAll(DatabaseManager.getInstance(mContext).getRecordDao().getAll());
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ClockInAdapter(mContext, recordList, R.layout.item_clock_in);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_edit) {
            // A second tap while editing goes through the dialog, so leaving edit mode either
            // commits the deletion or discards it.
            if (isEdit) {
                DialogHelper.showConfirmDialog(mContext, "", "点击确定开始删除", new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void confirm() {
                        isEdit = false;
                        binding.tvEdit.setText("编辑");
                        // delete the records selected in edit mode, then reload from the database
                        List<ClockInRecord> list = new ArrayList<>();
                        for (int i = 0; i < recordList.size(); i++) {
                            if (recordList.get(i).isSe())
                                list.add(recordList.get(i));
                        }
                        // When no record qualifies the DAO delete is skipped, but the list is
                        // still reloaded below.
                        if (list.size() > 0)
                            DatabaseManager.getInstance(mContext).getRecordDao().delete(list);
                        // The list is rebuilt from the DAO instead of dropping items in memory, so
                        // the grid shows what the database holds after the delete.
                        recordList.clear();
                        recordList.addAll(DatabaseManager.getInstance(mContext).getRecordDao().getAll());
                        adapter.addAllAndClear(recordList);
                        // isEdit is already false here, so the adapter leaves its edit display
                        // before the redraw.
                        adapter.setShowSe(isEdit);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {
                        // Cancel touches no records; it only exits edit mode and redraws.
                        isEdit = false;
                        binding.tvEdit.setText("编辑");
                        adapter.setShowSe(isEdit);
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Entering edit mode changes only the label and the adapter flag; nothing is
                // deleted until the dialog is confirmed.
                isEdit = true;
                binding.tvEdit.setText("删除");
                adapter.setShowSe(isEdit);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_scoreboard_list);
    }


}
