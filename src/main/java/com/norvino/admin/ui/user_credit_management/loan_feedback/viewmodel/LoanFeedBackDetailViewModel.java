/*
 * Fetches one loan-feedback detail by id through the Api singleton, subscribing on an IO thread
 * and delivering results on the main thread. The inherited showDialog is raised before the request
 * and lowered in both outcomes. If the token check flags the response's status, a token-expired
 * MessageEvent is posted and the response message goes to the inherited error LiveData. Any other
 * response is published to mLoanFeedbackDetail, which observers reach through the getter. A thrown
 * failure is mapped to display text and also sent to error.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class LoanFeedBackDetailViewModel extends BaseViewModel {

    @NonNull protected MutableLiveData<LoanFeedbackDetail> mLoanFeedbackDetail = new MutableLiveData<>();

    //获得借款反馈详情
    public void fetchGetStockHouseInfoSureDetail(String id) {
        showDialog.setValue(true, "加载中...");

        addDisposable(Api.getInstance().getLoanFeedbackDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoanFeedbackDetail>() {
                    @Override
                    public void accept(@NonNull LoanFeedbackDetail loanFeedbackDetail) throws Exception {
                        showDialog.setValue(false);
                        // Only the status code decides the branch. When the check flags it,
                        // mLoanFeedbackDetail keeps its previous value, so observers of the detail
                        // see no update and only error fires.
                        boolean tokenError = HttpsRequestCodeUtils.doTokenError(loanFeedbackDetail.getStatus());
                        if (tokenError) {
                            // 22: 登录失效事件
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(loanFeedbackDetail.getMessage());
                        } else {
                            mLoanFeedbackDetail.setValue(loanFeedbackDetail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // doHttpError maps the throwable's message, not the throwable itself, to
                        // the text that is shown.
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                }));
    }

    @NonNull
    public MutableLiveData<LoanFeedbackDetail> getmLoanFeedbackDetail() {
        return mLoanFeedbackDetail;
    }
}
