/*
 * Loads two kinds of credit record by id from the Api singleton and publishes each result through
 * its own LiveData. The two request methods share one pattern: turn on the base showDialog state,
 * run the call on an IO thread and handle the result on the main thread. A token error posts an
 * expiry event and fills the base error LiveData, and any other response goes to the matching
 * LiveData. Both requests share showDialog and error, so if both run at once the first to finish
 * turns the dialog off.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditDetailResponseBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FeedBackAuthorizedCreditViewModel extends BaseViewModel {

    /**
     * Receives the response of getFeedBackAuthorizedCreditDetailManagement. Token-error responses
     * never reach it.
     */
    @NonNull
    protected MutableLiveData<FeedBackAuthorizedCreditDetailResponseBean> mFeedbackDetail = new MutableLiveData<>();
    /**
     * Receives only successful results of getFeedBackAuthorizedCreditApplyDetailManagement.
     */
    @NonNull
    protected MutableLiveData<FeedBackAuthorizedCreditApplyDetailResponseBean> mFeedbackApplyDetail = new MutableLiveData<>();


    //获取授信反馈详情
    public void getFeedBackAuthorizedCreditDetailManagement(String id) {
        // The loading flag is raised before the request starts. Both result paths lower it again.
        showDialog.setValue(true, "加载中...");
        // addDisposable hands the subscription to the base view model. subscribeOn moves the
        // network call to the IO pool, and observeOn brings callbacks back to the main thread,
        // which LiveData.setValue requires.
        addDisposable(Api.getInstance().getFeedBackAuthorizedCreditDetailManagement(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedBackAuthorizedCreditDetailResponseBean>() {
                               @Override
                               public void accept(@NonNull FeedBackAuthorizedCreditDetailResponseBean authorizedCreditDetailInfoResponseBean) throws Exception {
                                   // Lowered before the status check, so the dialog closes on both
                                   // the token-error path and the success path.
                                   showDialog.setValue(false);
                                   // On a token error the app-wide expiry event is posted and the
                                   // server message is shown. mFeedbackDetail is not updated, so
                                   // observers keep the previous value.
                                   if (HttpsRequestCodeUtils.doTokenError(authorizedCreditDetailInfoResponseBean.getStatus())) {
                                       EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                       error.setValue(authorizedCreditDetailInfoResponseBean.getMessage());
                                   } else {
                                       mFeedbackDetail.setValue(authorizedCreditDetailInfoResponseBean);
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   showDialog.setValue(false);
                                   // A thrown error, such as a network failure, is mapped from its
                                   // message to display text by doHttpError.
                                   String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                                   error.setValue(errorMsg);
                               }
                           }
                ));
    }


    @NonNull
    public MutableLiveData<FeedBackAuthorizedCreditDetailResponseBean> getFeedbackDetail() {
        return mFeedbackDetail;
    }

    //获取授信申请详情
    public void getFeedBackAuthorizedCreditApplyDetailManagement(String id) {
        showDialog.setValue(true, "加载中...");
        // This uses the same threading, dialog and token-error flow as the detail request above,
        // only with a different endpoint and target LiveData.
        addDisposable(Api.getInstance().getFeedBackAuthorizedCreditApplyDetailManagement(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedBackAuthorizedCreditApplyDetailResponseBean>() {
                               @Override
                               public void accept(@NonNull FeedBackAuthorizedCreditApplyDetailResponseBean authorizedCreditApplyDetailInfoResponseBean) throws Exception {
                                   showDialog.setValue(false);
                                   if (HttpsRequestCodeUtils.doTokenError(authorizedCreditApplyDetailInfoResponseBean.getStatus())) {
                                       EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                       error.setValue(authorizedCreditApplyDetailInfoResponseBean.getMessage());
                                   } else {
                                       mFeedbackApplyDetail.setValue(authorizedCreditApplyDetailInfoResponseBean);
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   showDialog.setValue(false);
                                   String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                                   error.setValue(errorMsg);
                               }
                           }
                ));
    }

    @NonNull
    public MutableLiveData<FeedBackAuthorizedCreditApplyDetailResponseBean> getmFeedbackApplyDetail() {
        return mFeedbackApplyDetail;
    }
}
