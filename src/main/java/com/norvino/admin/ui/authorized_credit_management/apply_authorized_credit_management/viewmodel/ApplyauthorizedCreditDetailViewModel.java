/*
 * Loads one credit application's detail by its apply number and publishes the result through
 * LiveData. The request runs on an IO thread, and its result comes back on the main thread, where
 * mBean and the inherited showDialog and error are updated. A response whose status doTokenError
 * flags posts a token-expired event on the default EventBus and sets error to the response
 * message. Any other response is published in mBean. Network failures hide the dialog and set
 * error to the text from doHttpError.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ApplyauthorizedCreditDetailViewModel extends BaseViewModel {
    /**
     * Holds the last delivered detail bean; getBean returns this same MutableLiveData, so callers
     * can both observe it and set it.
     */
    @NonNull
    protected MutableLiveData<ApplyAuthorizedCreditManagementDetailResponseBean> mBean = new MutableLiveData<>();
    @NonNull
    public MutableLiveData<ApplyAuthorizedCreditManagementDetailResponseBean> getBean() {
        return mBean;
    }

    //获取详情
    public void getApplyAuthorizedCreditDetailManagement(String applyNo) {
        showDialog.setValue(true,"加载中...");
        // addDisposable registers the subscription with the base class. subscribeOn moves the call
        // onto the IO scheduler, and observeOn brings results back to the main thread, which
        // LiveData.setValue requires.
        addDisposable(Api.getInstance().getApplyAuthorizedCreditDetailManagement(applyNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApplyAuthorizedCreditManagementDetailResponseBean>() {
                               @Override
                               public void accept(@NonNull ApplyAuthorizedCreditManagementDetailResponseBean bean) throws Exception {
                                   //关闭加载dialog
                                   showDialog.setValue(false);
                                   // Observers of mBean receive the bean for every status that
                                   // doTokenError does not flag, so they must read getStatus
                                   // themselves.
                                   if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                       showDialog.setValue(false);
                                       EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                       error.setValue(bean.getMessage());
                                   } else {
                                       mBean.setValue(bean);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                //关闭加载dialog
                                showDialog.setValue(false);
                                //设置toast
                                String message = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                                error.setValue(message);
                            }
                        }));
    }
}
