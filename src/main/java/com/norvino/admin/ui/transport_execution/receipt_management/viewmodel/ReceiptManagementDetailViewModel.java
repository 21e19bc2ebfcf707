/*
 * Fetches one receipt's detail by business number and hands it to an observing screen through
 * LiveData. The request runs on the io scheduler and both callbacks run on the main thread, which
 * LiveData.setValue requires. A loading dialog is shown before subscribing and hidden in either
 * callback. If the response status is a token error, a token-expired event is posted and the
 * server message goes to the error LiveData in place of the record. Network failures are turned
 * into a message the same way.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

//收据管理-------详情
public class ReceiptManagementDetailViewModel extends BaseViewModel {
    /**
     * Set only when the token check passes, so observers never receive a response that carried a
     * token-error status.
     */
    @NonNull
    protected MutableLiveData<ReceiptManagementDetailResponse> mReceiptManagementDetail = new MutableLiveData<>();

    public void getReceiptManagementDetail(String businessNo) {
        // Raised before the subscription starts, and both consumers below clear it, so the dialog
        // closes on success, on a token error and on failure alike.
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance()
                .getReceiptManagementDetail(businessNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReceiptManagementDetailResponse>() {
                    @Override
                    public void accept(@NonNull ReceiptManagementDetailResponse receiptManagementDetailResponse) throws Exception {
                        showDialog.setValue(false);
                        // A token error posts the app-wide expired-session event, which screens
                        // such as the user-credit activity handle by clearing the stored session
                        // and restarting. The return then leaves the detail LiveData untouched.
                        if (HttpsRequestCodeUtils.doTokenError(receiptManagementDetailResponse.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(receiptManagementDetailResponse.getErrmsg());
                            return;
                        }
                        mReceiptManagementDetail.setValue(receiptManagementDetailResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // Throwable.getMessage can be null. Whatever it returns is passed through
                        // doHttpError to produce the text shown to the user.
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                }));
    }

    @NonNull
    public MutableLiveData<ReceiptManagementDetailResponse> getmReceiptManagementDetail() {
        return mReceiptManagementDetail;
    }
}
