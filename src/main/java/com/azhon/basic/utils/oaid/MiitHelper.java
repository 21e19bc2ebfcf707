/*
 * Wraps a device identifier SDK to obtain the OAID and hand it to a caller-supplied listener.
 * getDeviceIds starts the SDK through a direct MdidSdk instance and returns its result code. The
 * SDK reports back through OnSupport, which packs the support flag and OAID into an OaidBean for
 * the listener.
 */
package com.azhon.basic.utils.oaid;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    public int getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();
        // The returned code is only the SDK's init result; the identifiers come through OnSupport.
        int errCode = DirectCall(cxt);
        //获得结果
        long timeGetInfo = System.currentTimeMillis();
        Log.d(this.getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
        return errCode;
    }

    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt, this);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {

        OaidBean oaidBean = new OaidBean();
        // With no supplier the bean is filled but the listener is not called, so callers get no
        // callback in this case.
        if (idSupplier == null) {
            oaidBean.setSupport(false);
            oaidBean.setOaid("");
            return;
        }
        String oaid = idSupplier.getOAID();
        idSupplier.getVAID();
        idSupplier.getAAID();
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(b ? "true" : "false").append("\n");
        builder.append("").append(oaid).append("");
        builder.toString();

        // A null listener means the result is dropped.
        if (_listener != null) {
            oaidBean.setSupport(b);
            oaidBean.setOaid(oaid);
            _listener.OnIdsAvalid(oaidBean);
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull OaidBean ids);
    }
}
