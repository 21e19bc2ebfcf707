/*
 * Changes a user's password and reports a logout for this device, each result published to its own
 * LiveData. changePwd uses RxJava and checks two kinds of status in order before filling mData.
 * doLogout builds an AppInfoRequest, sends it as JSON through a Retrofit Call and fills
 * mAppLogout. Both set the inherited showDialog with a message and clear it on every outcome. Both
 * route failures to error and post TYPE_TOKEN_BE_OVERDUE on the default EventBus when doTokenError
 * flags the status.
 */
package com.norvino.admin.ui.other.viewmodel;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.muddzdev.styleabletoast.StyleableToast;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.login.model.AppInfoBean;
import com.norvino.admin.ui.login.model.AppInfoRequest;
import com.norvino.admin.ui.other.model.ChangePwdResponBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的设置
 *
 */
public class ChangePwdViewModel extends BaseViewModel {


    /**
     * Set only when the logout reply has a body and is not flagged by doTokenError.
     */
    @NonNull
    protected MutableLiveData<AppInfoBean> mAppLogout = new MutableLiveData<>();

    /**
     * Set only when the reply passes both the token check and the doNetError check.
     */
    @NonNull
    protected MutableLiveData<ChangePwdResponBean> mData = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<AppInfoBean> getmAppLogout() {
        return mAppLogout;
    }

    @NonNull
    public MutableLiveData<ChangePwdResponBean> getmData() {
        return mData;
    }

    /**
     * The three strings go straight to Api.changePwd; psw and repsw are not compared here.
     */
    public void changePwd(String id, String psw, String repsw) {
        showDialog.setValue(true, "修改中...");
        addDisposable(Api.getInstance().changePwd(id, psw, repsw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChangePwdResponBean>() {
                    @Override
                    public void accept(@NonNull ChangePwdResponBean bean) throws Exception {
                        showDialog.setValue(false);
                        // The token check runs first, so a status both checks would flag takes the
                        // token path and reports getMessage.
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        // Statuses flagged by doNetError report getErrmsg rather than getMessage
                        // and leave mData unchanged.
                        if (HttpsRequestCodeUtils.doNetError(bean.getStatus()))
                        {
                            error.setValue(bean.getErrmsg());
                            return;
                        }
                        mData.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                }));
    }


    /**
     * userId is sent as username and deviceToken as devid. The request's deviceToken field is
     * taken from the "device_token" value in SPUtils' default store.
     */
    public void doLogout(String userId, String deviceToken, String deviceName, String deviceSerial) {
        showDialog.setValue(true, "登出中...");

        AppInfoRequest request = new AppInfoRequest();

        request.setLoginStatus("0");
        request.setUsername(userId);
        String deviceid = SPUtils.getInstance().getString("device_token");
        request.setDeviceToken(deviceid);
        request.setUsername(userId);
        request.setDevid(deviceToken);
        request.setManufacturer(deviceName);
        request.setDeviceSerial(deviceSerial);
        Gson gson = new Gson();
        String json = gson.toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);

        // Retrofit's enqueue runs the call off the main thread and on Android delivers callbacks
        // on the main thread, so setValue is allowed in them.
        Api.getInstance().commitAppInfo(requestBody).enqueue(new Callback<AppInfoBean>() {
            @Override
            public void onResponse(Call<AppInfoBean> call, Response<AppInfoBean> response) {
                try {
                    // Cleared before anything that can throw, because the catch below only prints
                    // the trace.
                    showDialog.setValue(false);
                    // Retrofit gives a null body for non-2xx responses. That case shows an error
                    // toast and leaves both error and mAppLogout untouched.
                    if (response.body() == null) {
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }


                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        error.setValue(response.body().getMessage());
                        return;
                    }
                    mAppLogout.setValue(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<AppInfoBean> call, Throwable t) {
                // Network and conversion failures arrive here and go through doHttpError, as in
                // the Rx paths.
                showDialog.setValue(false);
                String errorMsg = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                error.setValue(errorMsg);
            }
        });
    }

}
