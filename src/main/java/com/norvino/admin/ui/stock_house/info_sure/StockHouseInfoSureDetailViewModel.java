package com.norvino.admin.ui.stock_house.info_sure;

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
 * Loads the detail of one record by id and publishes it through mDetailBean. Loading state and
 * error text go out through showDialog and error.
 */
public class StockHouseInfoSureDetailViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<StockHouseInfoSureResponseBean> mDetailBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockHouseInfoSureResponseBean> getmDetailBean() {
        return mDetailBean;
    }

    public void fetchGetStockHouseInfoSureDetail(String id) {
        // The dialog opens before the request. Both the success and failure callbacks close it
        // first, so it is closed on either outcome.
        showDialog.setValue(true, "加载中...");
        // The request runs on the io scheduler. Results come back on the main thread because
        // LiveData.setValue must be called there.
        addDisposable(Api.getInstance().getStockHouseInfoSureDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockHouseInfoSureResponseBean>() {
                    @Override
                    public void accept(@NonNull StockHouseInfoSureResponseBean responseBean) throws Exception {
                        showDialog.setValue(false);
                        // On a token status, event 22 is posted and the message is shown.
                        // mDetailBean is not updated, so its observers see nothing new.
                        if (HttpsRequestCodeUtils.doTokenError(responseBean.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(responseBean.getMessage());
                            return;
                        }
                        mDetailBean.setValue(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);

                        // The throwable's message is turned into display text before it reaches
                        // error.
                        String errorType = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorType);
                    }
                }));
    }

}
