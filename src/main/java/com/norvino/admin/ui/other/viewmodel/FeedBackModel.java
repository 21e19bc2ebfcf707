/*
 * Submits feedback text with a phone number as a JSON body and publishes the server reply to
 * mFeedBackResponse. The request runs on the io scheduler and results are delivered on the main
 * thread. A reply whose status doTokenError flags posts TYPE_TOKEN_BE_OVERDUE on the default
 * EventBus and sends its message to the inherited error LiveData. Transport failures also reach
 * error after doHttpError.
 */
package com.norvino.admin.ui.other.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.google.gson.Gson;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.other.model.FeedBackResponseBean;
import com.norvino.admin.ui.other.model.FeedBackRquestBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FeedBackModel extends BaseViewModel {

    /**
     * Holds the last reply that passed the token check; flagged replies never reach it.
     */
    @NonNull
    protected MutableLiveData<FeedBackResponseBean> mFeedBackResponse = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<FeedBackResponseBean> getmFeedBackResponse() {
        return mFeedBackResponse;
    }

    /**
     * Neither argument is checked, so empty or null values are placed in the request bean as
     * given.
     */
    public void submitFeedBack(String advice, String phoneNumber){
        FeedBackRquestBean bean = new FeedBackRquestBean();

        bean.setCellphone(phoneNumber);
        bean.setOpinionInformation(advice);

        Gson gson = new Gson();
        String json = gson.toJson(bean);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        addDisposable(Api.getInstance().doCommitFeedBack(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedBackResponseBean>() {
                    @Override
                    public void accept(@NonNull FeedBackResponseBean feedBackResponse) throws Exception {
                        showDialog.setValue(false);

                        if (HttpsRequestCodeUtils.doTokenError(feedBackResponse.getStatus())){
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(feedBackResponse.getMessage());
                            return;
                        }
                        // Any status other than a token error is stored here; the observer decides
                        // what counts as success.
                        mFeedBackResponse.setValue(feedBackResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        // The text comes from doHttpError applied to the throwable's message.
                        error.setValue(errorMsg);
                    }
                })
        );
    }
}
