/*
 * Home fragment for the supply-chain section. It inflates fragment_supplychain and, in initData,
 * sets itself as click listener on two ClickLinearLayout tiles. On a tap it reads the stored user
 * role and decides whether to open the order-plan screen or the transport-execution screen, each
 * with fixed string arguments.
 */
package com.norvino.admin.ui.main.view;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseFragment;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentSupplychainBinding;
import com.norvino.admin.ui.main.viewmodel.SupplyChainViewModel;
import com.norvino.admin.ui.order_plan.OrderPlanActivity;
import com.norvino.admin.ui.transport_execution.TransportExecutionActivity;
import com.norvino.admin.utils.custom_ui.ClickLinearLayout;

/**
 * 供应链首页
 */
public class SupplyChainFragment extends BaseFragment<SupplyChainViewModel, FragmentSupplychainBinding> implements ClickLinearLayout.OnClickListener {
    @Override
    protected SupplyChainViewModel initViewModel() {
        // The ViewModel is scoped to the host activity rather than to the fragment, so other
        // callers in the same activity that request SupplyChainViewModel get this same instance.
        return ViewModelProviders.of(getActivity()).get(SupplyChainViewModel.class);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        dataBinding.cllOrderPlan.setOnClickListener(this);
        dataBinding.cllSupplychainTransportExecution.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while the fragment is detached, because both start calls need the
        // activity. The role is read again on every tap, so a new value under sp_user_role takes
        // effect without recreating the fragment.
        if (getActivity() != null) {
            //获取角色
            String role = SPUtils.getInstance().getString("sp_user_role");
            switch (v.getId()) {
                case R.id.cll_order_plan:
                    // A role of "1" gets no navigation from this tile. Any other role opens the
                    // order plan with "019" and "00".
                    if (!"1".equals(role)) {
                        OrderPlanActivity.start(getActivity(), "019", "00");
                    }
                    break;
                case R.id.cll_supplychain_transport_execution:
                    // Same role rule as the order-plan tile: for role "1" the tap has no effect.
                    if (!"1".equals(role)) {
                        TransportExecutionActivity.start(getActivity(), "022", "00");
                    }
                    break;
            }


        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_supplychain;
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
