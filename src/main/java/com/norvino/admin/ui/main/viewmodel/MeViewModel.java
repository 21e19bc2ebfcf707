/*
 * Runs three network requests and publishes each result into its own MutableLiveData, which the
 * view reads through the getters. doUpdate and doGetNumber use RxJava streams that run on an io
 * thread, are observed on the main thread, and are handed to addDisposable. doLogout uses a
 * Retrofit Call with enqueue instead. All three share one token-error path: when
 * HttpsRequestCodeUtils.doTokenError accepts the status, they post a TYPE_TOKEN_BE_OVERDUE
 * MessageEvent and write the message to the inherited error LiveData instead of the data field.
 * Transport failures are turned into text by doHttpError.
 */
package com.norvino.admin.ui.main.viewmodel;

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
import com.norvino.admin.ui.other.model.OrderNumResponseBean;
import com.norvino.admin.ui.other.model.UpdateVersionBean;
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

public class MeViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<UpdateVersionBean> mVersionBean = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<AppInfoBean> mAppLogout = new MutableLiveData<>();//退出登录
    @NonNull
    protected MutableLiveData<OrderNumResponseBean> mNumber = new MutableLiveData<>();//角标

    public MeViewModel() {}

    @NonNull
    public MutableLiveData<UpdateVersionBean> getmVersionBean() {
        return mVersionBean;
    }
    @NonNull
    public MutableLiveData<AppInfoBean> getmAppLogout() {
        return mAppLogout;
    }
    @NonNull
    public MutableLiveData<OrderNumResponseBean> getmNumber() {
        return mNumber;
    }

    /**
     * The dialog flag is cleared both before subscribing and when the result arrives, so this call
     * never shows a loading indicator. The callbacks can use setValue because observeOn delivers
     * them on the main thread, which LiveData.setValue requires.
     */
    public void doUpdate(int type) {
        showDialog.setValue(false);
        addDisposable(Api.getInstance().doUpdate(type)
                .subscribeOn(Schedulers.io()) // 执行异步线程
                .observeOn(AndroidSchedulers.mainThread())  // 执行UI线程并绑定上下文
                .subscribe(new Consumer<UpdateVersionBean>() {
                    @Override
                    public void accept(@NonNull UpdateVersionBean bean) throws Exception {
                        showDialog.setValue(false);//隐藏dialog
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {//token错误
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getErrmsg());
                        } else {
                           mVersionBean.setValue(bean);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        showDialog.setValue(false);
                        String err = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());//http協議錯誤拦截
                        error.setValue(err);
                    }
                }));

    }
    /**
     * Builds an AppInfoRequest with loginStatus "0", the user name, devid, modle as manufacturer,
     * soft as device serial, and the device_token stored in SPUtils. It serializes the request
     * with Gson and sends it as an application/json body. A loading dialog with text stays up
     * until a callback runs.
     */
    public void doLogout(String userName, String devid, String modle, String soft) {
        showDialog.setValue(true, "登出中...");
        AppInfoRequest request = new AppInfoRequest();
        request.setLoginStatus("0");
        request.setUsername(userName);
        request.setDeviceToken(SPUtils.getInstance().getString("device_token"));
        request.setUsername(userName);
        request.setDevid(devid);
        request.setManufacturer(modle);
        request.setDeviceSerial(soft);
        Gson gson = new Gson();
        String strEntity = gson.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);

        // Retrofit runs enqueue callbacks on the Android main thread, so the setValue calls below
        // need no posting.
        Api.getInstance().commitAppInfo(body).enqueue(new Callback<AppInfoBean>() {
            @Override
            public void onResponse(Call<AppInfoBean> call, Response<AppInfoBean> response) {
                // A null body, such as on a non-2xx response, hides the dialog and shows an error
                // toast only. Neither error nor mAppLogout changes, so observers get no signal.
                if (response.body() == null) {
                    showDialog.setValue(false);
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", 0, R.style.error_toast).show();
                    return;
                }
                // Any exception while reading the body, or thrown by observers that setValue runs
                // synchronously, is printed and swallowed. The dialog is already hidden by then.
                try {
                    showDialog.setValue(false);
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {//token错误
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
                showDialog.setValue(false);
                String err = HttpsRequestCodeUtils.doHttpError(t.getMessage());//http協議錯誤拦截
                error.setValue(err);
            }
        });

    }
    /**
     * Fetches the badge count without touching the dialog flag. Exceptions thrown while handling a
     * successful response are printed and dropped; they never reach the error consumer.
     */
    public void doGetNumber() {
        addDisposable(Api.getInstance().getOrderNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderNumResponseBean>() {
                               @Override
                               public void accept(@NonNull OrderNumResponseBean bean) throws Exception {
                                   try {
                                       if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {//token错误
                                           EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                           error.setValue(bean.getErrmsg());
                                       } else {
                                           mNumber.setValue(bean);
                                       }

                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) {
                                // Only a failed request reaches error here, as text that
                                // doHttpError builds from the throwable's message.
                                String err = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());//http協議錯誤拦截
                                error.setValue(err);
                            }
                        }));
    }
}
