/*
 * Builds the profile tab: a switch for the personalized setting, backed by CoreManager, and rows
 * that open the about, feedback, agreement and privacy screens. initView sets the switch from the
 * stored state before attaching its listener, so that first setChecked is not written back. The
 * privacy-settings row is hidden, so its click branch cannot be reached from the screen while it
 * stays GONE.
 */
package com.ralratix.god.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.sixlt.mwwzg.R;
import com.ralratix.god.common.App;
import com.ralratix.god.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ScreenType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.privacy.PrivacySettings;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        boolean isAppOpen = CoreManager.getInstance().isPersonalizedOn(getActivity());
        binding.stGxh.setChecked(isAppOpen);
        // Each toggle by the user writes the new state straight to CoreManager; nothing here
        // confirms it or rolls it back.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedOn(getActivity(),isChecked);
            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // The layout's bound click handler sends every click to onClickCallback, which picks an
        // action by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * The agreement and privacy branches open the same activity. They differ in the "type" extra
     * and the URL extra, and the privacy branch also passes the channel type.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        }else if (v.getId() ==R.id.ll_mine_message){
            skipAct(FeedbackActivity.class);
        }else if (v.getId() == R.id.ll_mine_tiaokuan){
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.DocumentType.agreement.name());
            intent.putExtra("replayCompanyName", "Example Corp");
            intent.putExtra("replayAppName", "六小聊");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
        }else if (v.getId() == R.id.ll_yinsi_setting){
            PrivacySettings privacySettings = new PrivacySettings(getActivity());
            privacySettings.open();
        }else if (v.getId() == R.id.ll_mine_yinsi){
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.DocumentType.privacy.name());
            intent.putExtra("replayCompanyName", "Example Corp");
            intent.putExtra("replayAppName", "六小聊");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as resumed to CoreManager under ScreenType.MY.
        CoreManager.getInstance().onPageResume(getActivity(), ScreenType.MY);
    }
}
