/*
 * Runs the login-related network calls and publishes each result to a LiveData holder that the
 * screen observes through the getters. Every call sends its request asynchronously through the Api
 * singleton. A reply reaches its holder only when the body is non-null and its status passes the
 * HttpsRequestCodeUtils check. Otherwise the showDialog and error holders from BaseViewModel are
 * updated, a toast is shown, or a token-expired EventBus event is posted. submitDeviceInfo falls
 * through to getUserRoleInfo when registration returns nothing or fails in transport, so the role
 * lookup still runs in those cases.
 */
package com.norvino.admin.ui.login.viewmodel;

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
import com.norvino.admin.ui.login.model.LoginBean;
import com.norvino.admin.ui.login.model.LoginRequest;
import com.norvino.admin.ui.login.model.MonitorBean;
import com.norvino.admin.ui.login.model.RoleInfoBean;
import com.norvino.admin.ui.other.model.DictBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends BaseViewModel
{
    /**
     * Receives the login reply only after the null and dologinError checks pass, so an observer of
     * getLoginBean never sees a rejected login.
     */
    protected @NonNull
    MutableLiveData<LoginBean> mLoginBean = new MutableLiveData<>();
    /**
     * Set only by submitDeviceInfo, and only when its reply has a body and no token error.
     */
    protected @NonNull
    MutableLiveData<AppInfoBean> mSubmitUserIdBean = new MutableLiveData<>();
    /**
     * Filled by getUserRoleInfo, either from a direct call or from the fallback in
     * submitDeviceInfo.
     */
    protected @NonNull
    MutableLiveData<RoleInfoBean> mUserInfoBean = new MutableLiveData<>();
    /**
     * Filled by getIsMoniter after the same null and token checks.
     */
    protected @NonNull
    MutableLiveData<MonitorBean> mMonitorBean = new MutableLiveData<>();
    /**
     * Filled by getDict after the same null and token checks.
     */
    protected @NonNull
    MutableLiveData<DictBean> mDictBean = new MutableLiveData<>();

    /**
     * Shows the progress dialog first, then posts the credentials as a JSON body; the result
     * arrives later through mLoginBean or error.
     */
    public void doLogin(String username, String password)
    {
        showDialog.setValue(true, "登录中...");
        LoginRequest request = new LoginRequest();
        request.setUsername(username);
        request.setPassword(password);

        Gson gsonUtil = new Gson();
        String jsonString = gsonUtil.toJson(request);
        // The application/json media type tells the server to read the body as JSON rather than as
        // form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        // Retrofit on Android delivers enqueue callbacks on the main thread, which
        // MutableLiveData.setValue requires.
        Api.getInstance().doLogin(body).enqueue(new Callback<LoginBean>()
        {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response)
            {
                  /*登录*/
                  try
                  {
                      // Retrofit gives a null body for a non-2xx HTTP reply or an empty one; the
                      // dialog is hidden and a toast shown, with no LiveData update.
                      if (response.body() == null)
                      {
                          //获取数据失败
                          showDialog.setValue(false);
                          StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                          return;
                      }
                      // A status that dologinError rejects hides the dialog and sends the server's
                      // message to error instead of to mLoginBean.
                      if (HttpsRequestCodeUtils.dologinError(response.body().getStatus()))
                      {
                          showDialog.setValue(false);
                          error.setValue(response.body().getMessage());
                          return;
                      }
                      mLoginBean.setValue(response.body());
                  } catch (Exception e)
                  {
                      // Any exception thrown during the checks is only logged, so neither
                      // mLoginBean nor error changes.
                      e.printStackTrace();
                  }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t)
            {
                /*登录*/
                String ts = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                // A transport failure such as no connection or a timeout is turned into display
                // text by doHttpError and published on error.
                error.setValue(ts);
            }
        });
    }

    /**
     * Registers the device for the user. It sends loginStatus "1", the device token stored in
     * SPUtils and the given identifiers; it does not open the dialog itself.
     */
    public void submitDeviceInfo(String username, String devid, String manufacturer, String deviceSerial)
    {
        AppInfoRequest request = new AppInfoRequest();
        request.setLoginStatus("1");
        request.setDeviceToken(SPUtils.getInstance().getString("device_token"));
        request.setUsername(username);
        request.setDevid(devid);
        request.setManufacturer(manufacturer);
        request.setDeviceSerial(deviceSerial);

        Gson gsonUtil = new Gson();
        String jsonString = gsonUtil.toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        Api.getInstance().commitAppInfo(body).enqueue(new Callback<AppInfoBean>()
        {
            @Override
            public void onResponse(Call<AppInfoBean> call, Response<AppInfoBean> response)
            {
                try
                {
                    if (response.body() == null)
                    {
                        //获取数据失败
                        showDialog.setValue(false);
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        // Even without a usable reply, the role lookup still runs with the stored
                        // user code.
                        getUserRoleInfo(SPUtils.getInstance().getString("sp_user_code"));
                        return;
                    }
                    // On a token error, the EventBus event lets subscribers handle the expired
                    // session, and no role lookup follows.
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus()))
                    {
                        showDialog.setValue(false);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        error.setValue(response.body().getMessage());
                        return;
                    }
                    mSubmitUserIdBean.setValue(response.body());
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AppInfoBean> call, Throwable t)
            {
                String ts = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                // A transport failure also falls through to the role lookup before the error text
                // is published.
                getUserRoleInfo(SPUtils.getInstance().getString("sp_user_code"));
                error.setValue(ts);
            }
        });

    }

    /**
     * Looks up role information for the given user code, with the same null and token-error
     * handling as submitDeviceInfo but no fallback call.
     */
    public void getUserRoleInfo(String UserCode)
    {
        Api.getInstance().getRoleInfo(UserCode).enqueue(new Callback<RoleInfoBean>()
        {
            @Override
            public void onResponse(Call<RoleInfoBean> call, Response<RoleInfoBean> response)
            {
                if (response.body() == null)
                {
                    //获取数据失败
                    showDialog.setValue(false);
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus()))
                {
                    showDialog.setValue(false);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    error.setValue(response.body().getMessage());
                    return;
                }
                mUserInfoBean.setValue(response.body());
            }

            @Override
            public void onFailure(Call<RoleInfoBean> call, Throwable t)
            {
                /*获取角色权限*/
                String ts = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                error.setValue(ts);
            }
        });
    }

    /**
     * Asks the server for the monitor flag of the given role and publishes it to mMonitorBean.
     */
    public void getIsMoniter(String role)
    {
        Api.getInstance().getIsMoniter(role).enqueue(new Callback<MonitorBean>()
        {
            @Override
            public void onResponse(Call<MonitorBean> call, Response<MonitorBean> response)
            {
                if (response.body() == null)
                {
                    //获取数据失败
                    showDialog.setValue(false);
                    StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                    return;
                }
                if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus()))
                {
                    showDialog.setValue(false);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                    error.setValue(response.body().getMessage());
                    return;
                }
                mMonitorBean.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MonitorBean> call, Throwable t)
            {
                String ts = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                error.setValue(ts);
            }
        });
    }

    /**
     * Fetches the dictionary data with no arguments; on a null body or token error it follows the
     * same paths as the other calls.
     */
    public void getDict()
    {
        Api.getInstance().getDict().enqueue(new Callback<DictBean>()
        {
            @Override
            public void onResponse(Call<DictBean> call, Response<DictBean> response)
            {
                try
                {
                    if (response.body() == null)
                    {
                        //获取数据失败
                        showDialog.setValue(false);
                        StyleableToast.makeText(App.getInstance().getBaseContext(), "获取数据失败", Toast.LENGTH_SHORT, R.style.error_toast).show();
                        return;
                    }
                    if (HttpsRequestCodeUtils.doTokenError(response.body().getStatus()))
                    {
                        showDialog.setValue(false);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        error.setValue(response.body().getMessage());
                        return;
                    }
                    mDictBean.setValue(response.body());
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DictBean> call, Throwable t)
            {
                /*字典*/
                String ts = HttpsRequestCodeUtils.doHttpError(t.getMessage());
                error.setValue(ts);
            }
        });
    }

    /**
     * The getters return the mutable holders themselves, so callers can both observe them and set
     * values on them.
     */
    public @NonNull
    MutableLiveData<LoginBean> getLoginBean()
    {
        return mLoginBean;
    }

    public @NonNull
    MutableLiveData<AppInfoBean> getSubmitUserIdBean()
    {
        return mSubmitUserIdBean;
    }

    public @NonNull
    MutableLiveData<RoleInfoBean> getUserInfoBean()
    {
        return mUserInfoBean;
    }

    public @NonNull
    MutableLiveData<MonitorBean> getmMonitorBean()
    {
        return mMonitorBean;
    }

    public @NonNull
    MutableLiveData<DictBean> getmDictBean()
    {
        return mDictBean;
    }
}
