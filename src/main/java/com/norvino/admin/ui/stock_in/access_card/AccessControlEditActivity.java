/*
 * Lets a user edit an existing access-control appointment for inbound or outbound stock: the
 * driver's name, phone, weight, plate and the entry time window. initData fills the form from the
 * appointment passed in by start() and builds the plate keyboard and two time pickers. doCommit
 * validates the input, writes the edits back into the appointment object and asks the view model
 * whether the vehicle is occupied. The occupancy observer then sends the re-appointment request,
 * and the second observer closes the screen and broadcasts a refresh event. onDataEvent reacts to
 * global EventBus messages for session loss and for opening task screens.
 */
package com.norvino.admin.ui.stock_in.access_card;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.push.PushSwitch;
import com.azhon.basic.utils.ActivityUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.engine.NumberType;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityAccessControlEditBinding;
import com.norvino.admin.ui.base.BaseActivity;
import com.norvino.admin.ui.stock_house.StockHouseActivity;
import com.norvino.admin.ui.stock_in.StockInActivity;
import com.norvino.admin.ui.stock_out.StockOutActivity;
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 门禁预约编辑
 */
public class AccessControlEditActivity extends BaseActivity<AccessControlEditViewModel, ActivityAccessControlEditBinding> {
    //预约信息
    private AccessCardListBean.ContentBean.RowsBean bean;

    /**
     * Both pickers are built in initTimePicker, which initData calls, so doBeginTime and doEndTime
     * only work after initData has run.
     */
    private TimePickerView pvBeginTime, pvEndTime;
    /**
     * Starts at the current time and is overwritten in initTimePicker when the stored start time
     * parses; only initTimePicker writes it, so reopening the picker starts from the loaded time
     * rather than the last pick.
     */
    Calendar selectedBeginDate = Calendar.getInstance();
    Calendar selectedEndDate = Calendar.getInstance();
    /**
     * Order type taken from the intent: "0" selects the inbound title, and the value is also sent
     * with the occupancy check.
     */
    private String type;
    /**
     * Holds the forced-logout dialog; the local dialogs in initTimePicker use the same name but do
     * not touch this field.
     */
    private QMUIDialog mDialog;
    private PopupKeyboard mPopupKeyboard;
    /**
     * Plate completed on the popup keyboard; it stays null until the user finishes an entry, and
     * doCommit then falls back to the appointment's original plate.
     */
    private String carNum;
    /**
     * Entry-window bounds as "yyyy-MM-dd HH:mm" strings; these are what is sent to the server,
     * while beginDate and endDate are used only for validation.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Parsed forms of the bounds, compared against the current time and against each other in
     * doCommit.
     */
    private Date beginDate;
    private Date endDate;


    @NonNull
    @Override
    protected AccessControlEditViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AccessControlEditViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        // Shows every error reported by the base class as a short red toast, using the message's
        // toString().
        StyleableToast.makeText(AccessControlEditActivity.this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Drops the saved fragment state so the support fragment manager does not restore
            // fragments from a previous instance, because the form is rebuilt from the intent on
            // every creation.
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_access_control_edit;
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view at the top with the layout params returned by the base
        // class's setStatusBar.
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Leaves through the swipe-back helper, so the back arrow uses the same exit path
                // and animation as a swipe.
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });

        // Second step of a submit: doCommit triggers the occupancy check, and this observer runs
        // when its result arrives.
        viewModel.getIsCarOccupyRespon().observe(this, new Observer<IsCarOccupyResponBean>() {
            @Override
            public void onChanged(@NonNull IsCarOccupyResponBean bean) {
                // Status 200 means the vehicle may be used. The request is then copied from the
                // appointment that doCommit has already updated with the edited fields, so the
                // form values reach the server through the bean.
                if (bean.getStatus() == 200) {
                    AgainReAppointmentRequestBean requestBean = new AgainReAppointmentRequestBean();
                    // The field is qualified because the observer's parameter, also called bean,
                    // hides it.
                    requestBean.setMakeTime(AccessControlEditActivity.this.bean.getMakeTime());
                    requestBean.setRepoName(AccessControlEditActivity.this.bean.getRepoName());
                    requestBean.setCompanyName(AccessControlEditActivity.this.bean.getCompanyName());
                    requestBean.setDetailId(AccessControlEditActivity.this.bean.getDetailId());
                    requestBean.setDriverName(AccessControlEditActivity.this.bean.getDriverName());
                    requestBean.setDriverPhone(AccessControlEditActivity.this.bean.getDriverPhone());
                    requestBean.setMakeWeight(AccessControlEditActivity.this.bean.getMakeWeight());
                    requestBean.setId(AccessControlEditActivity.this.bean.getId());
                    requestBean.setDriverPlateNo(AccessControlEditActivity.this.bean.getDriverPlateNo());
                    requestBean.setStatus(AccessControlEditActivity.this.bean.getStatus());
                    requestBean.setStorageId(AccessControlEditActivity.this.bean.getStorageId());
                    // The server takes the window as a two-element list, start first and end
                    // second, alongside the comma-joined makeTime string.
                    List<String> list = new ArrayList<>(2);
                    list.add(0, beginTime);
                    list.add(1, endTime);
                    requestBean.setMakeTimeArray(list);
                    viewModel.againReAppointment(requestBean);
                } else {
                    // Any status other than 200 blocks the submit with a "vehicle cannot be used"
                    // toast, and no re-appointment request is sent.
                    StyleableToast.makeText(AccessControlEditActivity.this, "该车辆不可以使用", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });

        // Final step of a submit; a response with a status other than 200 is ignored here and the
        // screen stays open.
        viewModel.getAgainReAppointmentRespon().observe(this, new Observer<AgainReAppointmentResponBean>() {
            @Override
            public void onChanged(@NonNull AgainReAppointmentResponBean bean) {
                if (bean.getStatus() == 200) {
                    StyleableToast.makeText(AccessControlEditActivity.this, "提交成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                    mSwipeBackHelper.backward();
                    // Posts the refresh event after starting the exit, so list screens subscribed
                    // to it reload the edited appointment.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_ACCESS_CARD_AGAIN_SUBSCRIBE_REFRASH));
                }
            }
        });

    }


    @Override
    protected void initData() {
        // Exposes this activity to the layout so its click bindings can reach doBeginTime,
        // doEndTime and doCommit.
        dataBinding.setModel(this);
        // Both extras are written by start(). The bean is the object that later carries the edited
        // values into the request.
        bean = (AccessCardListBean.ContentBean.RowsBean) getIntent().getSerializableExtra("key_order_bean");
        type = getIntent().getStringExtra("order_type");
        // Any type other than "0" gets the outbound title.
        if (type.equals("0")) {
            dataBinding.title.setTitle("入库门禁预约编辑");
        } else {
            dataBinding.title.setTitle("出库门禁预约编辑");
        }
        dataBinding.setBean(bean);

        // Pre-fills the plate input with the stored plate. carNum stays unset until the user
        // completes a new entry on the popup keyboard.
        dataBinding.inputView.updateNumber(bean.getDriverPlateNo());
        mPopupKeyboard = new PopupKeyboard(this);
        // 附加到输入框
        mPopupKeyboard.attach(dataBinding.inputView, this);
        // Keeps the keyboard's OK key visible so the user can finish an entry explicitly.
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        // 更新参数
        mPopupKeyboard.getKeyboardEngine().update("", 0, false, NumberType.CIVIL);
        // Only completion matters. onCompleted closes the keyboard if it is still shown and
        // records the plate in carNum, which doCommit prefers over the stored plate.
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {

            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {

                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(AccessControlEditActivity.this);
                }
                carNum = number;
            }

        });
        // Sets the province name the plate keyboard engine uses as its local region.
        mPopupKeyboard.getKeyboardEngine().setLocalProvinceName("湖北省");
        // The type button toggles between new-energy and ordinary plates; the proxy relabels and
        // recolours it on each switch and hides the system soft keyboard first.
        mPopupKeyboard.getController()
                // 设置是否输出Debug信息
                .setDebugEnabled(false)
                // 控制“类型”按钮默认行为
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(dataBinding.btnCarNum) {
                    @Override
                    public void onNumberTypeChanged(boolean isNewEnergyType) {
                        super.onNumberTypeChanged(isNewEnergyType);
                        // 在切换时，隐藏软键盘
                        KeyboardUtils.hideSoftInput(dataBinding.inputView);
                        if (isNewEnergyType) {
                            dataBinding.btnCarNum.setText("新能源");
                            dataBinding.btnCarNum.setTextColor(getResources().getColor(R.color.bg_text_new_energine));
                            dataBinding.btnCarNum.setBackgroundColor(getResources().getColor(R.color.bg_new_energine));
                        } else {
                            dataBinding.btnCarNum.setText("普通车");
                            dataBinding.btnCarNum.setTextColor(getResources().getColor(R.color.white));
                            dataBinding.btnCarNum.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                });

        // makeTime must hold the start and end joined by a comma, with the start first; the same
        // format is written back in doCommit.
        String[] times = bean.getMakeTime().split(",");
        beginTime = times[0];
        endTime = times[1];
        dataBinding.tvBeginTime.setText(beginTime);
        dataBinding.tvEndTime.setText(endTime);
        dataBinding.etPhone.setText(bean.getDriverPhone());
        dataBinding.etNum.setText(bean.getMakeWeight());
        // Places each cursor after the pre-filled text so the user can append or delete without
        // tapping first.
        dataBinding.etPhone.setSelection(dataBinding.etPhone.length());
        dataBinding.etNum.setSelection(dataBinding.etNum.length());
        dataBinding.etName.setText(bean.getDriverName());
        dataBinding.etName.setSelection(dataBinding.etName.length());
        // Gives the name field initial focus, so the form opens ready for text input rather than
        // on the plate keyboard.
        dataBinding.etName.requestFocus();
        // Must run after beginTime and endTime are set just above, because the pickers are seeded
        // by parsing those strings.
        initTimePicker();
        // Each text field dismisses the plate keyboard when it gains focus, so the plate popup and
        // the system keyboard never show together.
        dataBinding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mPopupKeyboard.dismiss(AccessControlEditActivity.this);
                }
            }
        });
        dataBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mPopupKeyboard.dismiss(AccessControlEditActivity.this);
                }
            }
        });
        dataBinding.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mPopupKeyboard.dismiss(AccessControlEditActivity.this);
                }
            }
        });
    }

    /**
     * 门禁预约开始时间
     */
    public void doBeginTime(View view) {
        KeyboardUtils.hideSoftInput(dataBinding.etNum);
        // Hides the system keyboard, then opens the picker at selectedBeginDate, the time loaded
        // from the appointment.
        pvBeginTime.setDate(selectedBeginDate);
        pvBeginTime.show();
    }

    /**
     * 门禁预约结束时间
     */
    public void doEndTime(View view) {
        // Same flow for the end picker, starting from selectedEndDate.
        KeyboardUtils.hideSoftInput(dataBinding.etNum);
        pvEndTime.setDate(selectedEndDate);
        pvEndTime.show();
    }

    /**
     * 初始化门禁预约时间选择器
     */
    private void initTimePicker() {
        //预约开始时间
        SimpleDateFormat beginDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // On a ParseException the stack trace is printed, selectedBeginDate keeps the current
            // time and beginDate is left unchanged.
            beginDate = beginDateFormat.parse(beginTime);
            selectedBeginDate.setTime(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A chosen time is accepted only if it is not before the current moment. Rejected picks
        // leave beginTime, beginDate and the label untouched.
        pvBeginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(@NonNull Date date, View v) {
                Date nowDate = new Date();
                if (nowDate.after(date)) {
                    StyleableToast.makeText(AccessControlEditActivity.this, "入场时间开始不能早于当前时间", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                // The string and Date are updated together, so doCommit validates the same time
                // that will be sent.
                beginTime = getTime(date);
                beginDate = date;
                dataBinding.tvBeginTime.setText(getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedBeginDate)
                .isDialog(true)
                .build();

        // The picker is built as a dialog; its container is widened to the full screen width and
        // its window docked to the bottom with a slide animation.
        Dialog mDialog = pvBeginTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);

            // Clears the container's side margins so it spans the full width.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvBeginTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        //预约结束时间
        SimpleDateFormat endDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // The end picker is set up the same way; a ParseException only prints the stack trace.
            endDate = endDateFormat.parse(endTime);
            selectedEndDate.setTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the past is rejected here; the order of start and end is checked in doCommit, since
        // the user may change either bound first.
        pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(@NonNull Date date, View v) {
                Date nowDate = new Date();
                // The end must also not be earlier than the current moment when it is picked.
                if (nowDate.after(date)) {
                    StyleableToast.makeText(AccessControlEditActivity.this, "入场时间结束不能早于当前时间", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                endTime = getTime(date);
                endDate = date;
                dataBinding.tvEndTime.setText(getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedEndDate)
                .isDialog(true)
                .build();

        // Gives the end-picker dialog the same full-width, bottom-docked layout as the start
        // picker.
        Dialog mDialog2 = pvEndTime.getDialog();
        if (mDialog2 != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvEndTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog2.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * 获取选中时间
     */
    private String getTime(Date date) {
        // Formats to minute precision, matching the pattern used to parse the stored times;
        // seconds, which the pickers hide, are dropped.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 提交
     */
    public void doCommit(View view) {
        Date nowDate = new Date();
        // Checked again at commit because a start that was valid when loaded or picked may have
        // passed since then.
        if (nowDate.after(beginDate)) {
            StyleableToast.makeText(AccessControlEditActivity.this, "入场时间开始不能早于当前时间", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }
        // Uses after(), so a start equal to the end passes; only a start strictly later than the
        // end is rejected.
        if (beginDate.after(endDate)) {
            StyleableToast.makeText(AccessControlEditActivity.this, "入场时间结束不能早于入场时间开始", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }

        // Rejects a name that is empty or only whitespace; the same trimmed value is stored below.
        if (TextUtils.isEmpty(dataBinding.etName.getText().toString().trim())) {
            StyleableToast.makeText(AccessControlEditActivity.this, "司机名称不能为空", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }

        String carNo = "";
        // A newly completed keyboard entry wins. Otherwise the stored plate is reused, and the
        // submit fails only when both are empty.
        if (TextUtils.isEmpty(carNum)) {
            if (TextUtils.isEmpty(bean.getDriverPlateNo())) {
                StyleableToast.makeText(AccessControlEditActivity.this, "车牌号不能为空", Toast.LENGTH_SHORT, R.style.error_toast).show();
                return;
            } else {
                carNo = bean.getDriverPlateNo();
            }
        } else {
            carNo = carNum;
        }

        if (TextUtils.isEmpty(dataBinding.etName.getText().toString().trim())) {
            StyleableToast.makeText(AccessControlEditActivity.this, "司机名称不能为空", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }

        // When the appointment has no id, the literal string "undefined" is sent to the occupancy
        // check instead.
        String id = "undefined";
        if (!TextUtils.isEmpty(bean.getId())) {
            id = bean.getId();
        }
        // Writes the edits into the bean before the asynchronous check, because the occupancy
        // observer builds the request from this object and not from the form.
        bean.setDriverName(dataBinding.etName.getText().toString().trim());
        bean.setDriverPlateNo(carNo);
        bean.setDriverPhone(dataBinding.etPhone.getText().toString().trim());
        bean.setMakeWeight(dataBinding.etNum.getText().toString().trim());
        bean.setMakeTime(beginTime + "," + endTime);
        //判断车辆是否被占用
        viewModel.getIsCarOccupy(carNo, type, id);
    }

    /**
     * Launches the editor with the appointment and order type under the keys initData reads. The
     * bean travels as a Serializable extra, so the editor works on its own copy.
     */
    public static void start(@NonNull Activity activity, AccessCardListBean.ContentBean.RowsBean bean, String type) {
        Intent intent = new Intent(activity, AccessControlEditActivity.class);
        intent.putExtra("key_order_bean", bean);
        intent.putExtra("order_type", type);
        activity.startActivity(intent);
        // Applies the swipe-back forward transition so entry matches the exit animation used by
        // mSwipeBackHelper.
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onDataEvent(@NonNull MessageEvent msg) {
        // Runs on the main thread by the Subscribe annotation; any message type not listed below
        // is ignored by this screen.
        switch (msg.msgType) {
            case MessageEvent.TYPE_SINGLE_DEVICE_LOGIN:
                // Both session-ending cases stop push, reset the same stored login values and then
                // restart the app. This case waits until the user confirms a dialog that cannot be
                // dismissed in any other way.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("示例应用登录安全提醒")
                                .setMessage("您的账号已在别处登录，请重新登录")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // After the dialog closes, every tracked activity is
                                        // finished and the app's launch intent is started, which
                                        // returns the user to the login flow.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActivityUtil.getInstance().finishAllActivity();
                                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                                // CLEAR_TOP is set so the relaunched entry activity
                                                // does not sit on top of a leftover copy of itself.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        }, 10);
                                    }
                                })
                                .show();
                    }
                });

                break;
            case MessageEvent.TYPE_TOKEN_BE_OVERDUE:
                // Expired session: the same stored values are reset, but a toast replaces the
                // dialog and the restart follows without waiting for the user.
                PushSwitch.closePush(this);
                SPUtils.getInstance().put("is_init_db", false);
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().put("sp_user_code", "");
                SPUtils.getInstance().put("sp_user_name", "");
                SPUtils.getInstance().put("sp_user_role", "");
                SPUtils.getInstance().put("is_monitor", false);
                SPUtils.getInstance().put("is_login", false);
                SPUtils.getInstance().put("sp_hidden_splash", true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StyleableToast.makeText(AccessControlEditActivity.this, "会话过期，请重新登录", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.getInstance().finishAllActivity();
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                });
                break;

            // The remaining cases open the inbound, outbound or stock-house screen; each passes a
            // fixed pair of codes unchanged to that screen's start method.
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_IN:
                StockInActivity.start(this, "011", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_OUT:
                StockOutActivity.start(this, "003", "00");
                break;
            case MessageEvent.TYPE_WORK_BEGIN_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_IN:
                StockInActivity.start(this, "009", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_OUT:
                StockOutActivity.start(this, "001", "00");
                break;
            case MessageEvent.TYPE_TO_BE_APPROVE_STOCK_HOUSE:
                StockHouseActivity.start(this, "006", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_IN:
                StockInActivity.start(this, "013", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_OUT:
                StockOutActivity.start(this, "004", "00");
                break;
            case MessageEvent.TYPE_INFO_SURE_STOCK_HOUSE:
                StockHouseActivity.start(this, "008", "00");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_IN:
                StockInActivity.start(this, "011", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_OUT:
                StockOutActivity.start(this, "003", "01");
                break;
            case MessageEvent.TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "01");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_IN:
                StockInActivity.start(this, "011", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_OUT:
                StockOutActivity.start(this, "003", "02");
                break;
            case MessageEvent.TYPE_INFO_TALLY_STOCK_HOUSE:
                StockHouseActivity.start(this, "007", "02");
                break;
        }
    }
}
