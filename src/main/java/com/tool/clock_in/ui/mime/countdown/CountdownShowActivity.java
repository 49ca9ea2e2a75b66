/*
 * Runs the countdown for the millisecond duration received in the "time" extra. An RxJava interval
 * with a period of preTime is created in initView and disposed in onDestroy, and it delivers its
 * ticks on the main thread. Each tick subtracts preTime from startTime only while isPlay is true,
 * then shows the remainder as HH:MM:SS. When the remainder reaches zero the countdown stops, shows
 * a toast, restores the start button and resets to the full duration. The buttons only change
 * isPlay, startTime and view visibility. The ticker itself keeps running, so a pause simply turns
 * each tick into a no-op.
 */
package com.tool.clock_in.ui.mime.countdown;

import android.os.Bundle;
import android.view.View;

import com.han.guangmwshkj.R;
import com.tool.clock_in.databinding.ActivityCountdownShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownShowActivity extends BaseActivity<ActivityCountdownShowBinding, BaseViewModel> {

    /**
     * Kept so that setObservable and onDestroy can cancel the running ticker.
     */
    Disposable disposable = null;

    /**
     * Full duration in ms, kept so it can be restored after finishing or restarting; startTime
     * holds the remaining ms.
     */
    private int time;

    private int startTime;

    /**
     * Used both as the interval period and as the amount removed per tick, so each tick subtracts
     * exactly the time that passed.
     */
    private long preTime = 1000;

    /**
     * Truncates to whole seconds: 5,415,000 gives second 5415, hours 1, minutes 1815 / 60 = 30 and
     * seconds 15, which is "01:30:15". Hours are not capped, so 100 hours shows as "100".
     */
    private String millisecondsConvertToHMS(long milliseconds) {
        if (milliseconds == 0) {
            return "00:00:00";
        }
        long second = milliseconds / 1000;
        long hours = second / 3600;
        String hoursString = (hours < 10) ? "0" + hours : hours + "";
        long minutes = (second % 3600) / 60;
        String minutesString = (minutes < 10) ? "0" + minutes : minutes + "";
        long secondsNum = second % 60;
        String secondsString = (secondsNum < 10) ? "0" + secondsNum : secondsNum + "";
        return hoursString + ":" + minutesString + ":" + secondsString;
    }

    private boolean isPlay = false;

    private void setObservable() {
        // Disposing any earlier subscription first prevents two tickers from both decrementing
        // startTime.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // ticks every second; the remaining time only decreases while playing
        disposable = Observable.interval(preTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // The exact zero test below works because the duration arrives in whole
                        // seconds and each tick removes 1000, e.g. 3000 → 2000 → 1000 → 0. A
                        // duration of 0 never passes this guard.
                        if (isPlay && startTime > 0) {
                            startTime = startTime - (int) preTime;
                            binding.tvTime.setText(millisecondsConvertToHMS(startTime));
                            if (startTime == 0) {
                                isPlay = false;
                                ToastUtil.show("倒计时完成");
                                binding.icStart.setVisibility(View.VISIBLE);
                                binding.ivStop.setVisibility(View.GONE);
                                // The display still reads 00:00:00, but the next start replays the
                                // full duration.
                                startTime = time;
                            }
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The value defaults to 0 when the extra is missing, and then ticks never change anything.
        time = getIntent().getIntExtra("time", 0);
        startTime = time;
        // The ticker starts right away, but its ticks are ignored until isPlay becomes true.
        setObservable();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ic_start:
                // The first decrement comes on the next tick of the existing interval, so up to
                // one period after the tap.
                isPlay = true;
                binding.icStart.setVisibility(View.INVISIBLE);
                binding.ivRefresh.setVisibility(View.VISIBLE);
                binding.ivStop .setVisibility(View.VISIBLE);
                break;
            case R.id.iv_refresh:
                // Restarting goes through a confirm dialog; only confirm changes state, and cancel
                // leaves the countdown as it was.
                DialogHelper.showConfirmDialog(mContext, "", "点击确定重新开始", new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void confirm() {
                        isPlay = false;
                        // Restarting from the full duration sets isPlay to true, so counting
                        // resumes even if the countdown was paused.
                        startTime = time;
                        isPlay = true;
                        binding.icStart.setVisibility(View.INVISIBLE);
                        binding.ivStop.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.iv_stop:
                // startTime is kept, so tapping start again resumes from the remaining time
                // instead of the full duration.
                isPlay = false;
                binding.icStart.setVisibility(View.VISIBLE);
                binding.ivStop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_countdown_show);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks from reaching views after the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
