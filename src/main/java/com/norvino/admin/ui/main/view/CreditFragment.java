/*
 * Shows two credit-management entries and opens the matching activity when one is tapped. The
 * fragment itself is the click listener for both ClickLinearLayout rows. Opening either screen
 * depends on the user role stored in SPUtils.
 */
package com.norvino.admin.ui.main.view;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseFragment;
import com.blankj.utilcode.util.SPUtils;
import com.norvino.admin.R;
import com.norvino.admin.databinding.FragmentCreditBinding;
import com.norvino.admin.ui.authorized_credit_management.AuthorizedCreditManagementActivity;
import com.norvino.admin.ui.main.viewmodel.SupplyChainViewModel;
import com.norvino.admin.ui.user_credit_management.UserCreditManagementActivity;
import com.norvino.admin.utils.custom_ui.ClickLinearLayout;

public class CreditFragment extends BaseFragment<SupplyChainViewModel, FragmentCreditBinding> implements ClickLinearLayout.OnClickListener {

    @Override
    protected int onCreate()
    {
        return R.layout.fragment_credit;
    }

    @Override
    protected SupplyChainViewModel initViewModel()
    {
       // Scoped to the host activity, so this fragment shares one SupplyChainViewModel instance
       // with that activity and its other fragments.
       return ViewModelProviders.of(getActivity()).get(SupplyChainViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.cllAuthorizedCreditManagement.setOnClickListener(this);
        dataBinding.cllUserCreditManagement.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void showError(Object msg) {

    }

    @Override
    public void onClick(View v)
    {
        // Both target screens need an activity to start from, so taps that arrive after the
        // fragment is detached are ignored.
        if (getActivity()==null)return;
        switch (v.getId())
        {
            case R.id.cll_authorized_credit_management:
                // "1".equals(...) is null-safe, so a missing role counts as not "1" and the screen
                // still opens.
                if (!"1".equals(SPUtils.getInstance().getString("sp_user_role"))){
                AuthorizedCreditManagementActivity.start(getActivity(),"014","00");}
                break;
            case R.id.cll_user_credit_management:
                if (!"1".equals(SPUtils.getInstance().getString("sp_user_role"))){
                UserCreditManagementActivity.start(getActivity(),"016","00");}
                break;
        }
    }

}
