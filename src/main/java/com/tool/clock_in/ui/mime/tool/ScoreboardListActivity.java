/*
 * Shows the stored scoreboard records in a vertical list and lets the user delete a chosen subset.
 * initView reads every record from the database into recordList, and the adapter is built on that
 * list. The tv_edit button switches isEdit between browsing and a selection mode in which the
 * adapter shows a selection control on each row. A second tap opens a confirmation; confirming
 * deletes the records whose isSe() is true and reloads recordList from the database.
 */
package com.tool.clock_in.ui.mime.tool;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tool.clock_in.R;
import com.tool.clock_in.dao.DatabaseManager;
import com.tool.clock_in.databinding.ActivityScoreboardListBinding;
import com.tool.clock_in.entitys.RecordScoreboardEntity;
import com.tool.clock_in.ui.adapter.ScoreboardListAdapter;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class ScoreboardListActivity extends WrapperBaseActivity<ActivityScoreboardListBinding, BaseViewModel> {

    /**
     * Backing list for the adapter; after a deletion it is cleared and refilled from the database
     * rather than edited item by item.
     */
    private List<RecordScoreboardEntity> recordList;
    private ScoreboardListAdapter adapter;
    /**
     * False while browsing and true while selection controls are shown; the tv_edit label follows
     * it as 编辑 or 删除.
     */
    private boolean isEdit = false;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("历史记录");
        getImageViewLeft().setImageResource(R.mipmap.icon_white_back);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.white));
        getToolBar().setBackground(null);

        recordList = new ArrayList<>();
        // Loaded once here; later database changes appear only through the reload in the delete
        // confirmation.
        recordList.addAll(DatabaseManager.getInstance(mContext).getRecordScoreboardDao().queryAll());

        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ScoreboardListAdapter(mContext, recordList, R.layout.item_scoreboard_list);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_edit: {
                // This is the second tap, and the dialog decides the outcome; both confirm and
                // cancel leave edit mode.
                if (isEdit) {
                    // 当前是编辑状态，需要删除数据
                    DialogHelper.showConfirmDialog(mContext, "", "点击确定开始删除", new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void confirm() {
                            isEdit = false;
                            binding.tvEdit.setText("编辑");
                            // 需要删除数据
                            List<RecordScoreboardEntity> deleteRecordList = new ArrayList<>();
                            // Gathers every selected record. For example, with three records where
                            // only the second has isSe() true, deleteRecordList ends up with one
                            // entry.
                            for (int i = 0; i < recordList.size(); i++) {
                                if (recordList.get(i).isSe()) {
                                    deleteRecordList.add(recordList.get(i));
                                }
                            }
                            // The database call is skipped when nothing was selected, but the list
                            // below is still reloaded.
                            if (deleteRecordList.size() > 0) {
                                // 需要删除数据
                                DatabaseManager.getInstance(mContext).getRecordScoreboardDao().delete(deleteRecordList);
                            }
                            recordList.clear();
                            // Refilling from queryAll keeps the list in step with what the delete
                            // actually removed.
                            recordList.addAll(DatabaseManager.getInstance(mContext).getRecordScoreboardDao().queryAll());
                            adapter.addAllAndClear(recordList);
                            // isEdit is already false at this point, so the adapter hides the
                            // selection controls again.
                            adapter.setShowSe(isEdit);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void cancel() {
                            // 取消删除
                            isEdit = false;
                            // Cancelling only leaves edit mode: nothing is deleted, and the
                            // records' isSe flags are left as they were.
                            binding.tvEdit.setText("编辑");
                            adapter.setShowSe(isEdit);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // First tap enters selection mode; notifyDataSetChanged redraws every row so
                    // each one shows its selection control.
                    isEdit = true;
                    binding.tvEdit.setText("删除");
                    adapter.setShowSe(isEdit);
                    adapter.notifyDataSetChanged();
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_scoreboard_list);
    }
}
