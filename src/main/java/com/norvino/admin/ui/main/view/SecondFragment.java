/*
 * Shows four menu tiles that each open a management screen with a fixed pair of codes. onClick
 * picks the screen from the tapped view's id, and a tap does nothing when the stored user role is
 * "1" or the fragment is detached.
 */
package com.norvino.admin.ui.main.view;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseFragment;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentSecondBinding;
import com.norvino.admin.ui.authorized_credit_management.AuthorizedCreditManagementActivity;
import com.norvino.admin.ui.main.viewmodel.SupplyChainViewModel;
import com.norvino.admin.ui.order_plan.OrderPlanActivity;
import com.norvino.admin.ui.transport_execution.TransportExecutionActivity;
import com.norvino.admin.ui.user_credit_management.UserCreditManagementActivity;
import com.norvino.admin.utils.custom_ui.ClickLinearLayout;

public class SecondFragment extends BaseFragment<SupplyChainViewModel, FragmentSecondBinding> implements ClickLinearLayout.OnClickListener {
    @Override
    protected SupplyChainViewModel initViewModel() {
        // Scoped to the host activity, so the model is shared with the activity's lifetime.
        return ViewModelProviders.of(getActivity()).get(SupplyChainViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This fragment handles all four tiles through its single onClick.
        dataBinding.cllAuthorizedCreditManagement.setOnClickListener(this);
        dataBinding.cllOrderPlan.setOnClickListener(this);
        dataBinding.cllUserCreditManagement.setOnClickListener(this);
        dataBinding.cllTransportExecution.setOnClickListener(this);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onClick(View v) {
        // A tap arriving after detachment has no activity to start from, so it is dropped.
        if (getActivity() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.cll_authorized_credit_management:
                // Every tile uses the same gate: a stored role of exactly "1" blocks it, while any
                // other value, including a missing one, opens the screen.
                if (!"1".equals(SPUtils.getInstance().getString("sp_user_role"))) {
                    AuthorizedCreditManagementActivity.start(getActivity(), "014", "00");
                }
                break;

            case R.id.cll_order_plan:
                if (!"1".equals(SPUtils.getInstance().getString("sp_user_role"))){
                    OrderPlanActivity.start(getActivity(), "019", "00");
                }
                break;

            case R.id.cll_user_credit_management:
                if (!"1".equals(SPUtils.getInstance().getString("sp_user_role"))) {
                    UserCreditManagementActivity.start(getActivity(), "016", "00");
                }
                break;

            case R.id.cll_transport_execution:
                if (!"1".equals(SPUtils.getInstance().getString("sp_user_role"))) {
                    TransportExecutionActivity.start(getActivity(), "022", "00");
                }
                break;

            // Clicks from views without a matching id are ignored.
            default:
                break;
        }
    }
}
