/*
 * Sends a rejection opinion for one order to Api.saveOrderRejct and reports the outcome through
 * LiveData. orderType picks the stock-in or stock-out bean that supplies the order number and user
 * id. The request runs on the io scheduler and its result is handled on the main thread. Normal
 * responses go to mOpinion. Token errors post TYPE_TOKEN_BE_OVERDUE and set error. Network
 * failures set error with mapped text. Every outcome clears showDialog, and each subscription is
 * registered with addDisposable from BaseViewModel.
 */
package com.norvino.admin.ui.stock_in;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.eventbus.MessageEvent;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.norvino.admin.net.api.Api;
import com.norvino.admin.ui.stock_in.order.OrderApprovalBean;
import com.norvino.admin.ui.stock_in.order.OrderDetailInBean;
import com.norvino.admin.utils.HttpsRequestCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ApprovalOpinionViewModel extends BaseViewModel {

    @NonNull
    protected MutableLiveData<OrderApprovalBean> mOpinion = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<OrderApprovalBean> getmOpinion() {
        return mOpinion;
    }



    /**
     * Exactly one bean is read: orderInBean when orderType is "0", otherwise orderOutBean. Callers
     * pass null for the other one.
     */
    public void submitOpinion(@NonNull OrderDetailInBean.ContentBean orderInBean, @NonNull com.norvino.admin.ui.stock_out.order.OrderDetailBean.ContentBean orderOutBean, @NonNull String orderType, String opinion){
        if(orderType.equals("0")){
            // The fixed "9" argument and orderType are sent the same way in both branches; only
            // the bean that supplies the order number and user id differs.
            addDisposable(Api.getInstance().saveOrderRejct(orderInBean.getOrderNo(),"9",orderType,orderInBean.getUserId(),opinion)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<OrderApprovalBean>() {
                                   @Override
                                   public void accept(@NonNull OrderApprovalBean bean) throws Exception {
                                       // The loading state is cleared before branching, so it
                                       // closes whatever the response holds.
                                       showDialog.setValue(false);
                                       // A token error both triggers the app-wide logout event and
                                       // puts the server message into error, so it is not
                                       // delivered to mOpinion.
                                       if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                           //退出到登录页面重新登录
                                           EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                           error.setValue(bean.getMessage());
                                       }else {
                                           mOpinion.setValue(bean);
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(@NonNull Throwable throwable) throws Exception {
                                       showDialog.setValue(false);
                                       //网络错误
                                       String httpError = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                                       error.setValue(httpError);
                                   }
                               }
                    ));
        }else{
            // Same pipeline as the stock-in branch, with the stock-out bean supplying the order
            // number and user id.
            addDisposable(Api.getInstance().saveOrderRejct(orderOutBean.getOrderNo(),"9",orderType,orderOutBean.getUserId(),opinion)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<OrderApprovalBean>() {
                                   @Override
                                   public void accept(@NonNull OrderApprovalBean bean) throws Exception {
                                       showDialog.setValue(false);
                                       if (HttpsRequestCodeUtils.doTokenError(bean.getStatus())) {
                                           //退出到登录页面重新登录
                                           EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_TOKEN_BE_OVERDUE));
                                           error.setValue(bean.getMessage());
                                       }else {
                                           mOpinion.setValue(bean);
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(@NonNull Throwable throwable) throws Exception {
                                       showDialog.setValue(false);
                                       //网络错误
                                       String httpError = HttpsRequestCodeUtils.doHttpError(throwable.getMessage());
                                       error.setValue(httpError);
                                   }
                               }
                    ));
        }

    }
}
