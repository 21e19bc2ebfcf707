/*
 * Runs three server calls for the quality inspection screens and exposes each result as LiveData.
 * Each call follows the same path: raise the inherited loading flag with a message, run the
 * request on the io scheduler, switch to the main thread, clear the flag, then either report an
 * expired token or publish the response. An expired token posts TYPE_TOKEN_BE_OVERDUE on the
 * default EventBus and puts the server message into error instead of the result. A thrown error is
 * turned into a message by HttpsRequestCodeUtils.doHttpError. Subscriptions are registered through
 * addDisposable.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_out.access_card.AccessCardChange;
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBaseBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class QualityInspectionDetailOrderViewModel extends BaseViewModel {

    /**
     * Holds the order fetched by getStockInQualityTestingOrder;
     * QualityInspectionDetailOrderFragment observes it.
     */
    @NonNull
    protected MutableLiveData<StockInQualityTestingOrder> mBean = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<StockInQualityTestingOrder> getmBean() {
        return mBean;
    }

    @NonNull
    public MutableLiveData<AccessCardChange> getmChangeBean() {
        return mChangeBean;
    }

    @NonNull
    public MutableLiveData<StockOutInfoSureDetailBaseBean> getmOutBean() {
        return mOutBean;
    }

    /**
     * Holds the result of saveStockSure.
     */
    @NonNull
    protected MutableLiveData<AccessCardChange> mChangeBean = new MutableLiveData<>();

    /**
     * Holds the result of getStockOutInfoSureDetail.
     */
    @NonNull
    protected MutableLiveData<StockOutInfoSureDetailBaseBean> mOutBean = new MutableLiveData<>();


    public void getStockInQualityTestingOrder(String orderNo) {
        showDialog.setValue(true, "加载中...");
        // The request runs on the io scheduler and its callbacks run on the main thread, which the
        // MutableLiveData setValue calls below require.
        addDisposable(Api.getInstance().getStockInQualityTestingOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockInQualityTestingOrder>() {
                    @Override
                    public void accept(@NonNull StockInQualityTestingOrder bean) throws Exception {
                        // The loading flag is cleared before the status check, so it is hidden on
                        // both the token-error path and the success path.
                        showDialog.setValue(false);
                        // On an expired token, mBean is left unchanged, so observers keep the
                        // previously loaded order.
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }

                        mBean.setValue(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // The message returned by doHttpError, not the raw throwable, is what
                        // observers of error receive.
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                }));
    }



    public void saveStockSure(String orderNo, String companyId, String companyName) {
        showDialog.setValue(true, "加载中...");
        // Sends orderNo and the company with the fixed values "5" and "1"; a successful response
        // is published to mChangeBean.
        addDisposable(Api.getInstance().saveStockOutSure(orderNo, "5", companyId, companyName, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccessCardChange>() {
                    @Override
                    public void accept(@NonNull AccessCardChange bean) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        mChangeBean.setValue(bean);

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

    /**
     * Follows the same flow as the order fetch, for an outbound order's base detail, and publishes
     * the result to mOutBean.
     */
    public void getStockOutInfoSureDetail(String outOrderNo) {
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance().getStockOutInfoSureBaseDetail(outOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StockOutInfoSureDetailBaseBean>() {
                    @Override
                    public void accept(@NonNull StockOutInfoSureDetailBaseBean bean) throws Exception {
                        showDialog.setValue(false);
                        if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }

                        mOutBean.setValue(bean);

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
