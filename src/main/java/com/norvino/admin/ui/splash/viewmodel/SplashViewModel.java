/*
 * Asks the server whether the given account and password are logged in, and sends the outcome
 * through LiveData. The Retrofit call runs asynchronously. A usable body goes to mJudgeLoginBean.
 * A token-expired or other-device status posts an EventBus MessageEvent and puts the server
 * message into the inherited error LiveData. Transport failures also go to error.
 */
package com.norvino.admin.ui.splash.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.muddzdev.styleabletoast.StyleableToast;
import com.norvino.admin.App;
import com.norvino.admin.R;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.splash.model.JudgeLoginBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashViewModel extends BaseViewModel{


    @NonNull
    protected MutableLiveData<JudgeLoginBean> mJudgeLoginBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<JudgeLoginBean> getmJudgeLoginBean() {
        return mJudgeLoginBean;
    }

    /**
     * 是否登录
     *
     */
    public void getJudgeLoginBean(final String user_account,final String user_password) {

        Call<JudgeLoginBean> call = Api.getInstance().doJudgeLogin(user_account, user_password);

        call.enqueue(new Callback<JudgeLoginBean>() {
            @Override
            public void onResponse(Call<JudgeLoginBean> call, Response<JudgeLoginBean> response) {

                // An empty body, which Retrofit gives for non-2xx responses, only shows a toast.
                // Neither LiveData changes, so observers get no signal.
                if (response.body() == null ){
                    StyleableToast.makeText(App.getInstance().getBaseContext(),"获取数据失败",0,R.style.error_toast).show();
                }else if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus())) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    error.setValue(response.body().getMessage());
                }else if (HttpsRequestCodeUtils.doOtherDeviceLogin(response.body().getStatus())){
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_SINGLE_DEVICE_LOGIN));
                    error.setValue(response.body().getMessage());
                } else {
                    // setValue is safe from here because Retrofit on Android runs enqueue
                    // callbacks on the main thread.
                    mJudgeLoginBean.setValue(response.body());
                }
            }
            @Override
            public void onFailure(Call<JudgeLoginBean> call, Throwable t) {
                // The Throwable's message is turned into display text by HttpsRequestCodeUtils
                // before it is published.
                String errorMessage = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                error.setValue(errorMessage);
            }
        });
    }
}
