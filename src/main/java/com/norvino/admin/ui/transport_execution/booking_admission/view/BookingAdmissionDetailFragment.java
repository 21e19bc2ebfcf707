/*
 * Shows one booking's details from the fragment arguments and lets the user either confirm entry
 * or rebook it with a new time window. Confirming opens a yes/no dialog whose confirm button sends
 * the order number with the code "2". Rebooking runs a fixed chain: the yes/no dialog opens the
 * begin-time picker, an accepted begin time opens the end-time picker, and an accepted end time
 * sends the order number with both times joined by a comma. Both requests share the same loading
 * dialog and the same response handling: on success they post a refresh event and finish the host
 * activity.
 */
package com.norvino.admin.ui.transport_execution.booking_admission.view;

import android.app.Dialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.view.LoadingDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentBookingAdmissionDetailBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel.FeedBackAuthorizedCreditDetailApplyViewModel;
import com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse;
import com.norvino.admin.ui.transport_execution.booking_admission.model.ReservationAdmissionAnotherAppointmentResponseBean;
import com.norvino.admin.ui.transport_execution.booking_admission.model.ReservationAdmissionConfirmResponseBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lazy fragment whose layout binds to this fragment as its model and to the booking passed in its
 * arguments.
 */
public class BookingAdmissionDetailFragment extends BaseLazyFragment<FeedBackAuthorizedCreditDetailApplyViewModel, FragmentBookingAdmissionDetailBinding> {

    /**
     * Created on demand by showDialog and set back to null by dismissDialog, so at most one
     * loading dialog is tracked at a time.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        // The font is loaded from the app assets on every initView call and applied to each
        // numbered label and value text view below.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tv0202.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
        dataBinding.tv04.setTypeface(typeface);
        dataBinding.tv0404.setTypeface(typeface);
        dataBinding.tv05.setTypeface(typeface);
        dataBinding.tv0505.setTypeface(typeface);
        dataBinding.tv06.setTypeface(typeface);
        dataBinding.tv0606.setTypeface(typeface);
        dataBinding.tv07.setTypeface(typeface);
        dataBinding.tv0707.setTypeface(typeface);
        dataBinding.tv08.setTypeface(typeface);
        dataBinding.tv0808.setTypeface(typeface);
        dataBinding.tv09.setTypeface(typeface);
        dataBinding.tv0909.setTypeface(typeface);
        dataBinding.tv10.setTypeface(typeface);
        dataBinding.tv1010.setTypeface(typeface);
        // Both pickers are built once here, so doBeginTime and doEndTime only reposition and show
        // them; this needs an attached activity, because the pickers use getActivity().
        initTimePicker();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_booking_admission_detail;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void showError(Object errorMag) {

    }

    @Override
    protected void visibleToUser() {
    }

    /**
     * Set in initData from the arguments and read later for its order number by both requests, so
     * it must be set before any button is tapped.
     */
    private BookingAdmissionListResponse.ContentBean.ListBean bean;

    @Override
    protected void initData() {
        // Exposes this fragment to the layout as its model variable, so the layout can reach the
        // public doConfirm and doAgain methods.
        dataBinding.setModel(this);
        // The arguments must hold a serialized ListBean under "key_bean"; if getArguments()
        // returns null, this line throws.
        bean = (BookingAdmissionListResponse.ContentBean.ListBean) getArguments().getSerializable("key_bean");
        dataBinding.setBean(bean);
    }

    /**
     * If a loading dialog is already showing, only its message is replaced; otherwise a new one is
     * created and shown.
     */
    @Override
    protected void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        // Nulling the field after dismissing makes the next showDialog build a fresh dialog
        // instead of reusing a dismissed one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected FeedBackAuthorizedCreditDetailApplyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FeedBackAuthorizedCreditDetailApplyViewModel.class);
    }

    private QMUIDialog mAgressDialog;
    /**
     * Takes a View so the layout can call it as a click handler. The dialog cannot be cancelled by
     * the back key or by an outside tap, so the user must choose one of the two actions.
     */
    public void doConfirm(View view) {
        mAgressDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("是否确认入场？")
                    .setMessage("")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(@NonNull QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(@NonNull QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // The loading dialog covers the screen until the callback runs;
                            // onResponse and onFailure both dismiss it first.
                            showDialog("正在处理");
                            // The fixed "2" goes to the server together with the booking's order
                            // number; its meaning is decided by the server.
                            Api.getInstance().getReservationAdmissionConfirm(bean.getOrderNo(),"2").enqueue(new Callback<ReservationAdmissionConfirmResponseBean>() {
                                @Override
                                public void onResponse(Call<ReservationAdmissionConfirmResponseBean> call, Response<ReservationAdmissionConfirmResponseBean> response) {
                                    dismissDialog();
                                    // Retrofit leaves the body null for unsuccessful HTTP codes or
                                    // an empty response, so the handler shows a generic failure
                                    // toast and stops.
                                    if (response.body() == null) {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                        return;
                                    }
                                    // The token check runs before the status check, so an expired
                                    // session posts a token event and skips both the success and
                                    // the error toasts.
                                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                        return;
                                    }
                                    if (response.body().getStatus() == 200) {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                                        // The callback can arrive after the fragment has been
                                        // detached, so the activity is finished only if it is
                                        // still there; the refresh event is posted in both cases.
                                        if (getActivity() != null)
                                            getActivity().finish();
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_BOOKING_ADMISSION_REFRASH));
                                    } else {
                                        // Any other status shows the server's error message as it
                                        // is.
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), response.body().getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ReservationAdmissionConfirmResponseBean> call, Throwable t) {
                                    dismissDialog();
                                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                                }
                            });
                        }
                    })
                    .show();
    }
    private QMUIDialog mAgainDialog;
    /**
     * Confirming here does not send anything yet; it only starts the picker chain in doBeginTime.
     */
    public void doAgain(View view) {
        mAgainDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("是否再次预约？")
                .setMessage("")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(@NonNull QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        doBeginTime();
                    }
                })
                .show();
    }

    /**
     * Starting positions for the two pickers; they are set only in initTimePicker, never from a
     * later selection.
     */
    Calendar selectedBeginDate = Calendar.getInstance();
    private Date beginDate;
    Calendar selectedEndDate = Calendar.getInstance();
    private Date endDate;
    private TimePickerView pvBeginTime;
    private TimePickerView pvEndTime;
    /**
     * Both strings use the "yyyy-MM-dd HH:mm" format and are filled only when the user accepts a
     * picker value.
     */
    private String beginTime = "";
    private String endTime = "";

    private void initTimePicker() {//Dialog 模式下，在底部弹出

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // When beginTime does not parse, the catch leaves selectedBeginDate at the moment it
            // was created.
            beginDate = sdf.parse(beginTime);
            selectedBeginDate.setTime(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvBeginTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(@NonNull Date date, View v) {//选中事件回调
                // A begin time earlier than now shows a toast and changes nothing, so the end
                // picker is not opened. For example, picking 10:00 at 10:30 is rejected.
                if(new Date().after(date)){
                    StyleableToast.makeText(getActivity(), "开始时间开始不能早于当前时间", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }else {
                    beginTime = getTime(date);
                    beginDate = date;
                    doEndTime();
                }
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
                .setTitleText("预约开始时间")
                .isDialog(true)
                .build();

        Dialog mDialog = pvBeginTime.getDialog();
        if (mDialog != null) {

            // The picker content is made full width with no side margins, and the window is then
            // anchored to the bottom of the screen with a slide animation.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvBeginTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Like the begin picker: if endTime does not parse, selectedEndDate keeps its creation
            // time.
            endDate = sdf2.parse(endTime);
            selectedEndDate.setTime(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvEndTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(@NonNull Date date, View v) {//选中事件回调
                // The end time is checked against the current moment and the begin time. An
                // accepted value immediately sends the rebooking request.
                if(new Date().after(date)){
                    StyleableToast.makeText(getActivity(), "结束时间结束不能早于当前时间", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }else if (date.before(beginDate)) {
                    StyleableToast.makeText(getActivity(), "结束时间不能早于开始时间", Toast.LENGTH_SHORT, R.style.error_toast).show();
                }else {
                    endTime = getTime(date);
                    endDate = date;
                    getReservationAdmissionAnotherAppointment();
                }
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
                .setTitleText("预约结束时间")
                .isDialog(true)
                .build();

        Dialog mDialog2 = pvEndTime.getDialog();
        if (mDialog2 != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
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
     * Formats to minute precision, so a time of 14:05:37 becomes "… 14:05" and the seconds are
     * dropped from the sent value.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private void doBeginTime() {
        KeyboardUtils.hideSoftInput(dataBinding.tv01);
        // Resetting the date before each show opens the picker at selectedBeginDate, not at the
        // last accepted time.
        pvBeginTime.setDate(selectedBeginDate);
        pvBeginTime.show();

    }

    private void doEndTime() {
        // Hides the keyboard through tv01 as doBeginTime does, and then shows the end picker
        // positioned at selectedEndDate.
        KeyboardUtils.hideSoftInput(dataBinding.tv01);
        pvEndTime.setDate(selectedEndDate);
        pvEndTime.show();
    }

    private void getReservationAdmissionAnotherAppointment() {
        // Both parts are minute-precision strings, so the value has the form "yyyy-MM-dd
        // HH:mm,yyyy-MM-dd HH:mm" with the begin time first.
        String makeTime = beginTime + "," + endTime;
        LogUtils.e("anqi makeTime" + makeTime);
        LogUtils.e("anqi bean.getOrderNo()" + bean.getOrderNo());
        showDialog("正在处理");
        // The response is handled just as in doConfirm: null body, then token error, then status
        // 200 for success, and any other status shows the server message.
        Api.getInstance().getReservationAdmissionAnotherAppointment(bean.getOrderNo(), makeTime).enqueue(new Callback<ReservationAdmissionAnotherAppointmentResponseBean>() {
            @Override
            public void onResponse(Call<ReservationAdmissionAnotherAppointmentResponseBean> call, Response<ReservationAdmissionAnotherAppointmentResponseBean> response) {
                dismissDialog();
                if (response.body() == null) {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                LogUtils.e("anqi status" + response.body().getStatus());
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    return;
                }
                if (response.body().getStatus() == 200) {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                    if (getActivity() != null)
                        getActivity().finish();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_BOOKING_ADMISSION_REFRASH));
                } else {
                    StyleableToast.makeText(App.getInstance().getBaseContext(), response.body().getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }

            @Override
            public void onFailure(Call<ReservationAdmissionAnotherAppointmentResponseBean> call, Throwable t) {
                dismissDialog();
                // The failure branch dismisses the loading dialog and logs whatever doHttpError
                // returns for the throwable's message.
                LogUtils.e("anqi onFailure" + HttpsRequestCodeUtils.doHttpError(t.getMessage()));
            }
        });
    }
}
