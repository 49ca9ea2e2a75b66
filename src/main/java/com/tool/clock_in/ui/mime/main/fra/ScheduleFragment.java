/*
 * Reads the title, description and start of every calendar event from the calendar content
 * provider into a list that CalendarAdapter shows. initView sets up the list first. It then loads
 * at once if READ_CALENDAR is already granted, or asks for the permission and loads from the
 * result callback. A refusal leaves the list empty.
 */
package com.tool.clock_in.ui.mime.main.fra;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tool.clock_in.R;
import com.tool.clock_in.databinding.FraScheduleBinding;
import com.tool.clock_in.entitys.CalendarEntity;
import com.tool.clock_in.ui.adapter.CalendarAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar tab: the phone calendar's events in order of their start, once READ_CALENDAR is
 * granted.
 */
public class ScheduleFragment extends BaseFragment<FraScheduleBinding, BaseViewModel> {
    private final List<CalendarEntity> events = new ArrayList<>();
    private CalendarAdapter adapter;
    /**
     * Registered as a field initialiser, which is where the Activity Result API expects it; the
     * callback loads only on a grant, so a refusal changes nothing.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    loadEvents();
                }
            });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_schedule;
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CalendarAdapter(mContext, events, R.layout.item_calendar);
        binding.recycler.setAdapter(adapter);
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            loadEvents();
        } else {
            permissionLauncher.launch(Manifest.permission.READ_CALENDAR);
        }
    }

    private void loadEvents() {
        List<CalendarEntity> list = new ArrayList<>();
        String[] projection = {CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART};
        // try-with-resources closes the cursor even if reading fails. A null cursor from query is
        // handled by the loop's null check and yields an empty list. Columns come back in
        // projection order, so indices 0, 1 and 2 are title, description and start.
        try (Cursor cursor = mContext.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                null, null, CalendarContract.Events.DTSTART + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new CalendarEntity(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        }
        adapter.addAllAndClear(list);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
