/*
 * Loads two kinds of detail for one id, the entrusted-enterprise information and the
 * delegated-order information, and publishes each result through its own LiveData for a screen to
 * observe. Both methods take the same path: show the loading dialog, run the request on the IO
 * scheduler, switch to the main thread, hide the dialog, then either report an expired token or
 * post the response. Failures hide the dialog and publish the message returned by
 * HttpsRequestCodeUtils.doHttpError on error.
 */
package com.norvino.admin.ui.order_plan.shipping_order.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.order_plan.shipping_order.model.DelegatedOrderInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ShippingOrderDetailViewModel extends BaseViewModel {
    /**
     * Set only on success, on the main thread; the getters hand out this same mutable instance.
     */
    @NonNull
    protected MutableLiveData<EntrustedEnterpriseInformationResponse> mEntrustedEnterpriseInformationResponse = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<DelegatedOrderInformationResponse> mDelegatedOrderInformationResponse = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<DelegatedOrderInformationResponse> getmDelegatedOrderInformationResponse() {
        return mDelegatedOrderInformationResponse;
    }

    @NonNull
    public MutableLiveData<EntrustedEnterpriseInformationResponse> getmEntrustedEnterpriseInformationResponse() {
        return mEntrustedEnterpriseInformationResponse;
    }

    /**
     * Each call starts its own request and registers it with addDisposable; the dialog is hidden
     * before the status is checked, so it closes on token errors as well as successes.
     */
    public void getEntrustedEnterpriseInformation(String id) {
        showDialog.setValue(true, "加载中...");
        addDisposable(
                Api.getInstance().getEntrustedEnterpriseInformation(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            showDialog.setValue(false);
                            // An expired token posts the app-wide event and publishes the server's
                            // errmsg on error instead of a value, so observers of the response
                            // LiveData get nothing from this call.
                            if (HttpsRequestCodeUtils.doTokenError(response.getStatus())) {
                                //token 过期
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                error.setValue(response.getErrmsg());
                                return;
                            }
                            mEntrustedEnterpriseInformationResponse.setValue(response);
                        }, e -> {
                            showDialog.setValue(false);
                            String msg = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                            error.setValue(msg);
                        }));
    }

    /**
     * Same flow as getEntrustedEnterpriseInformation, for the delegated-order endpoint and its
     * LiveData.
     */
    public void getDelegatedOrderInformation(String id) {
        showDialog.setValue(true, "加载中...");
        addDisposable(
                Api.getInstance().getDelegatedOrderInformation(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            showDialog.setValue(false);
                            if (HttpsRequestCodeUtils.doTokenError(response.getStatus())) {
                                //token 过期
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                error.setValue(response.getErrmsg());
                                return;
                            }
                            mDelegatedOrderInformationResponse.setValue(response);
                        }, e -> {
                            showDialog.setValue(false);
                            String msg = HttpsRequestCodeUtils.doHttpError(e.getMessage());
                            error.setValue(msg);
                        }));
    }
}
