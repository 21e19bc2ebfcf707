/*
 * Fetches one right-transfer order by id on an IO thread and handles the reply on the main thread,
 * where the inherited showDialog and error live data and this class's mDetailBean are updated. The
 * loading dialog is raised before the request and lowered on both the success and the failure
 * path, and the subscription is handed to addDisposable.
 */
package com.norvino.admin.ui.stock_house.house;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads one right-transfer order and publishes either the bean through mDetailBean or a message
 * through error.
 */
public class StockHouseWareHouseRightTransferOrderDetailViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<StockHouseWareHouseRightTransferOrderListBean> mDetailBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockHouseWareHouseRightTransferOrderListBean> getmDetailBean() {
        return mDetailBean;
    }

    public void fetchGetStockHouseOrderDetail(String orderId) {
        showDialog.setValue(true, "加载中...");
        // Results are moved to the main thread because LiveData.setValue must be called there.
        addDisposable(Api.getInstance().getStockHouseWareHouseRightTransferOrderInfo(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockHouseWareHouseRightTransferOrderListBean>() {
                               @Override
                               public void accept(@NonNull StockHouseWareHouseRightTransferOrderListBean bean) throws Exception {
                                   // Lowered before the status check so the dialog closes whatever
                                   // the outcome.
                                   showDialog.setValue(false);
                                   // A status accepted by doTokenError posts the token-expiry
                                   // event and sends the server message to error, leaving
                                   // mDetailBean unchanged.
                                   if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                       EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                       error.setValue(bean.getMessage());
                                   } else {
                                       mDetailBean.setValue(bean);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                showDialog.setValue(false);
                                // A failed request carries no bean, so the throwable's message is
                                // passed through doHttpError and the result is sent to error.
                                String value = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                                error.setValue(value);
                            }
                        }));
    }
}
