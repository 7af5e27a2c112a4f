/*
 * A screen that sends one instruction for the cars whose ids arrive in the intent. It collects a
 * person's name, phone and ID card, a task type and, for one task type only, a return date. Typing
 * in the all-in-one message field sends the text to the view model, and a successful reply fills
 * the three person fields. A search action on the name field fetches stored people into a
 * dropdown. Submitting checks the fields, shows the loading dialog and starts two requests: the
 * order itself and saving the person. The lsck flag, set from the task-type popup, decides whether
 * the return date is required and sent.
 */
package com.example.customercloud.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.example.customercloud.LoadingDialog;
import com.example.customercloud.R;
import com.example.customercloud.base.BaseActivity;
import com.example.customercloud.databinding.ActivityGiveOrdersBinding;
import com.example.customercloud.ui.adapter.AppersonAdapter;
import com.example.customercloud.ui.entity.AppPersonListEntity;
import com.example.customercloud.ui.entity.body.GiveOrderBody;
import com.example.customercloud.ui.viewmodel.GiveOrderViewModel;
import com.example.customercloud.util.SysToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GiveOrdersActivity extends BaseActivity<ActivityGiveOrdersBinding, GiveOrderViewModel> {
    private String Username;
    private PopupWindow window;
    /**
     * Holds one car entry per id from the "caridlist" extra; this same list object is attached to
     * every body that is submitted.
     */
    private List<GiveOrderBody.InstructCarFosDTO> list = new ArrayList<>();
    /**
     * Backing list shared with the dropdown adapter; each successful search refills it in place
     * before the dropdown is rebuilt.
     */
    private List<AppPersonListEntity> appersonlist = new ArrayList<>();
    private AppersonAdapter adapter;
    /**
     * True only while the choice wired to task_type_lc is selected; it makes the return date
     * mandatory and adds it to the request.
     */
    private boolean lsck = false;
    private LoadingDialog dialog;

    @Override
    protected ActivityGiveOrdersBinding bindingView() {
        return ActivityGiveOrdersBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<GiveOrderViewModel> VMClass() {
        return GiveOrderViewModel.class;
    }

    @Override
    protected void initData() {
        // Shown on submit and dismissed by both result observers below.
        dialog = new LoadingDialog(this);
        binding.giveOrderHead.setTitle("发指令");
        ArrayList<Integer> carids = getIntent().getIntegerArrayListExtra("caridlist");
        // Clearing first keeps the entries from doubling if initData runs again on the same
        // instance.
        list.clear();
        // Car ids arrive as integers but the body stores strings, for example 17 becomes "17".
        for (int i = 0; i < carids.size(); i++) {
            GiveOrderBody.InstructCarFosDTO body = new GiveOrderBody.InstructCarFosDTO();
            body.setCarId(String.valueOf(carids.get(i)));
            list.add(body);
        }
        binding.giveOrderCarNums.setText("你已经选择车辆数量:" + carids.size() + "辆车");
        binding.giveOrderAllmsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // Each text change sends the full current text, not just the changed part; the
                    // reply comes back through billRecordLiveData.
                    viewModel.billRecordingEntity(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.giveOrderNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Only the IME search action starts a lookup, and an empty field is
                        // skipped; the search action is reported as handled either way, while
                        // other actions return false for default handling.
                        if (!v.getText().toString().equals("")) {
                            viewModel.AppPersonList(v.getText().toString());
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        viewModel.billRecordLiveData.observe(this, listBaseObjectBean -> {
            // The code arrives as a string and is parsed to an int; only 200 fills the fields, and
            // other codes leave them as typed.
            if (Integer.parseInt(listBaseObjectBean.code) == 200) {
                binding.giveOrderPhoneEt.setText(listBaseObjectBean.data.phone);
                binding.giveOrderNameEt.setText(listBaseObjectBean.data.name);
                binding.giveOrderCardIdEt.setText(listBaseObjectBean.data.idCard);
            }
        });
        binding.giveOrderFinish.setOnClickListener(v -> {
            // Checks run in order and stop at the first empty field, so each tap shows at most one
            // toast; the return date is checked only when lsck is set.
            if (lsck && binding.giveOrderBackLibrary.getText().toString().isEmpty()) {
                SysToast.showShort("回库时间不能为空");
            } else if (binding.giveOrderTask.getText().toString().isEmpty()) {
                SysToast.showShort("任务类型不能为空");
            } else if (binding.giveOrderNameEt.getText().toString().isEmpty()) {
                SysToast.showShort("姓名不能为空");
            } else if (binding.giveOrderPhoneEt.getText().toString().isEmpty()) {
                SysToast.showShort("手机号不能为空");
            } else if (binding.giveOrderCardIdEt.getText().toString().isEmpty()) {
                SysToast.showShort("身份证号不能为空");
            } else {
                dialog.show();
                GiveOrderBody giveOrderBody = new GiveOrderBody();
                giveOrderBody.idCard = binding.giveOrderCardIdEt.getText().toString();
                giveOrderBody.name = binding.giveOrderNameEt.getText().toString();
                giveOrderBody.phone = binding.giveOrderPhoneEt.getText().toString();
                // When lsck is false, expectBackTime keeps whatever default GiveOrderBody gives
                // it.
                if (lsck) {
                    giveOrderBody.expectBackTime = binding.giveOrderBackLibrary.getText().toString();
                }
                giveOrderBody.remark = binding.giveOrderRemake.getText().toString();
                // Maps the shown task label to the API type. The placeholder label maps to an
                // empty string, and a label matching no case leaves type at its default.
                switch (binding.giveOrderTask.getText().toString()) {
                    case "看车":
                        giveOrderBody.type = "lookCar";
                        break;
                    case "出库":
                        giveOrderBody.type = "carOut";
                        break;
                    case "临时出库":
                        giveOrderBody.type = "tempCarOut";
                        break;
                    case "请选择":
                        giveOrderBody.type = "";
                        break;
                }
                giveOrderBody.instructCarFos = list;
                // Both requests start from the same tap and report through separate LiveData, and
                // each observer dismisses the same dialog.
                viewModel.giveOrder(giveOrderBody);
                // Saves the entered person with the same values just sent, passed in phone, ID
                // card, name order.
                viewModel.addAppPerson(binding.giveOrderPhoneEt.getText().toString(), binding.giveOrderCardIdEt.getText().toString(), binding.giveOrderNameEt.getText().toString());
            }
        });
        // Either outcome closes the loading dialog; only a failed add shows its message.
        viewModel.addAppPersonLiveData.observe(this, listBaseObjectBean -> {
            if (Integer.parseInt(listBaseObjectBean.code) == 200) {
                dialog.dismiss();
            } else {
                Toast.makeText(this, "" + listBaseObjectBean.message, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        // On success the dialog closes and the activity finishes before the server message is
        // shown; on failure the form stays open for another try.
        viewModel.giveOrderLiveData.observe(this, listBaseObjectBean -> {
            if (Integer.parseInt(listBaseObjectBean.code) == 200) {
                dialog.dismiss();
                finish();
                Toast.makeText(this, "" + listBaseObjectBean.message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "" + listBaseObjectBean.message, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        // The task popup shows or hides this row together with setting lsck.
        binding.giveOrderBackLibraryRl.setOnClickListener(v -> {
            selectTime();
        });
        binding.giveOrderTaskRl.setOnClickListener(v -> {
            showPopuWindow();
        });
        // A successful search replaces the dropdown rows and reopens it; any other code keeps the
        // previous list.
        viewModel.appPersonLiveData.observe(this, listBaseObjectBean -> {
            if (Integer.parseInt(listBaseObjectBean.code) == 200) {
                appersonlist.clear();
                appersonlist.addAll(listBaseObjectBean.data);
                showApperson();

            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * The dropdown sits under the name field and matches its width. Picking a row fills all three
     * person fields and closes it, and every call closes the previous dropdown and creates a new
     * PopupWindow stored in window.
     */
    private void showApperson() {
        if (window != null) window.dismiss();
        View view = LayoutInflater.from(this).inflate(R.layout.pop_appointment, null);
        // Width is the name field's current laid-out width, and WRAP_CONTENT lets the height
        // follow the number of rows.
        window = new PopupWindow(view, binding.giveOrderNameEt.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = view.findViewById(R.id.pop_appointment_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new AppersonAdapter(R.layout.item_pop_appointment, appersonlist));
        adapter.notifyDataSetChanged();
        // The callback gets idCard, name and phone in that order and writes each into its own
        // field.
        adapter.setListener((idCard, name, phone) -> {
            binding.giveOrderCardIdEt.setText(idCard);
            binding.giveOrderPhoneEt.setText(phone);
            binding.giveOrderNameEt.setText(name);
            window.dismiss();
        });
        window.showAsDropDown(binding.giveOrderNameEt);
    }

    /**
     * 时间选择器
     */
    private void selectTime() {
        // The picked Date goes through getTime, so the return-date field gets text in yyyy-MM-dd
        // form.
        TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                binding.giveOrderBackLibrary.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .isCenterLabel(false) //是否显示标签
                .build();
        pickerView.show();
    }

    private void showPopuWindow() {
        // 加载布局文件
        View mMenuView = LayoutInflater.from(this).inflate(R.layout.pop_task_type, null);
        // This local window shadows the field of the same name, so it is separate from the name
        // dropdown and is not closed by showApperson.
        PopupWindow window = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 获取焦点
        window.setFocusable(true);
        // 设置弹出动画
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Dims the screen to half opacity while the popup is up. The dismiss listener set below
        // restores 1, so every way of closing undoes the dim.
        this.bgAlpha(0.5f);
        TextView task_type_lookcar = mMenuView.findViewById(R.id.task_type_lookcar);
        TextView task_type_lc = mMenuView.findViewById(R.id.task_type_lc);
        TextView task_type_outstore = mMenuView.findViewById(R.id.task_type_outstore);
        TextView tv_cancle = mMenuView.findViewById(R.id.tv_cancle);
        // The two choices other than task_type_lc clear lsck and hide the return row, so a date
        // typed earlier stays in the field but is neither checked nor sent.
        task_type_lookcar.setOnClickListener(v -> {
            lsck = false;
            binding.giveOrderBackLibraryRl.setVisibility(View.GONE);
            binding.giveOrderTask.setText(task_type_lookcar.getText().toString());
            window.dismiss();
        });
        task_type_lc.setOnClickListener(v -> {
            lsck = true;
            binding.giveOrderBackLibraryRl.setVisibility(View.VISIBLE);
            binding.giveOrderTask.setText(task_type_lc.getText().toString());
            window.dismiss();
        });
        task_type_outstore.setOnClickListener(v -> {
            lsck = false;
            binding.giveOrderBackLibraryRl.setVisibility(View.GONE);
            binding.giveOrderTask.setText(task_type_outstore.getText().toString());
            window.dismiss();
        });
        tv_cancle.setOnClickListener(v -> window.dismiss());
        window.showAtLocation(mMenuView, Gravity.BOTTOM, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GiveOrdersActivity.this.bgAlpha(1);
            }
        });
    }

    /**
     * 设置屏幕的背景透明度
     */
    private void bgAlpha(float alpha) {
        // Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on each call
        // and is not cleared here.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;//0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    private String getTime(Date date) {
        // Builds a new formatter on each call, using the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
