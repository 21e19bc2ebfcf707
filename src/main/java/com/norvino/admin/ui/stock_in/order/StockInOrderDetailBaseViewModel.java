/*
 * Fetches data for a stock-in order detail page and publishes the results through two LiveData
 * fields. Each fetch shows the loading dialog, runs the Api call on the io scheduler, receives the
 * result on the main thread and hides the dialog. A token-error status posts TYPE_TOKEN_BE_OVERDUE
 * on EventBus and sends the server message to error; any other status publishes the response.
 * Transport failures are mapped to display text by HttpsRequestCodeUtils.doHttpError.
 * addDisposable registers each subscription with the base view model.
 */
package com.norvino.admin.ui.stock_in.order;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_in.work.FinishWorkStockInOutStockAndSpotDetailResponseBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class StockInOrderDetailBaseViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<OrderDetailInBean> mDetailBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<OrderDetailInBean> getmDetailBean() {
        return mDetailBean;
    }

    /**
     * Requests the stock-in order detail for orderNo, passed through unchanged.
     */
    public void fetchGetStockOutOrderDetail(String orderNo) {
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance()
                .getStockInOrderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderDetailInBean>() {
                    @Override
                    public void accept(@NonNull OrderDetailInBean response) throws Exception {
                        showDialog.setValue(false);
                        // The status is checked before publishing; an expired token produces a bus
                        // event and an error message instead of a data update.
                        if (HttpsRequestCodeUtils.doTokenError(response.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            // This response type carries its server text in getMessage.
                            error.setValue(response.getMessage());
                        } else {
                            mDetailBean.setValue(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // The raw exception message is converted to display text before it reaches
                        // the error LiveData.
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                }));
    }

    @NonNull
    protected MutableLiveData<FinishWorkStockInOutStockAndSpotDetailResponseBean> mFinishBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<FinishWorkStockInOutStockAndSpotDetailResponseBean> getmFinishBean() {
        return mFinishBean;
    }

    /**
     * realReturnDate is the only argument of the request.
     */
    public void getFinishWorkStockInOutStockAndSpotDetail(@NonNull String realReturnDate) {
        showDialog.setValue(true, "正在处理");
        addDisposable(Api.getInstance()
                .getFinishWorkStockInOutStockAndSpotDetail(realReturnDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FinishWorkStockInOutStockAndSpotDetailResponseBean>() {
                    @Override
                    public void accept(@NonNull FinishWorkStockInOutStockAndSpotDetailResponseBean response) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(response.getStatus())) {
                            showDialog.setValue(false);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            // This response type reports its text through getErrmsg rather than
                            // getMessage.
                            error.setValue(response.getErrmsg());
                        } else {
                            mFinishBean.setValue(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                }));
    }
}
