/*
 * Builds the form for a new stock-in quality inspection. The user picks a vehicle on another
 * screen, enters an inspector name and a conclusion, chooses pass or fail, and attaches up to
 * three photos. Each photo from the album or camera is compressed to a timestamped file, shown at
 * once as a tile, and uploaded through the view model. Observers registered in initData fill in
 * tile ids and picIdList from the upload, delete and save answers. doCommit joins those ids into
 * the request. The vehicle choice and photo previews travel over EventBus, which is registered in
 * onCreate and released in onDestroy.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.muddzdev.styleabletoast.StyleableToast;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.sl.utakephoto.compress.CompressConfig;
import com.sl.utakephoto.crop.CropOptions;
import com.sl.utakephoto.exception.TakeException;
import com.sl.utakephoto.manager.ITakePhotoResult;
import com.sl.utakephoto.manager.UTakePhoto;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentQualityInspecitonNewBinding;
import com.norvino.admin.utils.custom_ui.DisScrollableGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Fits into BaseLazyFragment through overridden hooks: onCreate gives the layout, initView sets up
 * the grid and fonts, initData fills the picker and registers observers, and initViewModel
 * supplies the view model.
 */
public class QualityInspectionNewFragment extends BaseLazyFragment<QualityInspectionNewViewModel, FragmentQualityInspecitonNewBinding> {

    /**
     * Picker labels, pass then fail. A label's index becomes the status code sent on commit, so
     * reordering the labels changes what is saved.
     */
    @NonNull
    private ArrayList<String> statusList = new ArrayList<>();
    private QualityInspectionNewAdapter adapter;
    @NonNull
    private List<QualityInspectionNewListBean> list = new ArrayList<>();
    /**
     * Non-null only while a loading dialog is up; dismissDialog sets it back to null.
     */
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Holds the latest delete confirmation; each delete tap builds a new dialog.
     */
    private QMUIDialog mDisAgressDialog;

    //-------------------------------------------------------保存参数-------------------------------
    private String id;//车辆id
    /**
     * Index of the chosen picker option as a string, "0" or "1". It is null until the user picks
     * and is sent as is.
     */
    private String status;
    //-------------------------------------------------------保存参数-------------------------------
    @NonNull
    private List<String> picIdList = new ArrayList<>();
    /**
     * delId and delPosition carry the tile being deleted from the confirm tap to the delete
     * observer. Confirming a second delete before the first answer overwrites them.
     */
    private String delId;
    private int delPosition;

    @Override
    protected int onCreate() {
        // Paired with the unregister in onDestroy. Without it the bus would keep a reference to
        // the destroyed fragment and keep calling onDataEvent.
        EventBus.getDefault().register(this);
        return R.layout.fragment_quality_inspeciton_new;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it writes to a view. Only the vehicle-chosen message is
     * handled, and its first data element is cast to the list row type, so a sender must put that
     * type there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEvent(@NonNull MessageEvent event) {

        if ( event.msgType==MessageEvent.TYPE_STOCK_IN_QUALITY_INSPECTION_CHOOSE_BACK_FILTER) {

            StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean  bean=(StoreInQualityInspectionListBeanResponse.ContentBean.RowsBean)event.data[0];
            //设置车牌和id
            dataBinding.tvChooseInspectCar.setText(bean.getDriverPlateNo());
            // Kept for doCommit as the request's object id. The plate text set above is what
            // doCommit validates and sends as the plate.
            id=bean.getId();


        }
    }

    @Override
    protected void initView() {


        // Adds an overscroll bounce effect to sv.
        OverScrollDecoratorHelper.setUpOverScroll(dataBinding.sv);

        // Starts the grid with only the ADD tile, so list is never empty and size-1 points at it.
        QualityInspectionNewListBean listBean=new QualityInspectionNewListBean(QualityInspectionNewListBean.ADD);
        list.add(listBean);

        adapter = new QualityInspectionNewAdapter(list);

        // Three tiles per row, with scrolling switched off so the grid does not scroll on its own.
        DisScrollableGridLayoutManager layoutManager = new DisScrollableGridLayoutManager(getActivity(), 3);
        layoutManager.setScrollEnabled(false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(adapter);

        //子item点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The child view ids tell apart the add button, a photo's delete button and the
                // photo itself.
                switch (view.getId()) {
                    case R.id.iv_add:
                        showBottomMenu();

                        break;
                    case R.id.iv_del:
                        // The confirmation cannot be closed by back or outside taps, so the user
                        // must pick cancel or confirm.
                        mDisAgressDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTitle("是否删除？")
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
                                        // Any exception here, including the one thrown for a
                                        // missing id, ends in the same not-yet-uploaded toast and
                                        // leaves the tile in place.
                                        try {
                                            // The tile holds the id of its own upload. A tile
                                            // still uploading has none, so no delete request is
                                            // sent.
                                            delId=((QualityInspectionNewListBean) adapter.getItem(position)).getPicId();
                                            delPosition=position;

                                            if (delId == null) {
                                                throw new IllegalStateException("upload not answered");
                                            }
                                            // Only sends the request. The tile and its id leave
                                            // list and picIdList in the delete observer, once the
                                            // server answers 200.
                                            viewModel.deletePic(delId);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            StyleableToast.makeText(App.getInstance().getBaseContext(), "图片尚未上传完成", Toast.LENGTH_SHORT, R.style.error_toast).show();

                                      }
                                    }
                                })
                                .show();
                        break;
                    // The preview is handed off over EventBus with the tile's local file path, for
                    // whichever subscriber listens for that type.
                    case R.id.iv_pic:
                        //图片预览
                        QualityInspectionNewListBean bean=(QualityInspectionNewListBean) adapter.getItem(position);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_NEW_SHOW_PIC,bean.getPicPath()));
                        break;

                }

            }
        });

        // Loads the bundled font asset once and applies it to the labels and the two picker
        // fields.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OPPOSans-R.ttf");

        dataBinding.tv01.setTypeface(font);
        dataBinding.tv02.setTypeface(font);
        dataBinding.tv03.setTypeface(font);
        dataBinding.tv04.setTypeface(font);
        dataBinding.tv05.setTypeface(font);

        dataBinding.tvChooseInspectCar.setTypeface(font);
        dataBinding.tvInspectionStatus.setTypeface(font);
    }

    /**
     * Offers the album (tag 0) or the camera (tag 1). Each pick writes a compressed copy to a
     * fresh timestamped file, adds a tile for it and uploads it.
     */
    private void showBottomMenu() {
        new QMUIBottomSheet.BottomGridSheetBuilder(getActivity())
                .addItem(R.mipmap.bg_new_album, "相册", 0, 0)
                .addItem(R.mipmap.bg_new_camera, "拍摄", 1, 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(@NonNull QMUIBottomSheet dialog, @NonNull View itemView) {
                        dialog.dismiss();
                        // The tag is the third argument given to addItem, so the cases 0 and 1
                        // below match the album and camera entries.
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 0:

                                Toast.makeText(getActivity(), "相册", Toast.LENGTH_SHORT).show();

                                // Chosen before the picker opens; the compress config writes its
                                // output here. This path, not the returned uri, is what the tile
                                // shows and what is uploaded.
                                File picFIle = getPicName();

                                CropOptions options = new CropOptions.Builder()
                                        .setWithOwnCrop(1)
                                        .create();

                                UTakePhoto.with(getActivity()).openAlbum()
                                        .setCrop(options)
                                        .setCompressConfig(new CompressConfig.Builder().setTargetUri(Uri.fromFile(picFIle)).setLeastCompressSize(50).create())
                                        .build(new ITakePhotoResult() {
                                            @Override
                                            public void takeSuccess(@NonNull List<Uri> resultUris) {

                                                // The returned uri is opened only to check that it
                                                // can be read. On an IOException nothing is added or
                                                // uploaded.
                                                if (resultUris.get(0) != null) {
                                                    try {
                                                        ParcelFileDescriptor parcelFileDescriptor = getActivity().getContentResolver().openFileDescriptor(resultUris.get(0), "r");
                                                        if (parcelFileDescriptor != null) {
                                                            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                                                            //设置UI
                                                            if (list.size() == 3) {
                                                                list.get(2).setHiddenAdd(true);
                                                            }

                                                            QualityInspectionNewListBean picBean = new QualityInspectionNewListBean(QualityInspectionNewListBean.IMG);
                                                            picBean.setPicPath(picFIle.getPath());
                                                            // Inserting before the last element keeps the ADD
                                                            // tile at the end. The grid redraws when the upload
                                                            // observer calls notifyDataSetChanged.
                                                            list.add(list.size()-1,picBean);


                                                            //上传云端
                                                            viewModel.savePicUpload(picFIle);
                                                            parcelFileDescriptor.close();

                                                        }
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            // A failed or cancelled pick changes nothing.
                                            @Override
                                            public void takeFailure(TakeException exception) {

                                            }

                                            @Override
                                            public void takeCancel() {

                                            }
                                        });
                                break;
                            case 1:
                                Toast.makeText(getActivity(), "拍摄", Toast.LENGTH_SHORT).show();
                                File picFIleCamera = getPicName();

                                // Camera shots are cropped to a 1080:1920 aspect, which is 9:16
                                // portrait; album picks set no aspect.
                                CropOptions optionsCamera = new CropOptions.Builder()
                                        .setAspectX(1080)
                                        .setAspectY(1920)
                                        .setWithOwnCrop(1)
                                        .create();

                                UTakePhoto.with(getActivity()).openCamera()
                                        .setCrop(optionsCamera)
                                        .setCompressConfig(new CompressConfig.Builder().setTargetUri(Uri.fromFile(picFIleCamera)).setLeastCompressSize(50).create())
                                        .build(new ITakePhotoResult() {
                                            @Override
                                            public void takeSuccess(@NonNull List<Uri> resultUris) {

                                                if (resultUris.get(0) != null) {
                                                    try {
                                                        ParcelFileDescriptor parcelFileDescriptor = getActivity().getContentResolver().openFileDescriptor(resultUris.get(0), "r");
                                                        if (parcelFileDescriptor != null) {
                                                            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                                                            //设置UI
                                                            if (list.size() == 3) {
                                                                list.get(2).setHiddenAdd(true);
                                                            }

                                                            QualityInspectionNewListBean picBean = new QualityInspectionNewListBean(QualityInspectionNewListBean.IMG);
                                                            picBean.setPicPath(picFIleCamera.getPath());
                                                            list.add(list.size()-1,picBean);


                                                            //上传云端
                                                            viewModel.savePicUpload(picFIleCamera);
                                                            parcelFileDescriptor.close();

                                                        }
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void takeFailure(TakeException exception) {

                                            }

                                            @Override
                                            public void takeCancel() {

                                            }
                                        });

                                break;


                        }


                    }
                })
                .build()
                .show();
    }

    @Override
    protected void initData() {
        // Gives the layout binding this fragment as its model variable, which is how layout
        // attributes can reach the public do* handlers.
        dataBinding.setModel(this);

        // Index 0 is pass and index 1 is fail, matching the status codes that ShowBankName stores.
        statusList.add("通过");
        statusList.add("不通过");

        //观察功能
        viewModel.getBean().observe(this, new Observer<SavePicResponBean>() {
            @Override
            public void onChanged(@NonNull SavePicResponBean bean) {
                // The answer belongs to the first tile of its file that has no id yet, whatever
                // order the answers arrive in.
                QualityInspectionNewListBean tile = null;
                for (QualityInspectionNewListBean b : list) {
                    if (tile == null && b.getPicId() == null && b.getPicPath() != null && b.getPicPath().equals(bean.getPicPath())) {
                        tile = b;
                    }
                }
                // An answer that matches no unanswered tile is dropped, so picIdList never gains
                // an id without a tile.
                if (tile == null) {
                    return;
                }
                if (bean.getStatus()==200) {
                    // Ids are appended in the order responses arrive; the commit joins them in
                    // that order.
                    tile.setPicId(bean.getContent().getId());
                    picIdList.add(bean.getContent().getId());
                    adapter.notifyDataSetChanged();

                } else {
                    // A failed upload takes its tile away, so no tile stands without an id.
                    list.remove(tile);
                    // Removing a photo frees a slot, so the ADD tile, still last, is shown again
                    // even if the cap had hidden it.
                    list.get(list.size() - 1).setHiddenAdd(false);
                    adapter.notifyDataSetChanged();
                }

            }
        });

        // A 200 save answer shows a success toast and posts a data-less event; other statuses show
        // nothing here.
        viewModel.getmSaveBean().observe(this, new Observer<QualityInspectionResponsBean>() {
            @Override
            public void onChanged(@NonNull QualityInspectionResponsBean bean) {
                if (bean.getStatus()==200) {

                    StyleableToast.makeText(getActivity(),"保存成功", Toast.LENGTH_SHORT, R.style.normal_toast).show();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_NEW_SUCCESS));
                }
            }
        });

        viewModel.getmDelBean().observe(this, new Observer<QualityInspectionResponsBean>() {
            @Override
            public void onChanged(@NonNull QualityInspectionResponsBean bean) {
                if (bean.getStatus()==200) {

                    // remove(Object) drops the first matching id, while delPosition is the
                    // position captured at the confirm tap. The list must not change between that
                    // tap and this answer, or a different tile is removed.
                    picIdList.remove(delId);
                    list.remove(delPosition);
                    list.get(list.size() - 1).setHiddenAdd(false);
                    adapter.notifyDataSetChanged();

                }
            }
        });

    }

    /**
     * Shows a single-level pass/fail picker. Only options1 is used; options2 and options3 are
     * ignored.
     */
    private void ShowBankName() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                status = options1 + "";
                // Example: picking the second row gives options1 = 1, so status becomes "1" and
                // the field shows 不通过.
                dataBinding.tvInspectionStatus.setText(statusList.get(options1));

            }
        }).build();

        pvOptions.setPicker(statusList, null, null);
        pvOptions.show();
    }

    @Override
    protected void showDialog(String msg) {
        // Reuses a dialog that is still up and only changes its text, so repeated calls never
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so the next showDialog builds a fresh dialog.
            loadingDialog = null;
        }
    }

    @NonNull
    @Override
    protected QualityInspectionNewViewModel initViewModel() {
        // A view model scoped to this fragment, whose LiveData feeds the observers in initData.
        return ViewModelProviders.of(this).get(QualityInspectionNewViewModel.class);
    }

    @Override
    protected void showError(@NonNull Object msg) {
        // Shows msg's toString() as an error toast through App's base context.
        StyleableToast.makeText(App.getInstance().getBaseContext(), msg.toString(), Toast.LENGTH_SHORT, R.style.error_toast).show();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    public void doChooseCar(View v) {
        // The chosen vehicle comes back later through onDataEvent, not as a return value.
        QualityInspectionChooseActivity.start(getActivity());

    }

    public void doChooseInspectionStatus(View v) {
        // Hides the keyboard first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(getActivity());
        ShowBankName();
    }

    public void doCommit(View v) {

        // The checks run in screen order and stop at the first failure, each with its own toast.
        // Text equal to 点击选择 counts as no choice.
        if (TextUtils.isEmpty(dataBinding.tvChooseInspectCar.getText().toString().trim()) || dataBinding.tvChooseInspectCar.getText().toString().trim().equals("点击选择")) {
            StyleableToast.makeText(App.getInstance().getBaseContext(), "请选择质检车辆", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }

        if (TextUtils.isEmpty(dataBinding.etInspectionPersonName.getText().toString().trim())) {
            StyleableToast.makeText(App.getInstance().getBaseContext(), "请填写质检员姓名", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }

        if (TextUtils.isEmpty(dataBinding.tvInspectionStatus.getText().toString().trim())||dataBinding.tvInspectionStatus.getText().toString().equals("点击选择")) {
            StyleableToast.makeText(App.getInstance().getBaseContext(), "请选择质检状态", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }

        if (TextUtils.isEmpty(dataBinding.etResult.getText().toString().trim())) {
            StyleableToast.makeText(App.getInstance().getBaseContext(), "请填写质检结论", Toast.LENGTH_SHORT, R.style.error_toast).show();
            return;
        }

        // Joins the ids with commas and no trailing comma: [a, b, c] gives "a,b,c", one id gives
        // "a", and none gives an empty string, so a record can be saved without photos.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < picIdList.size(); i++) {
            if (i == picIdList.size() - 1) {
                sb.append(picIdList.get(i));
            } else {
                sb.append(picIdList.get(i) + ",");
            }
        }

        //参数
        QualityInspectionRequestBean bean=new QualityInspectionRequestBean();

        bean.setDriverPlateNo(dataBinding.tvChooseInspectCar.getText().toString().trim());//车牌

        // id is set only in onDataEvent; the checks above validate the plate text, not id.
        bean.setObjectId(id);

        bean.setOperatorName(dataBinding.etInspectionPersonName.getText().toString().trim());
        // status is the picker index string. The label check above passes once a pick has replaced
        // the placeholder.
        bean.setStatus(status);
        bean.setResult(dataBinding.etResult.getText().toString().trim());
        // The save answer arrives in the mSaveBean observer in initData.
        bean.setAttIds(sb.toString());

        //保存
        viewModel.save(bean);


    }

    /**
     * Names the file by local time to the second, under a fixed folder on external storage. Two
     * picks in the same second get the same path, and the upload observer then matches answers to
     * the earliest tile that has no id.
     */
    @NotNull
    private File getPicName() {
        /**
         *
         * 名称格式:yyyyMMddHHmmss
         */
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String filename = timeStampFormat.format(new Date());
        File rootFile = Environment.getExternalStorageDirectory();
        String picName = "wanduntong/Photo/compress/" + filename + ".jpg";
        return new File(rootFile, picName);
    }
}
