/*
 * Loads one repayment notice detail for a repayment order id and exposes it through LiveData.
 * fetchData shows the inherited loading dialog, runs the Api request on the io scheduler and
 * handles the result on the main thread. There the dialog is hidden, and the response is either
 * published to mRepaymentNoticeDetail or, when doTokenError flags its status, turned into a
 * token-overdue EventBus event plus an error message. Request failures reach the inherited error
 * LiveData through doHttpError, and the subscription is passed to addDisposable.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class RepaymentNoticeDetailViewModel extends BaseViewModel {
    /**
     * Created with the instance, so the getter never returns null and observers can attach before
     * any fetch.
     */
    @NonNull
    protected MutableLiveData<RepaymentNoticeDetail> mRepaymentNoticeDetail = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<RepaymentNoticeDetail> getmRepaymentNoticeDetail() {
        return mRepaymentNoticeDetail;
    }

    public void fetchData(String repaymentOrderId) {
        showDialog.setValue(true, "加载中...");
        // Observing on the main thread lets both consumers use setValue, which LiveData only
        // allows on the main thread.
        addDisposable(Api.getInstance().getRepaymentNoticeDetail(repaymentOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RepaymentNoticeDetail>() {
                    @Override
                    public void accept(@NonNull RepaymentNoticeDetail data) throws Exception {
                        // The dialog is hidden before branching, so it closes on both the token
                        // and the success outcome.
                        showDialog.setValue(false);
                        // A flagged status leaves the detail LiveData at its previous value and
                        // reports only the response message.
                        if (HttpsRequestCodeUtils.doTokenError(data.getStatus())){
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(data.getMessage());
                        }else {
                            mRepaymentNoticeDetail.setValue(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // getMessage may return null; doHttpError turns it into the text shown to
                        // the user.
                        String msg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(msg);
                    }
                }));
    }
}
