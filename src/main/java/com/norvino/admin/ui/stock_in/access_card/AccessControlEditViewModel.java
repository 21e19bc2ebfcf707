/*
 * Runs two network calls for the access-card edit screen and hands each result to the UI through
 * LiveData: one checks whether a plate number is busy in a time range, and the other sends a
 * re-booking request. Each call builds an Rx stream that runs the request on the io scheduler,
 * delivers the result on the Android main thread, and is registered through addDisposable. Success
 * and failure both write to inherited state: showDialog drives the loading indicator and error
 * carries messages. A token error also posts a token-overdue event on the default EventBus.
 */
package com.norvino.admin.ui.stock_in.access_card;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.google.gson.Gson;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AccessControlEditViewModel extends BaseViewModel {
    @NonNull
    protected MutableLiveData<IsCarOccupyResponBean> isCarOccupyRespon = new MutableLiveData<>();
    @NonNull
    protected MutableLiveData<AgainReAppointmentResponBean> againReAppointmentRespon = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<IsCarOccupyResponBean> getIsCarOccupyRespon() {
        return isCarOccupyRespon;
    }

    @NonNull
    public MutableLiveData<AgainReAppointmentResponBean> getAgainReAppointmentRespon() {
        return againReAppointmentRespon;
    }

    /**
     * 查询车辆是否被占用
     */
    public void getIsCarOccupy(String driverPlateNo,String startTime,String endTime) {
        // The plate number and the two times go to the API unchanged, with no format check here,
        // so the caller must supply them in the format the server expects.
        showDialog.setValue(true, "加载中...");
        addDisposable(Api.getInstance().isCarOccupy(driverPlateNo,startTime,endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IsCarOccupyResponBean>() {
                    @Override
                    public void accept(@NonNull IsCarOccupyResponBean bean) throws Exception {
                        // A token error ends the flow at this point: the dialog is hidden, the
                        // overdue event goes to whichever screen is subscribed, and the server
                        // message goes to error, so isCarOccupyRespon is left unchanged.
                        if(HttpsRequestCodeUtils.doTokenError(bean.getStatus())){
                            showDialog.setValue(false);
                            // token失效
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        // On this path only status 406 hides the dialog; any other status that is
                        // not a token error is published with the dialog still in the state set at
                        // the start.
                        if(bean.getStatus()==406) {
                            showDialog.setValue(false);
                        }
                        isCarOccupyRespon.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures with no parsed response land here, and doHttpError maps the raw
                        // throwable message to display text before it reaches error.
                        showDialog.setValue(false);
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                })
        );
    }

    /**
     * 再次预约
     */
    public void againReAppointment(AgainReAppointmentRequestBean bean) {
        showDialog.setValue(true, "加载中...");

        // The request bean is sent as a JSON body, and a default Gson drops null fields, so unset
        // properties are left out of the payload rather than sent as null.
        Gson gson = new Gson();
        String strEntity = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);

        addDisposable(Api.getInstance().againReAppointment(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgainReAppointmentResponBean>() {
                    @Override
                    public void accept(@NonNull AgainReAppointmentResponBean bean) throws Exception {
                        // Here the dialog is hidden as soon as any response arrives, before its
                        // status is checked.
                        showDialog.setValue(false);
                        if(HttpsRequestCodeUtils.doTokenError(bean.getStatus())){
                            showDialog.setValue(false);
                            // token失效
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                            error.setValue(bean.getMessage());
                            return;
                        }
                        againReAppointmentRespon.setValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        String errorMsg = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                        error.setValue(errorMsg);
                    }
                })
        );
    }
}
