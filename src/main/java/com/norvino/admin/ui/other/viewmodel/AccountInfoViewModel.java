/*
 * Loads a user's account info and submits edits to it, publishing each result through its own
 * LiveData. getUserRoleInfo fills mData with a UserInfoBean; changeUserInfo builds a
 * ChangeViewBean from the current ContentBean plus any non-empty edits, posts it as JSON and puts
 * the reply in mChangeInfo. Both share the inherited showDialog and error LiveData. showDialog is
 * set with a message before the request and cleared on every outcome. Transport failures and
 * replies flagged by doTokenError go to error instead of the data LiveData.
 */
package com.norvino.admin.ui.other.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.google.gson.Gson;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.other.model.ChangeUserResponInfo;
import com.norvino.admin.ui.other.model.ChangeViewBean;
import com.norvino.admin.ui.other.model.UserInfoBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AccountInfoViewModel extends BaseViewModel {

    /**
     * Receives only replies that passed the token check; a flagged reply leaves the previous value
     * in place.
     */
    @NonNull
    private MutableLiveData<UserInfoBean> mData = new MutableLiveData<>();

    /**
     * Like mData, set only when changeUserInfo's reply is not flagged by doTokenError.
     */
    @NonNull
    private MutableLiveData<ChangeUserResponInfo> mChangeInfo = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<UserInfoBean> getmData() {
        return mData;
    }

    @NonNull
    public MutableLiveData<ChangeUserResponInfo> getChangeInfo() {
        return mChangeInfo;
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread, which
     * LiveData.setValue requires. A reply whose status doTokenError flags posts
     * TYPE_TOKEN_BE_OVERDUE on the default EventBus and puts its message in error.
     */
    public void getUserRoleInfo(String userId){
        showDialog.setValue(true, "获取中...");
        addDisposable(Api.getInstance().getUserInfo(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Cleared before any branch so the dialog is hidden whether the reply is
                    // stored or rejected.
                    showDialog.setValue(false);

                    if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())){
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                        this.error.setValue(bean.getMessage());
                        return;
                    }

                    mData.setValue(bean);
                }, e -> {
                    showDialog.setValue(false);
                    // The throwable's message, which may be null, is mapped by doHttpError to the
                    // text shown through error.
                    String errorMsg = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                    this.error.setValue(errorMsg);
                }));
    }

    /**
     * bean supplies the current values: id, lastLogin, orgId, orgName and username are always
     * copied from it. Description, name and sex take the arguments only when they are non-empty.
     */
    public void changeUserInfo(String username, String sex, String description, @NonNull UserInfoBean.ContentBean bean){
        showDialog.setValue(true, "修改中...");

        ChangeViewBean viewBean = new ChangeViewBean();
        viewBean.setId(bean.getId());


        // An empty or null description falls back to the stored one, so this field is always
        // filled. For example, "" with a stored "abc" sends "abc".
        if (!TextUtils.isEmpty(description)){
            viewBean.setDescription(description);
        }else {
            viewBean.setDescription(bean.getDescription());
        }
        viewBean.setLastLogin(bean.getLastLogin());
        // Unlike description, an empty username or sex leaves the field at ChangeViewBean's
        // default instead of copying it from bean.
        if (!TextUtils.isEmpty(username)){
            viewBean.setName(username);
        }
        viewBean.setOrgId(bean.getOrgId());
        viewBean.setOrgName(bean.getOrgName());
        if (!TextUtils.isEmpty(sex)){
            viewBean.setSex(sex);
        }
        viewBean.setUsername(bean.getUsername());
        Gson gson = new Gson();
        String json = gson.toJson(viewBean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        addDisposable(Api.getInstance().changeUserInfo(requestBody)
                        .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ChangeUserResponInfo>() {
                        @Override
                        public void accept(@NonNull ChangeUserResponInfo changeUserResponInfo) throws Exception {
                            showDialog.setValue(false);
                            // Same token path as getUserRoleInfo: the event is posted, the message
                            // goes to error, and mChangeInfo is not updated.
                            if (HttpsRequestCodeUtils.doTokenError(changeUserResponInfo.getStatus())){
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                error.setValue(changeUserResponInfo.getMessage());
                                return;
                            }

                            mChangeInfo.setValue(changeUserResponInfo);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            showDialog.setValue(false);
                            String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                            error.setValue(errorMsg);
                        }
                    })
        );
    }
}
