/*
 * Runs a two-player scoreboard: names arrive as intent extras, each side has plus and minus
 * buttons, and a play button starts and pauses a match clock. The clock is an Rx interval that
 * ticks every second for the whole life of the screen. It adds time only while isPlay is true, so
 * pausing keeps the elapsed total. Saving reads the names and scores back from the views, stops
 * the clock and stores one record with the scores, the elapsed time and the save time before
 * closing. The hardware back key is swallowed, so leaving goes through a confirm dialog.
 */
package com.tool.clock_in.ui.mime.tool;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.han.guangmwshkj.R;
import com.tool.clock_in.dao.DatabaseManager;
import com.tool.clock_in.databinding.ActivityScoreboardBinding;
import com.tool.clock_in.entitys.RecordScoreboardEntity;
import com.tool.clock_in.utils.VTBStringUtils;
import com.tool.clock_in.utils.VTBTimeUtils;
import com.tool.clock_in.widget.dialog.NameDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 计分板
 */
public class ScoreboardActivity extends BaseActivity<ActivityScoreboardBinding, BaseViewModel> {

    /**
     * One builder and one dialog serve both names. Each name tap resets the builder's name and
     * listener before showing the dialog, so the pick lands on the side that was tapped.
     */
    private NameDialog.Builder nameBuilder;
    private NameDialog nameDialog;

    private int count01;
    private int count02 = 0;

    /**
     * The subscription is held so setObservable can replace it and onDestroy can stop the running
     * interval.
     */
    Disposable disposable = null;// 计时订阅
    private long preTime = 1000; //计时间隔毫秒数
    private boolean isPlay = false;

    /**
     * This is the elapsed match time in milliseconds, and it is saved as the record's total time.
     */
    private long time = 0;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        String name1 = getIntent().getStringExtra("name1");
        String name2 = getIntent().getStringExtra("name2");

        binding.tvName01.setText(name1);
        binding.tvName02.setText(name2);


        nameBuilder = new NameDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        setObservable();
    }

    private void setObservable() {
        // Disposing any earlier subscription first keeps at most one timer adding to time.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Ticks are delivered on the main thread because the handler writes to a view.
        disposable = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (isPlay) {
                            // Each tick adds a fixed 1000 ms, which matches the one-second
                            // interval in preTime. After 65 running ticks time is 65000, which
                            // goes to millisecondsConvertToHMS for display.
                            time += 1000;
                            if (time > 0) {
                                binding.tvTime.setText(VTBStringUtils.millisecondsConvertToHMS(time));
                            }
                        }
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            DialogHelper.showConfirmDialog(mContext, "", "点击确定退出", new ConfirmDialog.ConfirmCallback() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    finish();
                }
            });
        } else if (id == R.id.iv_add_01) {
            count01++;
            binding.tvCount01.setText(count01 + "");
        } else if (id == R.id.iv_minus_01) {
            // The minus buttons stop at zero, so scores never go negative.
            if (count01 <= 0) {
                return;
            }
            count01--;
            binding.tvCount01.setText(count01 + "");
        } else if (id == R.id.iv_add_02) {
            count02++;
            binding.tvCount02.setText(count02 + "");
        } else if (id == R.id.iv_minus_02) {
            if (count02 <= 0) {
                return;
            }
            count02--;
            binding.tvCount02.setText(count02 + "");
        } else if (id == R.id.iv_play) {
            isPlay = !isPlay;
            if (isPlay) {
                binding.ivPlay.setImageResource(R.mipmap.ic_stop);
            } else {
                binding.ivPlay.setImageResource(R.mipmap.ic_play);
            }
        } else if (id == R.id.tv_name_01) {
            nameBuilder
                    .setName(binding.tvName01.getText().toString())
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, Object object) {
                            binding.tvName01.setText(object.toString());
                        }
                    });

            nameDialog.show();
        } else if (id == R.id.tv_name_02) {
            nameBuilder
                    .setName(binding.tvName02.getText().toString())
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, Object object) {
                            binding.tvName02.setText(object.toString());
                        }
                    });
            nameDialog.show();
        } else if (id == R.id.tv_save) {
            String name01 = binding.tvName01.getText().toString().trim();
            String score01 = binding.tvCount01.getText().toString().trim();
            String name02 = binding.tvName02.getText().toString().trim();
            String score02 = binding.tvCount02.getText().toString().trim();
            if (StringUtils.isEmpty(name01) || StringUtils.isEmpty(name02)) {
                ToastUtil.showShort("名字不能为空");
                return;
            }
            // Scores are read from the text views rather than from count01 and count02; the tap
            // handlers fill those views with the counters' decimal digits.
            int fraction01 = Integer.valueOf(score01);
            int fraction02 = Integer.valueOf(score02);
            // Saving pauses the clock, which fixes time for the record and makes the play icon
            // match.
            isPlay = false;
            binding.ivPlay.setImageResource(R.mipmap.ic_play);

            RecordScoreboardEntity entity = new RecordScoreboardEntity();
            entity.setName01(name01);
            entity.setFraction01(fraction01);
            entity.setName02(name02);
            entity.setFraction02(fraction02);
            entity.setTimeTotal(time);
            entity.setSaveTime(VTBTimeUtils.currentDateParserLong());

            // The insert is called directly in the tap handler, and the screen closes afterwards.
            DatabaseManager.getInstance(mContext).getRecordScoreboardDao().insert(entity);
            ToastUtil.showShort("保存成功");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_scoreboard);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the confirm dialog on iv_back is the only way
        // out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截返回键,只能通过返回按钮确认退出
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the interval, which would otherwise keep ticking after the screen is
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
