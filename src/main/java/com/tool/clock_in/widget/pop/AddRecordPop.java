/*
 * Centre popup that creates a clock-in record from one picked image and a line of text. Tapping
 * tv_add opens PictureSelector; the chosen item's path is stored in realPath and previewed in
 * iv_add, which replaces the tv_add prompt. tv_finish requires both an image and text, builds a
 * ClockInRecord stamped with the current time, passes it to the onAdd consumer and closes the
 * popup.
 */
package com.tool.clock_in.widget.pop;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.b.e;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.tool.clock_in.R;
import com.tool.clock_in.entitys.ClockInRecord;
import com.tool.clock_in.utils.GlideEngine2;
import com.tool.clock_in.utils.VTBStringUtils;
import com.tool.clock_in.utils.VTBTimeUtils;
import com.viterbi.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.function.Consumer;

public class AddRecordPop extends CenterPopupView {

    private TextView tvAdd;
    /**
     * Null until a pick succeeds; onConfirm refuses to continue while it is empty.
     */
    private String realPath;
    private final Consumer<ClockInRecord> onAdd;
    private EditText editText;

    public AddRecordPop(@NonNull Context context, Consumer<ClockInRecord> onAdd) {
        super(context);
        this.onAdd = onAdd;
    }

    private void handleAdd() {
        // The options set through c, d, f and b are applied as written, and GlideEngine2 loads the
        // selector's images.
        PictureSelector.create(getContext())
                .c(e.c())
                .c(3600)
                .d(3)
                .f(1)
                .b(false)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        try {
                            // Only the first result is used. Any failure, including an empty
                            // result list, is rethrown as an unchecked exception.
                            realPath = VTBStringUtils.getPictureSelectorPath(getContext(), result.get(0));
                            ImageView imageView = findViewById(R.id.iv_add);
                            imageView.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.GONE);
                            Glide.with(getContext()).load(realPath).into(imageView);
                        } catch (
                                Throwable e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void onConfirm() {
        String content = editText.getText().toString();
        // The image is checked before the text, so with neither set only the image prompt appears.
        if (StringUtils.isEmpty(realPath)) {
            ToastUtil.show("请选择图片");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show("请选择打卡内容");
            return;
        }
        ClockInRecord clockInRecord = new ClockInRecord();
        clockInRecord.setImageFilePath(realPath);
        clockInRecord.setContent(content);
        clockInRecord.setCreateTime(VTBTimeUtils.currentDateParserLong());

        // The consumer is invoked only on API 24 or later; dismiss runs either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            onAdd.accept(clockInRecord);
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Listeners are bound once when the popup is created; btn_close closes it without saving
        // anything.
        tvAdd = findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(view -> handleAdd());
        editText = findViewById(R.id.an_edit_text);
        findViewById(R.id.tv_finish).setOnClickListener(view -> onConfirm());
        findViewById(R.id.btn_close).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_record;
    }
}
