/*
 * Runs the SMS check that must pass before an account cancellation request is sent. initData reads
 * the stored mobile number, shows it masked and builds the countdown timer. The click handlers
 * rely on that, because mobile and myCountDownTimer are lateinit. Tapping the get-code label
 * requests an SMS, and only a successful reply starts the 60-second countdown, which keeps the
 * label disabled until it finishes. A text watcher mirrors the typed code into a field and gates
 * the check button. That button submits the token and code, and a successful reply posts an
 * EventBus event and closes the screen.
 */
package com.brametec.woniuge.ui.mine.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.viewbinding.ViewBinding

import com.brametec.woniuge.R
import com.brametec.woniuge.api.HttpUtil
import com.brametec.woniuge.api.ResultCodeCheck
import com.brametec.woniuge.api.ResultEntity
import com.brametec.woniuge.api.RxLifecycleUtil
import com.brametec.woniuge.app.App
import com.brametec.woniuge.app.AppConstant
import com.brametec.woniuge.databinding.ActivityCheckMobileBinding
import com.brametec.woniuge.helper.BaseRxObserver
import com.brametec.woniuge.helper.MessageEvent
import com.brametec.woniuge.ui.base.BaseActivity
import com.brametec.woniuge.ui.base.BasePresenter
import com.brametec.woniuge.ui.base.BaseView
import com.brametec.woniuge.ui.entry.bean.SmsBean
import com.brametec.woniuge.utils.CommonUtil
import com.brametec.woniuge.utils.MobileUtil
import com.brametec.woniuge.utils.MyCountDownTimer
import com.brametec.woniuge.utils.SpUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * 验证码验证页面
 */
class CheckMobileActivity : BaseActivity<BaseView, BasePresenter<BaseView>>() {
    /**
     * Filled from SpUtil under "mobile" in initData; reading it before then throws.
     */
    private lateinit var mobile: String
    private lateinit var binding: ActivityCheckMobileBinding
    private lateinit var myCountDownTimer: MyCountDownTimer
    /**
     * Remaining-time text rebuilt on every tick, for example 42000 ms left gives "42s".
     */
    private var second: String = ""
    /**
     * Mirrors the code field's text; unSubscribe sends this value instead of reading the view.
     */
    private var code: String = ""

    /**
     * Used for the get-code label while it is enabled; color99 is used for the disabled label and
     * the disabled check button.
     */
    private val primaryColor = CommonUtil.getColor(R.color.primaryColor);
    private val color99 = CommonUtil.getColor(R.color.textColor_99);


    /**
     * Keeps the binding in a field so every later method can reach the views.
     */
    override fun provideViewBinding(): ViewBinding {
        binding = ActivityCheckMobileBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * No presenter; both requests are made directly from this activity.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initView() {
        binding.includeToolbar.clToolbarBack.setOnClickListener {
            finish()
        }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Typing "1" enables the check button with white text; clearing the field disables it
            // and greys it.
            override fun afterTextChanged(editable: Editable) {
                code = editable.toString()
                if (code.length > 0) {
                    binding.btnCheck.isEnabled = true
                    binding.btnCheck.setTextColor(Color.WHITE)
                } else {
                    binding.btnCheck.isEnabled = false
                    binding.btnCheck.setTextColor(color99)
                }
            }
        })
        // Focus moves to the code field while the request is still running.
        binding.tvGetCode.setOnClickListener {
            sendSmsCode(mobile)
            binding.etCode.requestFocus()
        }
        binding.btnCheck.setOnClickListener {
            unSubscribe(App.getInstance().getToken())
        }
        hideLoading()
    }

    override fun initData() {
        mobile = SpUtil.getString("mobile", "")
        binding.tvMobile.text = MobileUtil.getSecurityPhone(mobile)
        initTimer()
    }

    private fun initTimer() {

        // 60000 ms in total, ticking every 1000 ms.
        myCountDownTimer = MyCountDownTimer(60000, 1000)
        myCountDownTimer.setCountListener(object : MyCountDownTimer.CountListener {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59500 ms shows "59s".
                second = (millisUntilFinished / 1000).toString() + "s"
                binding.tvGetCode.text =
                    String.format(CommonUtil.getString(R.string.resend_code_tips), second)
                setGetCodeEnable(false)
            }

            // Restores the default label and lets the user request another code.
            override fun onFinish() {
                binding.tvGetCode.text = "获取短信验证码"
                setGetCodeEnable(true)

            }
        })
    }

    /**
     * Stops pending ticks so they no longer write to views after destruction; the guard covers the
     * case where initData never built the timer.
     */
    override fun onDestroy() {
        if (::myCountDownTimer.isInitialized) {
            myCountDownTimer.cancel()
        }
        super.onDestroy()
    }

    /**
     * Colour and enabled state always change together, so the label looks the way it behaves.
     */
    private fun setGetCodeEnable(enable: Boolean) {
        if (enable) {
            binding.tvGetCode.setTextColor(primaryColor)
            binding.tvGetCode.isEnabled = true
        } else {
            binding.tvGetCode.setTextColor(color99)
            binding.tvGetCode.isEnabled = false
        }
    }


    /**
     * The countdown starts only here, on a successful send; a non-empty code is put into the
     * field, which fires the watcher and enables the check button.
     */
    fun sendSmsSuccess(code: String?) {
        myCountDownTimer.start()
        if (!TextUtils.isEmpty(code)) {
            binding.etCode.setText(code)
        }
    }

    private fun sendSmsCode(mobile: String) {
        // Runs on the io scheduler, delivers results on the main thread and is bound to this
        // activity's lifecycle through RxLifecycleUtil.
        HttpUtil.getInstance().getApiService().sendSms(mobile, 4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLifecycleUtil.bindLifecycle(this))
            .subscribe(object : BaseRxObserver<ResultEntity<SmsBean>>() {
                override fun onNextImpl(resultEntity: ResultEntity<SmsBean>) {
                    if (ResultCodeCheck.checkCode(resultEntity.code, resultEntity.msg)) {
                        showCenterToast("验证码已发送，请注意查收。")
                        // Debug builds prefill the returned code; other builds pass "", so nothing
                        // is filled in.
                        if (AppConstant.DEBUG) {
                            sendSmsSuccess(resultEntity.data.code)
                        } else {
                            sendSmsSuccess("")
                        }
                    }
                }

                // On failure the timer is not started, so the label stays enabled for a retry.
                override fun onErrorImpl(errorMessage: String) {
                    showCenterToast(CommonUtil.getString(R.string.onError))
                }
            })
    }

    private fun unSubscribe(token: String) {
        HttpUtil.getInstance().getApiService().unSubscribe(token,code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLifecycleUtil.bindLifecycle(this))
            .subscribe(object : BaseRxObserver<ResultEntity<*>>() {
                override fun onNextImpl(resultEntity: ResultEntity<*>) {
                    // Only a reply that passes checkCode shows the toast, posts MessageEvent(179)
                    // and closes the screen; any other reply leaves the user here.
                    if (ResultCodeCheck.checkCode(resultEntity.code, resultEntity.msg)) {
                        showCenterToast("提交成功！")
                        EventBus.getDefault().post(MessageEvent(179))
                        finish()
                    }
                }

                override fun onErrorImpl(errorMessage: String) {
                    showCenterToast(CommonUtil.getString(R.string.onError))
                }
            })
    }

}
