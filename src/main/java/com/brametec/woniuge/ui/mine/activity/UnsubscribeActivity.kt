/*
 * Shows the risk notice before account cancellation and forwards to CheckMobileActivity for SMS
 * verification.
 */
package com.brametec.woniuge.ui.mine.activity

import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.brametec.woniuge.R
import com.brametec.woniuge.databinding.ActivityUnsubscribeBinding
import com.brametec.woniuge.ui.base.BaseActivity
import com.brametec.woniuge.ui.base.BasePresenter
import com.brametec.woniuge.ui.base.BaseView
import com.brametec.woniuge.utils.CommonUtil

/**
 * 注销账号
 */
class UnsubscribeActivity : BaseActivity<BaseView, BasePresenter<BaseView>>() {
    private lateinit var binding: ActivityUnsubscribeBinding
    /**
     * Fixed notice text, placed into tvDesc by initData.
     */
    private val defaultDesc =
        "在注销账户前，请您进行以下风险确认：\n\n\n1.请您注意在我的钱包中确认是否存在尚未使用或提现的余额，优惠卷等权益，我们建议您在注销前妥当处理您的资产，例如提现至银行卡、使用相关权益等。\n\n2.请您务必审慎阅读关于您权益的重要提示，确保在您注销账号时已处理完毕权益。"

    override fun provideViewBinding(): ViewBinding {
        binding = ActivityUnsubscribeBinding.inflate(layoutInflater)
        return binding
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initView() {
        binding.includeToolbar.tvToolbarTitle.text = CommonUtil.getString(R.string.str_unsubscribe)
        binding.includeToolbar.clToolbarBack.setOnClickListener {
            finish()
        }
        // Finishes after starting verification, so going back from CheckMobileActivity does not
        // return to this screen.
        binding.btnUnsubscribe.setOnClickListener {
            startActivity(Intent(this, CheckMobileActivity::class.java))
            finish()
        }
        hideLoading()
    }

    override fun initData() {
        binding.tvDesc.text = defaultDesc
    }


}
