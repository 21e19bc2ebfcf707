/*
 * Runs the three network actions of a quality inspection form and hands each result to its own
 * LiveData: a photo upload goes to getBean, a saved inspection to getmSaveBean and a deleted photo
 * to getmDelBean. Every call raises the inherited loading state with a message, runs the request
 * on an IO thread and handles the reply on the main thread. Each callback lowers the loading state
 * first. A token error posts the session-expiry event and reports the server message through error
 * instead of publishing a bean. Each subscription is registered with addDisposable.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.google.gson.Gson;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class QualityInspectionNewViewModel extends BaseViewModel {
    @NonNull
    protected MutableLiveData<SavePicResponBean> mBean = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<QualityInspectionResponsBean> mSaveBean = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<QualityInspectionResponsBean> mDelBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<SavePicResponBean> getBean() {
        return mBean;
    }

    @NonNull
    public MutableLiveData<QualityInspectionResponsBean> getmSaveBean() {
        return mSaveBean;
    }
    @NonNull
    public MutableLiveData<QualityInspectionResponsBean> getmDelBean() {
        return mDelBean;
    }
    public void savePicUpload(@NonNull File file) {
        showDialog.setValue(true,"上传中...");
        Map<String,RequestBody> params = new HashMap<>();
        // The part key closes the quoted name and adds a filename attribute, so a file photo.png
        // gives the key file";filename="photo.png; the body is labelled image/png whatever the
        // file holds.
        params.put(  "file\";filename=\""+file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

        // Passes the literal string bizType as the first argument.
        addDisposable(Api.getInstance().savePic( "bizType",params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SavePicResponBean>() {
                    @Override
                    public void accept(@NonNull SavePicResponBean bean) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        // A 406 status only lowers the loading state again and falls through, so
                        // the reply is still tagged and published.
                        if (bean.getStatus() == 406) {
                            showDialog.setValue(false);

                        }
                        // Tagging with the local path is what lets observers match the reply to
                        // the photo that was sent.
                        bean.setPicPath(file.getPath());
                        mBean.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        showDialog.setValue(false);
                        // doHttpError turns the exception message into the text sent to error.
                        String message = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                        error.setValue(message);
                        // A failed upload still answers for its file, so its photo tile can go.
                        SavePicResponBean failed = new SavePicResponBean();
                        failed.setPicPath(file.getPath());
                        mBean.setValue(failed);
                    }
                }));
    }
    public void save(QualityInspectionRequestBean requestBean) {
        showDialog.setValue(true,"保存中...");
        Gson gson=new Gson();
        // Gson serializes the whole request bean to JSON, which is sent as the application/json
        // body.
        String requestJsonString = gson.toJson(requestBean);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"),
                requestJsonString
        );
        addDisposable(Api.getInstance().saveQualityInspection(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QualityInspectionResponsBean>() {
                    @Override
                    public void accept(@NonNull QualityInspectionResponsBean bean) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        // Published only for a reply without a token error; network failures reach
                        // error alone and leave mSaveBean unchanged.
                        mSaveBean.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        showDialog.setValue(false);
                        String message = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                        error.setValue(message);
                    }
                }));

    }

    public void deletePic(String affixId) {
        showDialog.setValue(true,"删除中...");;
        addDisposable(Api.getInstance().deletePic(affixId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QualityInspectionResponsBean>() {
                    @Override
                    public void accept(@NonNull QualityInspectionResponsBean bean) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        // As with save, a failed delete sets only error, so observers of mDelBean
                        // hear only of replies the server actually sent.
                        mDelBean.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        showDialog.setValue(false);
                        String message = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                        error.setValue(message);
                    }
                }));
    }
}
