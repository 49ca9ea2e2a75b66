/*
 * Drives the camera flash as a torch, with a plain on/off toggle, an SOS mode that blinks it, and
 * a link to a colour screen. Taps on the UI thread set is_open and flickering; a background thread
 * started in initView polls them and, while both are true, cycles the flash. onPause switches
 * everything off and onDestroy ends the thread. A battery broadcast receiver is registered in
 * onCreate and unregistered in onDestroy, and it keeps a charge percentage on screen.
 */
package com.tool.clock_in.ui.mime.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import com.han.guangmwshkj.R;
import com.tool.clock_in.databinding.VbstActivityFlashlightBinding;
import com.tool.clock_in.utils.FlashUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseViewModel;

import java.text.MessageFormat;

/**
 * 手电筒
 */
public class FlashlightActivity extends BaseActivity<VbstActivityFlashlightBinding, BaseViewModel> {
    private FlashUtils utils;//闪光灯的工具类
    /**
     * A boxed Boolean that the flicker thread reads; volatile, like the two flags, so the thread
     * sees the taps.
     */
    private volatile Boolean is_open = false;//灯的状态(默认关闭)
    private volatile boolean flickering = false;//是否闪烁
    /**
     * Cleared in onDestroy, which ends the flicker thread's loop; it runs on while the screen is
     * paused, so SOS flashes again after a return.
     */
    private volatile boolean isStart = true;//闪烁线程

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.ivBack.setOnClickListener(this);
        binding.ivFlashlight.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // utils is created here and is then used by the thread, the taps and onPause.
        utils = new FlashUtils(mContext);

        //这里开启闪烁线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isStart) {
                    // Each pass with both flags set is 300 ms on then 300 ms off, so the light
                    // blinks once every 600 ms; the loop checks isStart again between passes.
                    if (is_open && flickering) {
                        utils.open();//开灯
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        utils.close();
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_flashlight) {
            //普通开关灯
            flickering = false;
            if (is_open) {
                utils.close();//关灯
                is_open = false;
            } else {
                utils.open();//开灯
                is_open = true;
            }

            // The button shows the action it would take next, so the close icon appears while the
            // light is on.
            binding.ivFlashlight.setImageResource(is_open ? R.mipmap.vbst_icon_flashlight_close : R.mipmap.vbst_icon_flashlight_open);
            binding.ivFlashlightLight.setVisibility(is_open ? View.VISIBLE : View.INVISIBLE);
        } else if (id == R.id.iv_sos) {
            //sos
            flickering = true;
            // SOS also marks the light open, because the thread blinks only while both is_open and
            // flickering are true.
            if (!is_open) {
                utils.open();
                is_open = true;
            }
            binding.ivFlashlight.setImageResource(is_open ? R.mipmap.vbst_icon_flashlight_close : R.mipmap.vbst_icon_flashlight_open);
            binding.ivFlashlightLight.setVisibility(is_open ? View.VISIBLE : View.INVISIBLE);
        } else if (id == R.id.iv_colours) {
            //多色
            skipAct(FlashlightColoursActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_flashlight);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering instead of waiting for a change.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStart = false;
        // This pairs with the registration in onCreate; unregistering stops updates to the views
        // of a destroyed screen.
        unregisterReceiver(receiver);
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // The percent is the level scaled to 0–100: level 45 of scale 50 gives 4500 / 50 =
                // 90. A missing or zero scale leaves the value at -1, which is shown as -1%.
                int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);// 获得当前电量
                int total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);// 获得手机总电量
                int percent = -1;
                if ((current >= 0) && (total > 0)) {
                    percent = (current * 100) / total;
                }
                binding.tvPowerQuantity.setText(MessageFormat.format("{0}%", percent));
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        flickering = false;
        // Resets the state and turns the light off when the screen leaves the foreground, so the
        // light is not left on in the background, and shows it off.
        is_open = false;
        utils.close();
        binding.ivFlashlight.setImageResource(R.mipmap.vbst_icon_flashlight_open);
        binding.ivFlashlightLight.setVisibility(View.INVISIBLE);
    }
}
