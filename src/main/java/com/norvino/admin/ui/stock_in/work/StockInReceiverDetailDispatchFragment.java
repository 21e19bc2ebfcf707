/*
 * Shows the detail of one stock-in dispatch and lets a supervising user start or finish the work
 * on it. The host passes the dispatch bean and a spot status in the arguments. updateInfo reads
 * them, wires the finish button and picks which bottom buttons show, using the stored role, the
 * monitor flag and the dispatch status. The layout is bound to this fragment, so it can reach
 * doBeginWork, which asks for confirmation in a dialog and then posts a status change through
 * Retrofit. The finish button asks the shared ViewModel for finish details, and the observer set
 * in initData opens the finish screen when they arrive.
 */
package com.norvino.admin.ui.stock_in.work;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.SPUtils;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockInReceiverDetailDispatchBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_in.order.StockInOrderDetailBaseViewModel;
import com.norvino.admin.ui.stock_out.access_card.AccessCardChange;
import com.norvino.admin.ui.stock_out.work.FinishWorkStockInOutStockAndSpotDetailActivity;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockInReceiverDetailDispatchFragment extends BaseLazyFragment<StockInOrderDetailBaseViewModel, FragmentStockInReceiverDetailDispatchBinding> {


    @Override
    protected void initView() {
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        //加载本地字体
        Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        // One Typeface object, created from the assets folder on each initView, is shared by all
        // eight labels that show the dispatch fields.
        dataBinding.tv01.setTypeface(type);
        dataBinding.tv0101.setTypeface(type);
        dataBinding.tv02.setTypeface(type);
        dataBinding.tvStatus.setTypeface(type);
        dataBinding.tv03.setTypeface(type);
        dataBinding.tv0303.setTypeface(type);
        dataBinding.tv04.setTypeface(type);
        dataBinding.tv0404.setTypeface(type);

    }


    @Override
    protected void initData() {
        // Binds this fragment as the layout's model, so the layout can reach its public members.
        dataBinding.setModel(this);

        // The finish button wired in updateInfo asks the ViewModel for finish details, and the
        // result arrives here. On status 200 the finish screen opens with the bean and the
        // dispatch id. That step relies on updateInfo having set bean_dispatch first. Any other
        // status shows the server's errmsg in an error toast.
        viewModel.getmFinishBean().observe(this, new Observer<FinishWorkStockInOutStockAndSpotDetailResponseBean>() {
            @Override
            public void onChanged(FinishWorkStockInOutStockAndSpotDetailResponseBean bean) {


                if (bean.getStatus() == 200) {

                    FinishWorkStockInOutStockAndSpotDetailActivity.start(getActivity(), bean,bean_dispatch.getId());

                } else {
                    StyleableToast.makeText(getActivity(), bean.getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                }
            }
        });
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showError(Object errorMsg) {

    }

    /**
     * Set only by updateInfo from the key_bean argument, and null until then. It is read later by
     * the click handlers and by the finish observer.
     */
    @Nullable
    private StockInDispatchInfo.ContentBean bean_dispatch;
    /**
     * Must run after the view is bound, because it writes to dataBinding. It reads the arguments
     * on each call, so calling it again re-applies the buttons and the bound bean.
     */
    public void updateInfo() {

        bean_dispatch =  (StockInDispatchInfo.ContentBean)getArguments().getSerializable("key_bean");
        String spotOutStatus=getArguments().getString("key_spot_status");

        //点货状态为 2 时按钮提交完成点货，否则为开始点货
        if(!TextUtils.isEmpty(spotOutStatus)) {
            // An empty or missing spot status leaves the finish button's text and listener as they
            // are. Status "2" makes the button request finish details. Any other value renames it
            // to 开始点货 and gives it a listener with an empty body.
            if ("2".equals(spotOutStatus)) {
                dataBinding.btnDoFinishWork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        viewModel.getFinishWorkStockInOutStockAndSpotDetail(bean_dispatch.getId());
                    }
                });

            } else {
                dataBinding.btnDoFinishWork.setText("开始点货");
                dataBinding.btnDoFinishWork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }

        // The bottom bar shows only for role "1" users who have is_monitor set. For them the
        // dispatch status picks the button: 已派单 shows begin, 未完成 shows finish, and any other
        // status hides the whole bar. Other roles and non-monitors get no bar.
        String userRole=SPUtils.getInstance().getString("sp_user_role");

        if(userRole.equals("1")) {
            //先判断做监理的人才可以看到 去判断状态
            boolean monitor = SPUtils.getInstance().getBoolean("is_monitor");
            if (monitor) {
                if (bean_dispatch.getStatus().equals("已派单")) {
                    dataBinding.rlBottom.setVisibility(View.VISIBLE);
                    dataBinding.btnDoBeginWork.setVisibility(View.VISIBLE);
                    dataBinding.btnDoFinishWork.setVisibility(View.GONE);
                } else if (bean_dispatch.getStatus().equals("未完成")) {
                    dataBinding.rlBottom.setVisibility(View.VISIBLE);
                    dataBinding.btnDoBeginWork.setVisibility(View.GONE);
                    dataBinding.btnDoFinishWork.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.rlBottom.setVisibility(View.GONE);
                    dataBinding.btnDoBeginWork.setVisibility(View.GONE);
                    dataBinding.btnDoFinishWork.setVisibility(View.GONE);
                }

            } else {

                dataBinding.rlBottom.setVisibility(View.GONE);
            }
        }else{
            dataBinding.rlBottom.setVisibility(View.GONE);
        }

        // Bound last, so the layout fields show the dispatch that was just read.
        dataBinding.setBean(bean_dispatch);


    }


    /**
     * 加载中
     */
    @Nullable
    private LoadingDialog loadingDialog;

    /**
     * If a dialog is still showing, only its text is updated. Otherwise a new one is built, and
     * that step is skipped while the fragment has no activity.
     */
    @Override
    protected void showDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            if (getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.setLoadingMsg(msg);
                loadingDialog.show();
            }
        }
    }

    @Override
    protected void dismissDialog() {
        // Clearing the field after dismissing makes the next showDialog build a fresh dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @NonNull
    @Override
    protected StockInOrderDetailBaseViewModel initViewModel() {
        // Scoped to this fragment, so the finish-detail LiveData observed in initData belongs to
        // this fragment's ViewModel instance.
        return ViewModelProviders.of(this).get(StockInOrderDetailBaseViewModel.class);
    }


    @Override
    protected int onCreate() {
        return R.layout.fragment_stock_in_receiver_detail_dispatch;
    }


    private QMUIDialog mBeginWorkDialog;
    private QMUIDialog mEndWorkDialog;
    /**
     * Takes a View so it can serve as a click handler, and does nothing while the fragment is
     * detached. Each call builds a new dialog and stores it in mBeginWorkDialog. Cancel only
     * closes the dialog. 确定 closes it, shows the loading dialog and posts status "1" for this
     * dispatch.
     */
    public void doBeginWork(View view){



        if (getActivity()!=null) {

            mBeginWorkDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("开始作业")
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
                            //发送请求 更新状态后关闭页面

                            showDialog("正在处理");
                            // The call is queued asynchronously. Every callback path dismisses the
                            // loading dialog before anything else.
                            Api.getInstance().changeWorkInfoStatus(bean_dispatch.getId(), "1", "undefined").enqueue(new Callback<AccessCardChange>() {
                                @Override
                                public void onResponse(Call<AccessCardChange> call, Response<AccessCardChange> response) {

                                    dismissDialog();

                                    // A response with no body gives no status to check, so only an
                                    // error toast appears.
                                    if (response.body() == null) {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                        return;
                                    }

                                    //token 失效时发送事件处理
                                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                        return;
                                    }

                                    // Toasts use the application context, so they still show after
                                    // the host activity is finished on success. The refresh event
                                    // lets subscribers reload the work status.
                                    if (response.body().getStatus() == 200) {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();

                                        if (getActivity() != null)
                                            getActivity().finish();

                                        //发送刷新事件
                                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH));

                                    } else {
                                        StyleableToast.makeText(App.getInstance().getBaseContext(), response.body().getErrmsg(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<AccessCardChange> call, Throwable t) {

                                    dismissDialog();
                                    // Network failures pass the throwable's message to
                                    // doHttpError.
                                    HttpsRequestCodeUtils.doHttpError(t.getMessage());
                                }
                            });


                        }
                    })
                    .show();
        }
    }

}
