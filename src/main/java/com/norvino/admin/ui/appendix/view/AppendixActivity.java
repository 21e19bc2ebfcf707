/*
 * Shows one local file inside a single screen, choosing a viewer from the integer type and the
 * path passed in the starting intent. initView reads both extras, hides every viewer container and
 * calls loadFile, which shows the matching container and starts the text reader, a Glide image
 * load, the PDF view or the document reader. Text files are first re-encoded on a background
 * AsyncTask into a temp.txt beside the source, which the text reader then opens and onDestroy
 * deletes. When a built-in viewer fails, or the title bar's right button is pressed,
 * showFileInIntent hands the file to another installed app through an ACTION_VIEW intent. The
 * permit flag, set from the write-permission check and its result callback, is read only on the
 * text path.
 */
package com.norvino.admin.ui.appendix.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bifan.txtreaderlib.bean.TxtMsg;
import com.bifan.txtreaderlib.interfaces.ILoadListener;
import com.bifan.txtreaderlib.interfaces.IPageChangeListener;
import com.bifan.txtreaderlib.main.TxtConfig;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.hjq.bar.OnTitleBarListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.norvino.admin.R;
import com.norvino.admin.databinding.ActivityAppendixBinding;
import com.norvino.admin.ui.appendix.viewmodel.AppendixViewModel;
import com.norvino.admin.ui.base.BaseActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * 文件打开界面
 */
public class AppendixActivity extends BaseActivity<AppendixViewModel, ActivityAppendixBinding> {
    @Override
    protected int onCreate() {
        return R.layout.activity_appendix;
    }
    /**
     * Type code from the intent extra key_file_type; each value from 0 to 11 selects a viewer in
     * loadFile and a MIME type in showFileInIntent, and a missing extra falls back to 0, the text
     * reader.
     */
    private int fileType = 0;
    /**
     * Path of the file shown; its parent directory also holds temp.txt.
     */
    private String filePath;
    /**
     * True once write access to external storage is granted; loadTextFile does nothing while it is
     * false.
     */
    private boolean permit = false;

    @Override
    protected void handlerSavedInstanceState(@Nullable Bundle savedInstanceState) {
        //解决fragmentactivity保存状态 fragment重影 的问题
        if (null != savedInstanceState) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    @NonNull
    @Override
    protected AppendixViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AppendixViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object errorMsg) {
        StyleableToast.makeText(this, errorMsg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reading progress is saved before the temp.txt the reader opened is deleted below.
        dataBinding.includeTxt.txtReaderView.saveCurrentProgress();
        // If filePath is null, new File(null) throws NullPointerException, which is caught so
        // teardown still reaches the document reader's stop call.
        try {
            //删除缓存txt文件
            new File(new File(filePath).getParent() + File.separator + "temp.txt").delete();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataBinding.documentReaderView != null) {
            dataBinding.documentReaderView.stop();
        }
    }

    @Override
    protected void initView() {
        fileType = getIntent().getIntExtra("key_file_type", 0);
        filePath = getIntent().getStringExtra("key_file_path");
        // All four viewer containers start hidden so that only the one loadFile picks becomes
        // visible.
        dataBinding.includeTxt.rlText.setVisibility(View.GONE);
        dataBinding.includePic.rlPicBottom.setVisibility(View.GONE);
        dataBinding.documentReaderView.setVisibility(View.GONE);
        dataBinding.pdfView.setVisibility(View.GONE);
        // CheckPermission asks for the permission when it is missing and returns false at once;
        // the answer arrives later in onRequestPermissionsResult, which calls loadFile again.
        if (CheckPermission()) {
            permit = true;
        } else {
            permit = false;
        }
        // Runs even without permission; for type 0 loadTextFile then does nothing until the grant
        // callback reloads.
        loadFile();
        dataBinding.statusBarView.setLayoutParams(setStatusBar(this));
        dataBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                mSwipeBackHelper.backward();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The right title button opens the file in an external app, whatever viewer is
                // showing.
                showFileInIntent();
            }
        });
    }

    /**
     * 加载文件类型
     */
    private void loadFile() {
        // Types 1, 2 and 4 share the plain image view and type 3 the zoomable one; 6 to 11 all go
        // to the document reader. A code outside 0 to 11 leaves every container hidden.
        if (fileType == 0) {//txt
            showReaderView();
            loadTextFile(filePath);
        } else if (fileType == 1) {//jpeg
            showPngImageView();
            showStaticPicture();
        } else if (fileType == 2) {//jpg
            showPngImageView();
            showStaticPicture();
        } else if (fileType == 3) {//gif
            showNonePngImageView();
            showDynamicPicture();
        } else if (fileType == 4) {//png
            showPngImageView();
            showStaticPicture();
        } else if (fileType == 5) {//pdf
            showPdf(filePath);
        } else if (fileType == 6) {//xls
            showDoc(filePath);
        } else if (fileType == 7) {//xlsx
            showDoc(filePath);
        } else if (fileType == 8) {//doc
            showDoc(filePath);
        } else if (fileType == 9) {//docx
            showDoc(filePath);
        } else if (fileType == 10) {//ppt
            showDoc(filePath);
        } else if (fileType == 11) {//pptx
            showDoc(filePath);
        }
    }

    /**
     * 显示pdf
     *
     * @param filePath 文件路径
     */
    private void showPdf(@NonNull String filePath) {
        // The dialog shown here is dismissed by the load-complete or the error callback below.
        showDialog("正在打开...");
        dataBinding.pdfView.setVisibility(View.VISIBLE);
        File file = new File(filePath);
        if (file.exists()) {
            Uri uri;
            // From Android N a content URI from the FileProvider with this authority is used,
            // older versions take a plain file URI; showFileInIntent repeats the same choice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(AppendixActivity.this, "com.norvino.admin.fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            dataBinding.pdfView.fromUri(uri)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            dismissDialog();
                            StyleableToast.makeText(AppendixActivity.this, "打开成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(@NonNull Throwable t) {
                            dismissDialog();
                            StyleableToast.makeText(AppendixActivity.this, t.getMessage(), Toast.LENGTH_SHORT, R.style.error_toast).show();
                            // After a failed render the file is offered to an external app
                            // instead.
                            showFileInIntent();
                        }
                    })
                    .swipeHorizontal(false)
                    .enableAnnotationRendering(true)
                    .enableAntialiasing(true)
                    .spacing(0)
                    .load();
        } else {
            StyleableToast.makeText(AppendixActivity.this, "文件不存在", Toast.LENGTH_SHORT, R.style.error_toast).show();
        }
    }

    /**
     * 显示文件动态图片
     */
    private void showDynamicPicture() {
        try {
            showNonePngImageView();
            showDynamicPicture(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            // Only exceptions thrown while starting the load land here; Glide loads asynchronously
            // and reports load failures through its own callbacks.
            showFileInIntent();
        }
    }

    /**
     * 显示文件静态图片
     */
    private void showStaticPicture() {
        try {
            showStaticPicture(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            showFileInIntent();
        }
    }

    /**
     * 显示动态图片
     *
     * @param filePath 文件路径
     */
    private void showDynamicPicture(String filePath) {
        //兼容静态图片加载
        Glide.with(this).load(filePath)
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks leaves Glide to set the loaded drawable
                    // or its failure result on siv itself.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(dataBinding.includePic.siv);
    }

    /**
     * 显示静态图片
     *
     * @param filePath 文件路径
     */
    private void showStaticPicture(@NonNull String filePath) {
        // The path is wrapped in a file URI; if loading fails, the placeholder image is shown in
        // iv instead.
        Glide.with(mContext)
                .load(Uri.fromFile(new File(filePath)))
                .error(R.mipmap.bg_pic_place)
                .into(dataBinding.includePic.iv);
    }

    /**
     * 非png图片
     */
    private void showNonePngImageView() {
        // Shows the zoomable siv, used for GIFs, and hides iv; showPngImageView below is its
        // mirror for the other image types.
        dataBinding.includePic.rlPicBottom.setVisibility(View.VISIBLE);
        dataBinding.includePic.siv.setVisibility(View.VISIBLE);
        dataBinding.includePic.iv.setVisibility(View.GONE);
        dataBinding.includePic.siv.setZoomEnabled(true);
    }

    private void showPngImageView() {
        dataBinding.includePic.rlPicBottom.setVisibility(View.VISIBLE);
        dataBinding.includePic.iv.setVisibility(View.VISIBLE);
        dataBinding.includePic.siv.setVisibility(View.GONE);
    }

    private void showReaderView() {
        dataBinding.includeTxt.rlText.setVisibility(View.VISIBLE);
        dataBinding.includeTxt.txtReaderView.setTextDirection(3);
    }

    /**
     * 显示文档
     *
     * @param FileName 文件路径
     */
    private void showDoc(String FileName) {
        try {
            // Any exception thrown by show falls back to an external app.
            dataBinding.documentReaderView.setVisibility(View.VISIBLE);
            dataBinding.documentReaderView.show(FileName);
        } catch (Exception e) {
            showFileInIntent();
            e.printStackTrace();
        }
    }

    /**
     * 打开本地的intent
     */
    private void showFileInIntent() {
        // Read and write grants let the receiving app open the content URI built below.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(AppendixActivity.this, "com.norvino.admin.fileProvider", new File(filePath));
        } else {
            uri = Uri.fromFile(new File(filePath));
        }
        // Types 7, 9 and 11 reuse the MIME types of 6, 8 and 10; a code outside 0 to 11 sets
        // neither data nor type.
        if (fileType == 0) {
            intent.setDataAndType(uri, "text/plain");
        } else if (fileType == 1) {
            intent.setDataAndType(uri, "image/jpeg");
        } else if (fileType == 2) {
            intent.setDataAndType(uri, "image/jpeg");
        } else if (fileType == 3) {
            intent.setDataAndType(uri, "image/gif");
        } else if (fileType == 4) {
            intent.setDataAndType(uri, "image/png");
        } else if (fileType == 5) {
            intent.setDataAndType(uri, "application/pdf");
        } else if (fileType == 6) {
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (fileType == 7) {
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (fileType == 8) {
            intent.setDataAndType(uri, "application/vnd.ms-word");
        } else if (fileType == 9) {
            intent.setDataAndType(uri, "application/vnd.ms-word");
        } else if (fileType == 10) {
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        } else if (fileType == 11) {
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        }
        // When no installed app handles the intent, ActivityNotFoundException is caught and a hint
        // to install a document app is shown; any other failure shows the same hint.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            StyleableToast.makeText(this, "请安装wps，再重新尝试", Toast.LENGTH_SHORT, R.style.error_toast).show();
            e.printStackTrace();
        } catch (Exception e) {
            StyleableToast.makeText(this, "请安装wps，再重新尝试", Toast.LENGTH_SHORT, R.style.error_toast).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        dataBinding.setModel(this);
    }

    /**
     * 检测是否获得读写的权限
     */
    private Boolean CheckPermission() {
        // Request code 1 must match the check in onRequestPermissionsResult.
        int REQUEST_EXTERNAL_STORAGE = 1;
        String[] PERMISSIONS_STORAGE = {
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        //检测是否有写的权限
        int permission = ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }


    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On a grant loadFile runs again, so the text path skipped while permit was false now
        // loads; other request codes go to the base class.
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permit = true;
                loadFile();
            } else {
                StyleableToast.makeText(this, "请给应用授权", Toast.LENGTH_SHORT, R.style.error_toast).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Single black text color passed to the reader's setStyle once a text file loads.
     */
    private final int[] styleTextColors = {Color.parseColor("#000000")};

    /**
     * 加载文件到内置 txt
     *
     * @param filePath 文件路径
     */
    private void loadTextFile(@NonNull String filePath) {
        if (permit) {
            // Horizontal paging is stored in the reader's config before any load.
            TxtConfig.saveIsOnVerticalPageMode(this, false);
            // The file is checked here before the background task starts; the task reads the
            // filePath field itself, as execute passes no arguments.
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                dataBinding.includeTxt.txtTitle.setText(new File(filePath).getName());
                new CreateTempTxtTask().execute();
            } else {
                StyleableToast.makeText(this, "文件不存在", Toast.LENGTH_SHORT, R.style.error_toast).show();
            }
        }
    }

    /**
     * 生成独立txt文本
     */
    class CreateTempTxtTask extends AsyncTask<String, Integer, String> {
        /**
         * Converts the source text into temp.txt off the main thread; onPreExecute shows the
         * dialog on the main thread before doInBackground starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog("正在打开...");
        }

        @NonNull
        @Override
        protected String doInBackground(String... strings) {
            // The returned empty string carries nothing; onPostExecute rebuilds the temp path from
            // filePath.
            convertCodeAndGetText(filePath);
            return "";
        }

        @Override
        protected void onCancelled() {
            // onPostExecute does not run for a cancelled task, so the dialog is dismissed here as
            // well.
            super.onCancelled();
            dismissDialog();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dismissDialog();
            // Same path convertCodeAndGetText writes and onDestroy deletes.
            String temp = new File(filePath).getParent() + File.separator + "temp.txt";
            dataBinding.includeTxt.txtReaderView.loadTxtFile(temp, new ILoadListener() {
                @Override
                public void onSuccess() {
                    LogUtils.e("成功");
                    // Text size, colors and translate paging are applied only after a successful
                    // load.
                    dataBinding.includeTxt.txtReaderView.setTextSize(38);
                    dataBinding.includeTxt.txtReaderView.setStyle(ContextCompat.getColor(AppendixActivity.this,
                            R.color.bg_background), styleTextColors[0]);
                    // 设置翻页模式为滑动
                    dataBinding.includeTxt.txtReaderView.setPageSwitchByTranslate();
                }

                @Override
                public void onFail(final TxtMsg txtMsg) {
                    // The reader reports a failure from its loading thread; the toast and the
                    // external viewer are shown from the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StyleableToast.makeText(AppendixActivity.this, "打开失败" + txtMsg, Toast.LENGTH_SHORT, R.style.error_toast).show();
                            showFileInIntent();
                        }
                    });
                }

                @Override
                public void onMessage(String message) {
                    LogUtils.e("loading" + message);
                }
            });
            dataBinding.includeTxt.txtReaderView.setPageChangeListener(new IPageChangeListener() {
                @Override
                public void onCurrentPage(float progress) {
                    // Progress from 0 to 1 is scaled to tenths of a percent and truncated, e.g.
                    // 0.4567 gives 456.
                    int iProgress = (int) (progress * 1000);
                    int page = dataBinding.includeTxt.txtReaderView.getTxtReaderContext().getPageData()
                            .MidPage().CurrentIndex();
                    // Values above 995 show 100% so the last page reads as complete; otherwise 456
                    // is divided by 10 and shown as 45.6%, while 0.997 gives 997 and 100%.
                    if (iProgress > 995) {
                        dataBinding.includeTxt.textProgress.setText("100%");
                    } else {
                        dataBinding.includeTxt.textProgress.setText((float) iProgress / 10 + "%");
                    }
                }
            });
        }
    }

    /**
     * Re-encodes the text file at Path into temp.txt beside filePath: it picks the source charset
     * from the leading byte-order mark, falling back to GBK, reads every line and writes the whole
     * text in the charset named unicode. Returns true only once the text was written; failures are
     * logged and give false.
     */
    private boolean convertCodeAndGetText(@NonNull String Path) {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        try {
            File file = new File(Path);
            FileInputStream fis = new FileInputStream(file);

            BufferedInputStream bis = new BufferedInputStream(fis);
            // The mark lets reset rewind after the peek, so the reader decodes from the first
            // byte, mark bytes included.
            bis.mark(4);
            byte[] first3bytes = new byte[3];
            bis.read(first3bytes);//找到文档的前三个字节并自动判断文档类型。
            bis.reset();
            if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB
                    && first3bytes[2] == (byte) 0xBF) {//utf-8
                reader = new BufferedReader(new InputStreamReader(bis, "utf-8"));
            } else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFE) {
                reader = new BufferedReader(new InputStreamReader(bis, "unicode"));
            } else if (first3bytes[0] == (byte) 0xFE && first3bytes[1] == (byte) 0xFF) {
                reader = new BufferedReader(new InputStreamReader(bis, "utf-16be"));
            } else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFF) {
                reader = new BufferedReader(new InputStreamReader(bis, "utf-16le"));
            } else {
                reader = new BufferedReader(new InputStreamReader(bis, "GBK"));
            }
            // readLine drops each line ending and the loop appends \n, so CRLF or CR endings
            // become LF and non-empty text always ends with a newline, while an empty file yields
            // an empty string.
            String str = reader.readLine();
            File sourceTxt = new File(filePath);
            StringBuilder sb = new StringBuilder();
            while (str != null) {
                sb.append(str).append("\n");
                str = reader.readLine();
            }
            if (file.exists()) {
                // The temp file sits in the source's directory, so writing it needs write access
                // there.
                String cFile = sourceTxt.getParent() + File.separator + "temp.txt";
                // Anything already in temp.txt beside the source, such as a copy left when the
                // app was closed before onDestroy deleted it, is replaced.
                FileOutputStream fos = new FileOutputStream(cFile);
                OutputStreamWriter out = new OutputStreamWriter(fos, "unicode");
                writer = new BufferedWriter(out);
                writer.write(sb.toString());
                reader.close();
                return true;
            }
            reader.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            // The writer is flushed and closed here, also after the early return true, which is
            // what pushes the buffered text into temp.txt.
            try {
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
