/*
 * Loads a stock detail for an id through Api and publishes it as LiveData, using the showDialog
 * and error channels inherited from BaseViewModel. The request runs on the io scheduler, and its
 * result is handled on the Android main thread, so setValue is legal there. addDisposable hands
 * the subscription to the base class.
 */
package com.norvino.admin.ui.stock_house.stock;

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

public class StockHouseStockDetailViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<StockStoreManagerDetail> mStockStoreManagerDetailBean = new MutableLiveData<>();

    public StockHouseStockDetailViewModel() {
    }

    @NonNull
    public MutableLiveData<StockStoreManagerDetail> getmStockStoreManagerDetailBean() {
        return mStockStoreManagerDetailBean;
    }

    /**
     * Shows the loading dialog before subscribing; the success branch and the failure branch both
     * hide it again first.
     */
    public void doGetBaseInfo(String purOrderId) {
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance().getStockStoreManagerDetail(purOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StockStoreManagerDetail>() {
                    @Override
                    public void accept(@NonNull StockStoreManagerDetail bean) throws Exception {
                        showDialog.setValue(false);
                        // A status flagged by doTokenError posts the token-expiry event and
                        // reports the message, and the bean is not published.
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        mStockStoreManagerDetailBean.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // Failures reach error only as the text that doHttpError derives from the
                        // throwable's message.
                        String msg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(msg);
                    }
                }));
    }

}
