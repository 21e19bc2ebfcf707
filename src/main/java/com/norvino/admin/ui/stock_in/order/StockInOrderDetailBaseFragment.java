/*
 * Shows one stock-in order's details, lets a reviewer approve or reject it, and lists its
 * attachments, which can be downloaded, paused, resumed, deleted or opened. lazyLoad asks the view
 * model for the order, and the observer set up in initData binds the result, chooses which review
 * buttons show, builds the file adapter and fills each file's progress from the download records
 * Aria has stored. A tap on a file's bar opens it, toggles its task or starts a new one. The Aria
 * callbacks then redraw that row's bar. mUrl, mFilePath, mTaskId and mPosition are shared by the
 * tap handler, startDownLoad and the callbacks, so one row is followed at a time. Registration in
 * onCreate must come before any callback can arrive, and it is undone in onDestroy.
 */
package com.norvino.admin.ui.stock_in.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.common.RequestEnum;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.view.LoadingDialog;
import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentStockInOrderDetailBaseBinding;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.appendix.view.AppendixActivity;
import com.norvino.admin.ui.stock_in.ApprovalOpinionActivity;
import com.norvino.admin.utils.FileFormatUtils;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockInOrderDetailBaseFragment extends BaseLazyFragment<StockInOrderDetailBaseViewModel, FragmentStockInOrderDetailBaseBinding> {
    /**
     * Content of the most recently loaded order, set by the observer; doAgree and doReject read
     * its order number and user id from here.
     */
    private OrderDetailInBean.ContentBean bean;
    private QMUIDialog mAgressDialog;
    private QMUIDialog mDisAgressDialog;
    /**
     * Created by showDialog and set back to null by dismissDialog, so a dismissed dialog is never
     * shown again.
     */
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Rebuilt each time the detail changes; the tap handler and the Aria callbacks find a row's
     * progress bar through it by position.
     */
    private FileAdapter mAdapter;

    /**
     * URL, with forward slashes, of the file whose download events are followed; each callback
     * compares the task key with it and ignores other tasks.
     */
    private String mUrl;
    /**
     * Save path handed to startDownLoad; when Aria already has a record for the URL, that record's
     * path replaces the month-folder path.
     */
    private String mFilePath;
    /**
     * -1 means no task is tracked. It is reset to -1 on cancel and on completion. A tap takes the
     * tapped file's own stored task, not this value, to choose between resuming and a new download.
     */
    private long mTaskId = -1;

    /**
     * Attachments of the loaded order; the observer sets each item's begin, downloaded and
     * progress values in place before the adapter is refreshed.
     */
    private List<OrderDetailInBean.ContentBean.FilesBean> files = new ArrayList<>();
    private boolean isRunning = false;
    /**
     * Adapter position of the row whose bar the download callbacks update; it is set on each tap
     * that starts, stops or resumes a task.
     */
    private int mPosition = 0;


    @Override
    protected int onCreate() {
        // This overload only returns the layout resource for the binding. It is separate from the
        // lifecycle onCreate(Bundle) that follows.
        return R.layout.fragment_stock_in_order_detail_base;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets Aria deliver the @Download-annotated methods of this fragment; without
        // it none of the progress callbacks below would run.
        Aria.download(this).register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call so that callbacks stop reaching a fragment whose adapter
        // and views are being destroyed.
        Aria.download(this).unRegister();
    }


    @Override
    protected void visibleToUser() {
    }

    @Override
    protected void initView() {
        //添加滚动阻尼
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // The font asset is read once and shared by every label below; getActivity must be
        // attached at this point.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");

        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tvStatus.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
        dataBinding.tv06.setTypeface(typeface);
        dataBinding.tv0606.setTypeface(typeface);
        dataBinding.tv12.setTypeface(typeface);
        dataBinding.tv1212.setTypeface(typeface);
        dataBinding.tv08.setTypeface(typeface);
        dataBinding.tv0808.setTypeface(typeface);
        dataBinding.tv09.setTypeface(typeface);
        dataBinding.tv0909.setTypeface(typeface);
        dataBinding.tv10.setTypeface(typeface);
        dataBinding.tv1010.setTypeface(typeface);
        dataBinding.tv11.setTypeface(typeface);
        dataBinding.tv1111.setTypeface(typeface);
        dataBinding.tv14.setTypeface(typeface);

    }


    @Override
    protected void initData() {
        // Exposes this fragment to the layout as its model variable, next to the bean bound in the
        // observer.
        dataBinding.setModel(this);

        viewModel.getmDetailBean().observe(this, new Observer<OrderDetailInBean>() {
            @Override
            public void onChanged(@NonNull OrderDetailInBean bean) {
                dataBinding.setBean(bean.getContent());
                StockInOrderDetailBaseFragment.this.bean = bean.getContent();//审核订单是赋值

                // Role "1" hides both review buttons but leaves rlBottom as it is. For every other
                // role, only an order whose status is pending shows the bottom bar and both
                // buttons.
                if (SPUtils.getInstance().getString("sp_user_role").equals("1")) {
                    dataBinding.btnAgree.setVisibility(View.GONE);
                    dataBinding.btnReject.setVisibility(View.GONE);
                } else {
                    // Both createType branches do the same thing, so a change to the visibility
                    // rules must be made in both.
                    if (bean.getContent().getCreateType().equals("1")) {
                        if (bean.getContent().getOrderStatus().equals("待审核")) {
                            dataBinding.rlBottom.setVisibility(View.VISIBLE);
                            dataBinding.btnAgree.setVisibility(View.VISIBLE);
                            dataBinding.btnReject.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.rlBottom.setVisibility(View.GONE);
                            dataBinding.btnAgree.setVisibility(View.GONE);
                            dataBinding.btnReject.setVisibility(View.GONE);
                        }
                    } else {
                        if (bean.getContent().getOrderStatus().equals("待审核")) {
                            dataBinding.rlBottom.setVisibility(View.VISIBLE);
                            dataBinding.btnAgree.setVisibility(View.VISIBLE);
                            dataBinding.btnReject.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.rlBottom.setVisibility(View.GONE);
                            dataBinding.btnAgree.setVisibility(View.GONE);
                            dataBinding.btnReject.setVisibility(View.GONE);
                        }
                    }
                }

                // The list is replaced and a new adapter is built on every change of the detail,
                // so the click listener below is attached to each new adapter.
                files = bean.getContent().getFiles();

                mAdapter = new FileAdapter(files);

                // Vertical scrolling is turned off so the list sizes to its content inside the
                // scroll view sv and moves with the rest of the page.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                dataBinding.rv.setLayoutManager(linearLayoutManager);
                dataBinding.rv.setAdapter(mAdapter);
                // Binding the adapter to the RecyclerView is what lets getViewByPosition return
                // row views, and both the tap handler and the download callbacks depend on that.
                mAdapter.bindToRecyclerView(dataBinding.rv);

                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // The bar of the tapped row is fetched before the switch because both the
                        // download branch and the delete branch use it.
                        FlikerProgressBar mTempBar = (FlikerProgressBar) adapter.getViewByPosition(position, R.id.flikerbar);
                        switch (view.getId()) {
                            case R.id.flikerbar:
                                OrderDetailInBean.ContentBean.FilesBean itemBean = (OrderDetailInBean.ContentBean.FilesBean) adapter.getItem(position);
                                // Backslashes become forward slashes. The delete branch and the
                                // seeding loop normalise the URL the same way, so every lookup of
                                // the stored record uses the same key.
                                String url = itemBean.getFilePath().replace("\\", "/");
                                // 设置存储位置
                                String folderPath;//附件文件夹路径
                                // The folder is on external storage when it is mounted, and
                                // otherwise in the app's files directory, with the same subfolders
                                // either way.
                                String mState = Environment.getExternalStorageState();//获取存储卡状态
                                if (mState.equals(Environment.MEDIA_MOUNTED)) {//存储卡可用
                                    folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                            + "wanduntong" + File.separator + "Download";
                                } else {
                                    folderPath = context.getFilesDir().getAbsolutePath() + File.separator
                                            + "wanduntong" + File.separator + "Download";
                                }
                                Date date = new Date();
                                // Files are grouped in a folder per month. An attachment
                                // downloaded in an earlier month is found below through the path
                                // of its stored task.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                                String strDate = simpleDateFormat.format(date);
                                String filePath = folderPath + File.separator + strDate;
                                File file1 = new File(filePath);
                                if (!file1.exists()) {
                                    file1.mkdirs();
                                }
                                // With file name "report" and suffix "pdf", this gives the path of
                                // report.pdf inside the current month's folder.
                                filePath = filePath + File.separator + itemBean.getFileName() + "." + itemBean.getFileSuffix();
                                // Canonical paths resolve "..", so a file name such as "../x"
                                // lands in Download rather than the month folder and is refused
                                // with a failure toast. break leaves the earlier download state as
                                // it was.
                                if (!isInsideFolder(file1, new File(filePath))) {
                                    StyleableToast.makeText(App.getInstance().getBaseContext(), "下载失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                    break;
                                }
                                // mUrl and mFilePath are only updated after the path check passes.
                                mUrl = url;
                                mFilePath = filePath;
                                File file = new File(mFilePath);
                                // Records are looked up by URL. When one exists, its saved path is
                                // used both to open the file and to check that it exists.
                                DownloadEntity entity = Aria.download(this).getFirstDownloadEntity(mUrl);
                                if (entity != null && entity.getFilePath() != null) {
                                    mFilePath = entity.getFilePath();
                                    file = new File(mFilePath);
                                }
                                //进行附件文件的显示
                                if (mTempBar.isFinish()) {
                                    Intent intent = new Intent(getActivity(), AppendixActivity.class);
                                    int type = FileFormatUtils.getFileType(file);
                                    intent.putExtra("key_file_type", type);
                                    intent.putExtra("key_file_path", mFilePath);
                                    startActivity(intent);
                                } else {
                                    // When the tapped file has a stored task and its file exists, a tap toggles
                                    // between stop and resume. Otherwise a fresh download starts.
                                    if (entity != null && file.exists()) {
                                        mTaskId = entity.getId();
                                        mPosition = position;
                                        // The task is loaded by its stored id, and its running
                                        // state picks stop or resume, so repeated taps pause and
                                        // continue the same download.
                                        if (Aria.download(this).load(mTaskId).isRunning()) {
                                            Aria.download(this).load(mTaskId).stop();
                                        } else {
                                            Aria.download(this).load(mTaskId).resume();
                                        }
                                    } else {
                                        // startDownLoad uses the mUrl and mFilePath set above.
                                        // mPosition then points the callbacks at this row.
                                        startDownLoad();
                                        mPosition = position;
                                    }
                                }
                                break;
                            case R.id.tv_delete:
                                // cancel(true) removes both the task and its downloaded file. The
                                // bar is reset whether or not a record existed. The cancel
                                // callback clears mTaskId only when this URL is the one being
                                // followed.
                                DownloadEntity task = Aria.download(this).getFirstDownloadEntity(((OrderDetailInBean.ContentBean.FilesBean) adapter.getItem(position)).getFilePath().replace("\\", "/"));
                                if (task != null) {
                                    Aria.download(this).load(task.getId()).cancel(true); //删除任务并删除任务的文件
                                }
                                mTempBar.reset();
                                break;
                        }

                    }
                });

                // Seeds each row from Aria's stored record for its URL. A file with no record gets
                // an entity built here with its URL, its planned month-folder path and its name,
                // and that entity's values are then read like those of a stored one.
                for (int i = 0; i < files.size(); i++) {
                    DownloadEntity down = Aria.download(context).getFirstDownloadEntity(files.get(i).getFilePath().replace("\\", "/"));
                    if (down == null) {
                        //未下载时，手动创建下载实体和路径
                        String folderPath;//附件文件夹路径
                        String mState = Environment.getExternalStorageState();//获取存储卡状态
                        if (mState.equals(Environment.MEDIA_MOUNTED)) {//存储卡可用
                            folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                    + "wanduntong" + File.separator + "Download";
                        } else {
                            folderPath = context.getFilesDir().getAbsolutePath() + File.separator
                                    + "wanduntong" + File.separator + "Download";
                        }
                        Date date = new Date();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                        String strDate = simpleDateFormat.format(date);
                        String filePath = folderPath + File.separator + strDate;
                        File saveFile = new File(filePath);
                        if (!saveFile.exists()) {
                            saveFile.mkdirs();
                        }
                        filePath = filePath + File.separator + files.get(i).getFileName() + "." + files.get(i).getFileSuffix();
                        // A name that resolves outside the month folder is skipped, and that
                        // file's progress values stay as the server sent them.
                        if (!isInsideFolder(saveFile, new File(filePath))) {
                            continue;
                        }
                        down = new DownloadEntity();
                        down.setUrl(files.get(i).getFilePath().replace("\\", "/"));
                        File file = new File(filePath);
                        down.setFilePath(filePath);
                        down.setFileName(file.getName());
                    }
                    if (down == null) {
                        return;
                    }
                    // Each pass overwrites mTaskId, mUrl and mFilePath, so after the loop they
                    // hold the values of the last file that was not skipped.
                    mTaskId = down.getId();
                    if (down.getState() != 2) {
                        down.getState();
                    }
                    // A nonzero size means a download has begun. Progress is the current bytes
                    // times 100 divided by the size, so 250 of 1000 bytes gives 25. A complete
                    // record always shows 100, and a zero size shows not begun at 0.
                    if (down.getFileSize() != 0) {
                        files.get(i).setBegin(true);
                        if (down.isComplete()) {
                            files.get(i).setHasDownload(true);
                        } else {
                            files.get(i).setHasDownload(false);
                        }
                        files.get(i).setFilePosition(down.isComplete() ? 100 : (int) (down.getCurrentProgress() * 100 / down.getFileSize()));
                    } else {
                        files.get(i).setBegin(false);
                        files.get(i).setHasDownload(false);
                        files.get(i).setFilePosition(0);
                    }
                    mUrl = down.getUrl();
                    mFilePath = down.getFilePath();
                }
                // Refresh once after every row is seeded, so the adapter draws the new values.
                mAdapter.notifyDataSetChanged();
            }
        });

        Aria.download(this).getDownloadEntity(mTaskId);
    }


    @Override
    protected void showDialog(String msg) {
        // A dialog that is already showing only gets its message changed, so repeated calls never
        // stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
        } else {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(msg);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        // The field is cleared only when a showing dialog is dismissed; a dialog that is not
        // showing stays referenced.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void lazyLoad() {
        Bundle arguments = getArguments();
        // The order number comes from the arguments under key_order_no. The result reaches the
        // observer set up in initData through getmDetailBean.
        String key_order_no = arguments.getString("key_order_no");
        viewModel.fetchGetStockOutOrderDetail(key_order_no);
    }

    @NonNull
    @Override
    protected StockInOrderDetailBaseViewModel initViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        return ViewModelProviders.of(this).get(StockInOrderDetailBaseViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
    }

    /**
     * A confirmation dialog that cannot be cancelled by touching outside it guards the approval
     * request; only the confirm action sends it.
     */
    public void doAgree(View view) {
        mAgressDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setTitle("是否通过？")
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
                        showDialog("正在处理");

                        // The request sends the order number, the values "3" and "0", the user id
                        // and an empty string, and runs asynchronously.
                        Api.getInstance().saveOrderApproval(bean.getOrderNo(), "3", "0",bean.getUserId(), "")
                                .enqueue(new Callback<OrderApprovalBean>() {
                                    @Override
                                    public void onResponse(Call<OrderApprovalBean> call, Response<OrderApprovalBean> response) {
                                        // The loading dialog is closed first so it cannot stay on
                                        // screen whatever the response holds.
                                        dismissDialog();
                                        if (response.body() == null) {
                                            StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                                            return;
                                        }
                                        // A token error broadcasts an expiry event and stops here.
                                        // Statuses other than 200 show nothing further.
                                        if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                            return;
                                        }
                                        if (response.body().getStatus() == 200) {
                                            StyleableToast.makeText(App.getInstance().getBaseContext(), "操作成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                                            //finish activity
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                            //发送消息
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<OrderApprovalBean> call, Throwable t) {
                                        dismissDialog();
                                        // The network failure message is passed on to the shared
                                        // HTTP error handler.
                                        HttpsRequestCodeUtils.doHttpError(t.getMessage());
                                    }
                                });

                    }
                })
                .show();
    }

    public void doReject(View view) {
        // Confirming rejection sends no request here; it opens ApprovalOpinionActivity with the
        // loaded order, null and "0".
        mDisAgressDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setTitle("是否驳回？")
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
                        //驳回

                        ApprovalOpinionActivity.start(getActivity(), bean, null, "0");
                    }
                })
                .show();
    }

    /**
     * This handler, like the start, resume and stop handlers below, only checks that the task is
     * the followed one and then does nothing.
     */
    @Download.onWait
    void onWait(@NonNull DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
        }
    }

    @Download.onPre
    protected void onPre(@NonNull DownloadTask task) {
        // When the followed task is being prepared, the bar at mPosition is reset so it starts
        // drawing from empty.
        if (task.getKey().equals(mUrl)) {
            ((FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar)).reset();
        }
    }

    @Download.onTaskStart
    void taskStart(@NonNull DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
        }
    }

    /**
     * 更新下载进度
     *
     * @param task 下载任务
     */
    @Download.onTaskRunning
    protected void running(@NonNull DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            // A zero size keeps the bar at 0; otherwise the bar shows Aria's percent for the task.
            if (task.getFileSize() == 0) {
                ((FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar)).setProgress(0);
            } else {
                ((FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar)).setProgress(task.getPercent());
            }

        }
    }

    @Download.onTaskResume
    void taskResume(@NonNull DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
        }
    }

    @Download.onTaskStop
    void taskStop(@NonNull DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
        }
    }

    @Download.onTaskCancel
    void taskCancel(@NonNull DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            // The task and its record are gone, so the next tap calls startDownLoad.
            mTaskId = -1;
            ((FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar)).reset();

        }
    }

    @Download.onTaskFail
    void taskFail(@Nullable DownloadTask task, Exception e) {
        // The task parameter is nullable, so it is checked for null before its key is compared.
        if (task == null || !task.getKey().equals(mUrl)) {
            return;
        }
        ((FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar)).reset();
        StyleableToast.makeText(App.getInstance().getBaseContext(), "下载失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Download.onTaskComplete
    void taskComplete(@NonNull DownloadTask task) {
        // Clearing the id marks that no task is being followed any more, and the bar is pushed to
        // 100.
        if (task.getKey().equals(mUrl)) {
            mTaskId = -1;
            ((FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar)).setProgress(100);
        }
    }


    //开始下载
    private void startDownLoad() {
        // Builds a GET download from mUrl to mFilePath, ignoring an occupied path and the
        // permission check. The id that create returns becomes mTaskId. mUrl and mFilePath must be
        // set before this is called.
        HttpOption option = new HttpOption();
        option.setRequestType(RequestEnum.GET);
        mTaskId = Aria.download(this)
                .load(mUrl)     //读取下载地址
                .ignoreFilePathOccupy()//忽略路径占用
                .setFilePath(mFilePath)//设置文件保存的完整路径
                .option(option)//请求参数（GET请求）
                .ignoreCheckPermissions()
                .create();   //创建并启动下载
    }

    /**
     * Both paths are made canonical, and the separator is appended so that a sibling folder
     * sharing the prefix does not match: file /a/mx/f starts with /a/m but not with /a/m/. An
     * IOException is treated as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }


}
