/*
 * Loads three kinds of credit-application detail by id: user, company and procurement contract.
 * Each loader shows the inherited loading dialog, runs the Api call on the io scheduler and
 * handles the result on the main thread. A good result is published to that loader's own LiveData.
 * A token error posts TYPE_TOKEN_BE_OVERDUE on EventBus and publishes the response message to the
 * shared error LiveData. A request failure publishes the text returned by doHttpError. Every
 * subscription is passed to addDisposable in the base class.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementProcurementContractDetail;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ApplyUserCreditDetailViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<ApplyUserCreditManagementDetail> mBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<ApplyUserCreditManagementDetail> getBean() {
        return mBean;
    }

    /**
     * Hides the dialog on every path. The detail reaches observers of getBean only when
     * doTokenError returns false.
     */
    public void getApplyUserCreditManagementDetail(String id) {
        showDialog.setValue(true, "加载中...");
        Disposable disposable = Api.getInstance().getApplyUserCreditManagementDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApplyUserCreditManagementDetail>() {
                    @Override
                    public void accept(@NonNull ApplyUserCreditManagementDetail bean)
                            throws Exception {
                        showDialog.setValue(false);
                        // The dialog is already hidden above, so this second call changes nothing
                        // visible. Token errors report the server's message instead of publishing
                        // the bean.
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                        } else {
                            mBean.setValue(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // Turns the throwable's message into the text that observers of error
                        // receive.
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);

                    }
                });
        // Passes the subscription to BaseViewModel through addDisposable.
        addDisposable(disposable);
    }

    @NonNull
    protected MutableLiveData< ApplyCompanyCreditManagementDetail> mCompanyBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData< ApplyCompanyCreditManagementDetail> getCompanyBean() {
        return mCompanyBean;
    }

    /**
     * Same flow as the user detail loader, publishing to mCompanyBean. The dialog is hidden on both
     * success and failure.
     */
    public void getApplyCompanyCreditManagementDetail(String id) {
        // Shows the same loading text as the other loaders before subscribing.
        showDialog.setValue(true, "加载中...");
        Disposable disposable = Api.getInstance().getApplyCompanyCreditManagementDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer< ApplyCompanyCreditManagementDetail>() {
                    @Override
                    public void accept(@NonNull ApplyCompanyCreditManagementDetail bean)
                            throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                        } else {
                            mCompanyBean.setValue(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);

                    }
                });
        addDisposable(disposable);
    }
    @NonNull
    protected MutableLiveData<ApplyUserCreditManagementProcurementContractDetail> mContractBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<ApplyUserCreditManagementProcurementContractDetail> getContractBean() {
        return mContractBean;
    }


    /**
     * Same flow again, publishing to mContractBean. Token errors and failures both go to the shared
     * error.
     */
    public void getApplyUserCreditManagementProcurementContractDetail(String id) {
        showDialog.setValue(true, "加载中...");
        Disposable disposable = Api.getInstance().getApplyUserCreditManagementProcurementContractDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApplyUserCreditManagementProcurementContractDetail>() {
                    @Override
                    public void accept(@NonNull ApplyUserCreditManagementProcurementContractDetail bean)
                            throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                        } else {
                            // Publishes only after the token check passes. Otherwise the previous
                            // contract value stays.
                            mContractBean.setValue(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);

                    }
                });
        addDisposable(disposable);
    }

}
