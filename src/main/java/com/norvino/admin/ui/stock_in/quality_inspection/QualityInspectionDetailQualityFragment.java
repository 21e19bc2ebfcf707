/*
 * Shows a quality-inspection detail for the id passed in the arguments and lists its attachments
 * with per-row download progress. lazyLoad asks the view model to fetch; the observer then binds
 * the content, builds the adapter, wires tap handling, and restores each row's progress from
 * Aria's stored records. A bar tap opens a finished file, or stops, resumes or starts its
 * download. Aria callbacks, registered in onCreate and unregistered in onDestroy, touch only the
 * row at mPosition and only when the task key equals mUrl. Because these fields are shared, only
 * the most recently tapped file gets live progress.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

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
import com.azhon.basic.view.LoadingDialog;
import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.muddzdev.styleabletoast.StyleableToast;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentQualityInspectionDetailQualityBinding;
import com.norvino.admin.ui.appendix.view.AppendixActivity;
import com.norvino.admin.utils.FileFormatUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class QualityInspectionDetailQualityFragment extends BaseLazyFragment<QualityInspectionDetailQualityViewModel, FragmentQualityInspectionDetailQualityBinding> {

    /**
     * Id of the current Aria task; set to -1 after a cancel or a completion.
     */
    private long mTaskId = -1;
    /**
     * mUrl is the key that callbacks compare against, and mFilePath is the local target path; both
     * are set by the restore loop and by bar taps.
     */
    private String mUrl, mFilePath;
    private StockInQualityDetailBean.ContentBean bean;
    private QualityInspectionDetailQualityFileAdapter mAdapter;
    private List<StockInQualityDetailBean.ContentBean.AttNameBean> files = new ArrayList<>();

    private boolean isRunning = false;
    /**
     * Adapter position of the row whose progress bar the download callbacks update.
     */
    private int mPosition = 0;

    /**
     * Null whenever no dialog is shown; dismissDialog drops the reference so the next showDialog
     * builds a new one.
     */
    @Nullable
    private LoadingDialog loadingDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_quality_inspection_detail_quality;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Download-annotated methods below receive events; it is paired
        // with unRegister in onDestroy.
        Aria.download(this).register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    @Override
    protected void initView() {
        //设置ScrollView
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);
        //设置字体
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");
        dataBinding.tv01.setTypeface(typeface);
        dataBinding.tv0101.setTypeface(typeface);
        dataBinding.tv02.setTypeface(typeface);
        dataBinding.tvStatus.setTypeface(typeface);
        dataBinding.tv03.setTypeface(typeface);
        dataBinding.tv0303.setTypeface(typeface);
        dataBinding.tv04.setTypeface(typeface);
        dataBinding.tv0404.setTypeface(typeface);
    }

    @Override
    protected void initData() {
        // Exposes this fragment to the layout's data binding as its model.
        dataBinding.setModel(this);
        // Each emitted bean rebuilds the adapter and its click listener from scratch.
        viewModel.getmBean().observe(this, new Observer<StockInQualityDetailBean>() {
            @Override
            public void onChanged(@NonNull StockInQualityDetailBean stockInQualityDetailBean) {
                dataBinding.setBean(stockInQualityDetailBean.getContent());
                bean = stockInQualityDetailBean.getContent();

                // This keeps a direct reference to the bean's list, so the progress flags written
                // below land on the same objects the adapter renders.
                files = bean.getAttName();
                mAdapter = new QualityInspectionDetailQualityFileAdapter(files);
                //设置列表的布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                    // Vertical scrolling is turned off so the list does not scroll on its own
                    // inside the outer scroll view sv.
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                dataBinding.rv.setLayoutManager(layoutManager);
                dataBinding.rv.setAdapter(mAdapter);
                // Binding is required for getViewByPosition, which the tap handler and the
                // callbacks use to reach a row's progress bar.
                mAdapter.bindToRecyclerView(dataBinding.rv);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        FlikerProgressBar flikerBar = (FlikerProgressBar) adapter.getViewByPosition(position, R.id.flikerbar);

                        switch (view.getId()) {
                            case R.id.flikerbar:
                                StockInQualityDetailBean.ContentBean.AttNameBean file = (StockInQualityDetailBean.ContentBean.AttNameBean) adapter.getItem(position);

                                // Backslashes become forward slashes, for example a\b.pdf becomes
                                // a/b.pdf; the delete case and the restore loop normalize the same
                                // way, so record lookups match.
                                mUrl = file.getFilePath().replace("\\", "/");
                                // Uses the wanduntong/Download folder on external storage when it
                                // is mounted, and otherwise the same folder under the app's files
                                // directory.
                                String rootPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                                        Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wanduntong" + File.separator + "Download" :
                                        context.getFilesDir().getAbsolutePath() + File.separator + "wanduntong" + File.separator + "Download";

                                //按月份为路径继续细分
                                Date date = new Date();
                                // Files go into a folder named yyyy-MM for the current date, so a
                                // file fetched in an earlier month is looked up under the current
                                // month's folder.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                String month = sdf.format(date);
                                rootPath = rootPath + File.separator + month;
                                File monthDir = new File(rootPath);
                                if (!monthDir.exists()) {
                                    monthDir.mkdirs();
                                }

                                // A pdf gets a dot and its suffix, for example name report becomes
                                // .../report.pdf; other names are used as they are.
                                if (file.getFileSuffix().endsWith("pdf")) {
                                    mFilePath = rootPath + File.separator + file.getFileName() + "." + file.getFileSuffix();
                                } else {
                                    mFilePath = rootPath + File.separator + file.getFileName();
                                }

                                // Canonical containment check: a file name such as ../x that
                                // resolves outside the month folder makes the tap do nothing.
                                if (!isInsideFolder(rootPath, mFilePath)) {
                                    break;
                                }

                                File fileIsExists = new File(mFilePath);

                                // A finished bar opens the file. Otherwise a tap stops or resumes
                                // the tapped file's stored task when its file exists, or starts a
                                // new download.
                                if (flikerBar.isFinish()) {
                                    Intent intent = new Intent(getActivity(), AppendixActivity.class);
                                    // The viewer activity receives the file type derived from the
                                    // local file, together with its path.
                                    intent.putExtra("key_file_type", FileFormatUtils.getFileType(fileIsExists));
                                    intent.putExtra("key_file_path", mFilePath);
                                    startActivity(intent);
                                } else {
                                    // Both a stored record for the URL and a file at the computed
                                    // path are needed to stop or resume; if either is missing, a
                                    // fresh download starts.
                                    DownloadEntity record = Aria.download(this).getFirstDownloadEntity(mUrl);
                                    // Set before any stop, resume or start, so the callbacks
                                    // update this row.
                                    mPosition = position;
                                    if (record != null && fileIsExists.exists()) {
                                        mTaskId = record.getId();
                                        if (Aria.download(this).load(mTaskId).isRunning()) {
                                            Aria.download(this).load(mTaskId).stop();
                                        } else {
                                            Aria.download(this).load(mTaskId).resume();
                                        }
                                    } else {
                                        startDownLoad();
                                    }

                                }
                                break;
                            case R.id.tv_delete:
                                // Cancels the stored task for this file's URL and resets the bar
                                // even when no record exists; mUrl and mPosition are not changed
                                // here, so taskCancel resets a bar only if this URL is already
                                // mUrl.
                                DownloadEntity task = Aria.download(this).getFirstDownloadEntity(((StockInQualityDetailBean.ContentBean.AttNameBean) adapter.getItem(position)).getFilePath().replace("\\", "/"));
                                if (task != null) {
                                    Aria.download(this).load(task.getId()).cancel(true);
                                }
                                flikerBar.reset();
                                break;
                            default:
                                break;
                        }
                    }
                });

                // Restores each row's progress state from Aria's stored record before the list is
                // refreshed.
                for (int i = 0; i < files.size(); i++) {
                    DownloadEntity entity = Aria.download(context).getFirstDownloadEntity(files.get(i).getFilePath().replace("\\", "/"));

                    // When no record exists, an entity is built only in memory; it is not handed
                    // to Aria here and only supplies values for the checks below.
                    if (entity == null) {
                        String rootPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                                Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wanduntong" + File.separator + "Download" :
                                context.getFilesDir().getAbsolutePath() + File.separator + "wanduntong" + File.separator + "Download";

                        //按月份为路径继续细分
                        Date date = new Date();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                        String month = sdf.format(date);
                        rootPath = rootPath + File.separator + month;

                        File monthDir = new File(rootPath);
                        if (!monthDir.exists()) {
                            monthDir.mkdirs();
                        }
                        // Unlike the tap handler, this path always joins the name and the suffix
                        // with a dot.
                        String fileFullPath = rootPath + File.separator + files.get(i).getFileName() + "." + files.get(i).getFileSuffix();
                        if (!isInsideFolder(rootPath, fileFullPath)) {
                            // Skips the row, leaving its flags as they came from the bean.
                            continue;
                        }
                        entity = new DownloadEntity();
                        entity.setUrl(files.get(i).getFilePath().replace("\\", "/"));
                        File file = new File(fileFullPath);
                        entity.setFilePath(fileFullPath);
                        entity.setFileName(file.getName());
                    }

                    if (entity == null) {
                        return;
                    }
                    mTaskId = entity.getId();

                    if (entity.getState() != 2) {
                        entity.getState();
                    }
                    // A zero file size marks the row as not begun, which also avoids dividing by
                    // zero; otherwise, for example, 250 of 1000 bytes gives 25, and a complete
                    // record gives 100.
                    if (entity.getFileSize() != 0) {
                        files.get(i).setBegin(true);
                        if (entity.isComplete()) {
                            files.get(i).setHasDownload(true);
                        } else {
                            files.get(i).setHasDownload(false);
                        }
                        files.get(i).setFilePosition(entity.isComplete() ? 100 : (int) (entity.getCurrentProgress() * 100 / entity.getFileSize()));

                    } else {
                        files.get(i).setBegin(false);
                        files.get(i).setHasDownload(false);
                        files.get(i).setFilePosition(0);
                    }

                    // After the loop, mUrl, mFilePath and mTaskId hold the last processed file's
                    // values until a tap replaces them.
                    mUrl = entity.getUrl();
                    mFilePath = entity.getFilePath();
                }
                // Rebinds every row with the restored flags.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showDialog(String message) {
        // A dialog that is already visible only has its message changed; a new one is created only
        // while the fragment is attached to an activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    @Override
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void showError(Object errorMsg) {}

    @Override
    protected void lazyLoad() {
        // Requires arguments that contain key_id; the call throws NullPointerException if no
        // arguments were set.
        String keyId = getArguments().getString("key_id");
        viewModel.fetchGetStockOutOrderDetail(keyId);
    }

    @NonNull
    @Override
    protected QualityInspectionDetailQualityViewModel initViewModel() {
        return ViewModelProviders.of(this).get(QualityInspectionDetailQualityViewModel.class);
    }

    /**
     * onWait, taskStart, taskResume and taskStop match the key but take no action.
     */
    @Download.onWait
    void onWait(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {

        }
    }

    @Download.onPre
    protected void onPre(DownloadTask task) {
        // Clears the bar at mPosition just before the tracked download begins.
        if (task.getKey().equals(mUrl)) {
            FlikerProgressBar flikerBar = (FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar);
            flikerBar.reset();
        }
    }

    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {

        }
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            // A size of 0 means the total is unknown, so the bar stays at 0 rather than showing a
            // percentage.
            if (task.getFileSize() == 0) {
                FlikerProgressBar flikerBar = (FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar);
                flikerBar.setProgress(0f);
            } else {
                FlikerProgressBar flikerBar = (FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar);
                flikerBar.setProgress(task.getPercent());
            }
        }
    }

    @Download.onTaskResume
    void taskResume(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {

        }
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {

        }
    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            // Clears the task id and empties the tracked row's bar.
            mTaskId = -1;
            FlikerProgressBar flikerBar = (FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar);
            flikerBar.reset();
        }
    }

    @Download.onTaskFail
    void taskFail(@Nullable DownloadTask task, Exception e) {
        // The task can be null here; the failure toast uses the application's base context rather
        // than the fragment's.
        if (task != null) {
            if (task.getKey().equals(mUrl)) {
                FlikerProgressBar flikerBar = (FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar);
                flikerBar.reset();
                StyleableToast.makeText(App.getInstance().getBaseContext(), "下载失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
            }
        }
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            // Clears the task id and fills the tracked row's bar to 100.
            mTaskId = -1;
            FlikerProgressBar flikerBar = (FlikerProgressBar) mAdapter.getViewByPosition(mPosition, R.id.flikerbar);
            flikerBar.setProgress(100f);
        }
    }

    /**
     * Both paths are made canonical, which resolves .. and links, and the target must start with
     * the base plus a separator; so with folder /a/m, /a/m/../n/f gives false, /a/mx/f gives
     * false, and /a/m/f gives true. An IOException also gives false.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    //开始下载
    private void startDownLoad() {
        // Uses the mUrl and mFilePath set by the tap handler, so those must be assigned first; it
        // issues a GET, relaxes Aria's path-occupied and permission checks, and stores the new
        // task id in mTaskId.
        HttpOption option = new HttpOption();
        option.setRequestType(RequestEnum.GET);
        mTaskId = Aria.download(this)
                .load(mUrl)
                .ignoreFilePathOccupy()
                .setFilePath(mFilePath)
                .option(option)
                .ignoreCheckPermissions()
                .create();
    }
}
