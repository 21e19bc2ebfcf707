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
 * Loads the base info of one stock-house order and publishes it through mDetailBean. The loading
 * dialog and error text go through the showDialog and error fields of the base class.
 */
public class StockHouseOrderDetailViewModel extends BaseViewModel {


    @NonNull
    protected MutableLiveData<StockHouseOrderBaseInfo> mDetailBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockHouseOrderBaseInfo> getmDetailBean() {
        return mDetailBean;
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread.
     * addDisposable registers the subscription with the ViewModel.
     */
    public void fetchGetStockHouseOrderDetail(String orderId) {

        showDialog.setValue(true, "加载中...");
        addDisposable(
                Api.getInstance().getStockHouseOrderBaseInfo(orderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<StockHouseOrderBaseInfo>() {
                            @Override
                            public void accept(@NonNull StockHouseOrderBaseInfo bean) throws Exception {

                                // The dialog is hidden before the branch below, so it closes on
                                // both the token-error path and the success path.
                                showDialog.setValue(false);

                                // When doTokenError flags the status, event 22 is posted and the
                                // message goes to error. mDetailBean is not updated, so observers
                                // get no new value.
                                if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                    error.setValue(bean.getMessage());
                                    return;
                                }

                                mDetailBean.setValue(bean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Any thrown failure hides the dialog and reports the text that
                                // doHttpError builds from the exception message.
                                showDialog.setValue(false);
                                String etMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                                error.setValue(etMsg);
                            }
                        })
        );

    }


}
