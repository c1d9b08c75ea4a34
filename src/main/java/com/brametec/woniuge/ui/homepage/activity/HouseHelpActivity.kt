/*
 * Shows a house "help" (助力) campaign and lets a logged-in user join it, enter a friend's help
 * code, copy their own code, or view the coupon they have earned. initData reads the spellId and
 * token and asks SpellDetailPresenter for the help detail. showHelpDetail fills the screen and
 * sets status, and status decides what a tap on tvStart does. Joining, by tvStart or by the
 * help-code field, goes through mPresenter.joinHelp. spellSuccess then reloads the detail, so
 * status and the helper list always come from the server. Looping animations run in coroutine jobs
 * and are cancelled in onDestroy.
 */
package com.brametec.woniuge.ui.homepage.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.brametec.woniuge.R
import com.brametec.woniuge.app.App
import com.brametec.woniuge.databinding.ActivityHouseHelpBinding
import com.brametec.woniuge.databinding.LayoutHelpCouponBinding
import com.brametec.woniuge.databinding.LayoutHelpPasswordBinding
import com.brametec.woniuge.helper.MessageEvent
import com.brametec.woniuge.manager.GlideManager
import com.brametec.woniuge.ui.base.BaseActivity
import com.brametec.woniuge.ui.homepage.adapter.HelpMemberAdapter
import com.brametec.woniuge.ui.homepage.bean.HelpDetailBean
import com.brametec.woniuge.ui.homepage.bean.MyCoupon
import com.brametec.woniuge.ui.homepage.bean.MyHelp
import com.brametec.woniuge.ui.homepage.bean.SpellDetailBean
import com.brametec.woniuge.ui.homepage.presenter.SpellDetailPresenter
import com.brametec.woniuge.ui.homepage.view.SpellDetailView
import com.brametec.woniuge.utils.CommonUtil
import com.brametec.woniuge.utils.DensityUtil
import com.brametec.woniuge.utils.SpUtil
import com.brametec.woniuge.utils.StringUtil
import com.brametec.woniuge.widget.FlowLayout
import com.orhanobut.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HouseHelpActivity : BaseActivity<SpellDetailView, SpellDetailPresenter>(), SpellDetailView{

    private lateinit var binding: ActivityHouseHelpBinding

    private lateinit var flHouseType: FlowLayout
    private lateinit var rvHelp: RecyclerView
    private lateinit var mAdapter: HelpMemberAdapter

    private var spellId: String? = null
    private var token: String? = null
    //状态(0=参与助力,1=复制助力码,2=平台优惠券,3=已使用)
    private var status = 0
    //加入类型(0=参与助力;1=助力码助力)
    private var joinType = 0
    private var houseId: String? = null
    private var myCode: String? = null
    private var myCodeText: String? = null
    private var myCoupon: MyCoupon? = null

    /**
     * Padding and margin for the house-type labels in showHelpDetail, converted from dp to pixels
     * once when the activity is constructed.
     */
    private val paddH = DensityUtil.dip2px(3f)
    private val paddV = DensityUtil.dip2px(1f)
    private val marginEnd = DensityUtil.dip2px(8f)

    /**
     * Backs HelpMemberAdapter. It is cleared and refilled in place on each detail load, so the
     * adapter's reference stays valid.
     */
    private var helpList = mutableListOf<MyHelp>()
    private val upList = mutableListOf<MyHelp>()
    /**
     * Index of the currently checked helper. The item click handler unchecks it before checking
     * the new one, so only one entry is checked at a time.
     */
    private var lastClickPosition = 0
    private var currentClickPosition = 0

    override fun init() {
        super.init()
        // Together with the fullscreen layout flags below, this lets content draw under the status
        // bar. initView offsets the toolbar by the status bar height to make up for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val options = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = options
        }
    }

    override fun provideViewBinding(): ViewBinding {
        binding = ActivityHouseHelpBinding.inflate(layoutInflater)
        return binding
    }

    override fun provideLoadServiceRootView(): View {
        return binding.scrollView
    }

    override fun onMyReload(v: View?) {
        // Retries the same detail request that initData makes, using whatever token and spellId
        // are stored at that moment.
        showLoading()
        mPresenter.getHelpDetail(token, spellId)
    }

    override fun createPresenter(): SpellDetailPresenter {
        return SpellDetailPresenter(this)
    }

    override fun initView() {
        // Registers for the events handled by onMessageEvent.
        EventBus.getDefault().register(this)
        binding.clToolbar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0)
        flHouseType = binding.flHelp
        // tvStart and etPassword are lateinit fields that initData and the callbacks use, so
        // initView has to run before them.
        tvStart = binding.tvStart
        etPassword = binding.etPwd
        etPassword.addTextChangedListener(textWatcher)

        rvHelp = binding.rvHelp
        rvHelp.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        val context = App.getContext()
        GlideManager.loadGifById(context, R.drawable.icon_help_label, binding.ivLabel)
        (binding.ivTrumpet.drawable as AnimationDrawable).start()

        // A pulse that grows to 110% around the view's centre over 500 ms and then shrinks back,
        // forever. The same instance drives both tvHelp and the copy icon in the password dialog.
        mScaleAnim = ScaleAnimation(
            1.0f, 1.1f, 1.0f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        mScaleAnim.duration = 500
        mScaleAnim.interpolator = LinearInterpolator()
        mScaleAnim.repeatCount = Animation.INFINITE
        mScaleAnim.repeatMode = Animation.REVERSE

        val mAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
        mAnimation.repeatMode = Animation.REVERSE
        // Starts the two-second loop that repeats the shake on tvStart. tvStartAnim manages its
        // own job from then on.
        CoroutineScope(Dispatchers.IO).launch {
            tvStartAnim(mAnimation)
        }
        binding.tvHelp.startAnimation(mScaleAnim)

        binding.clBack.setOnClickListener {
            finish()
        }

        // Login is checked first. The action then follows the status set by the last
        // showHelpDetail: 0 joins directly, 1 opens the copy-code dialog, 2 shows the coupon, and
        // 3 only shows a toast.
        tvStart.setOnClickListener {
            if (!App.getInstance().loginFlag) {
                toLogin()
                return@setOnClickListener
            }
            when (status) {
                0 -> {
                    showWaitingDialog("")
                    // joinType is set before the request so that spellSuccess can pick the
                    // matching toast and knows whether to clear the code field.
                    joinType = 0
                    mPresenter.joinHelp(token, spellId, null)
                }
                1 -> showPassword()
                2 -> showCoupon()
                3 -> showCenterToast("已使用")
            }
        }

        binding.ivClear.setOnClickListener {
            etPassword.setText("")
        }

        // Joins with a typed help code. An empty field stops with the same hint text the field
        // shows, and no request is sent.
        binding.tvHelp.setOnClickListener {
            if (!App.getInstance().loginFlag) {
                toLogin()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(etPassword.text)) {
                showCenterToast(passwordHint)
                return@setOnClickListener
            }
            showWaitingDialog("")
            joinType = 1
            mPresenter.joinHelp(token, spellId, etPassword.text.toString())
        }
    }
    /**
     * Holds the latest shake loop. Each round replaces it with the job it launches, so cancelling
     * this reference stops the chain.
     */
    private var tvStartAnimJob: Job? = null

    /**
     * 每隔2秒重复播放开始按钮的动画
     */
    fun tvStartAnim(mAnimation: Animation) {
        // Cancels any running loop first, so calling this again does not start a second, parallel
        // shake loop.
        tvStartAnimJob?.cancel()
        tvStartAnimJob = null
        // The animation has to start on the main thread. The two-second wait runs off it. The
        // recursive call then cancels this job and launches the next round.
        tvStartAnimJob = CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                tvStart.startAnimation(mAnimation)
            }
            delay(2000)
            tvStartAnim(mAnimation)
        }
    }

    private lateinit var mScaleAnim: ScaleAnimation

    private var hintJob: Job? = null

    internal lateinit var tvStart: TextView
    internal lateinit var etPassword: EditText

    internal var ivCopy: ImageView? = null


    /**
     * Only afterTextChanged does work: the clear button shows only while the field has text.
     * setText("") from the clear button or after a successful help therefore hides it again.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            if (editable.isEmpty()) {
                binding.ivClear.visibility = View.GONE
            } else {
                binding.ivClear.visibility = View.VISIBLE
            }
        }
    }

    internal val passwordHint = "请输入助力码"
    /**
     * Shared buffer for jumpText's typing effect. It is a field, so the text built so far carries
     * over between restarts until it is cleared.
     */
    internal val sb = StringBuilder()
    /**
     * Types passwordHint into the field's hint one character every 300 ms. When all characters are
     * shown, it blanks the hint, waits 200 ms, empties sb and starts over. Each restart cancels
     * the previous hintJob and replaces it.
     */
    suspend fun jumpText() {
        hintJob?.cancel()
        hintJob = CoroutineScope(Dispatchers.IO).launch {
            for (element in passwordHint) {
                sb.append(element)
                withContext(Dispatchers.Main) {
                    etPassword.hint = sb.toString()
                }
                delay(300)
                if (sb.length == passwordHint.length) {
                    withContext(Dispatchers.Main) {
                        etPassword.hint = ""
                    }
                    delay(200)
                    sb.clear()
                    jumpText()
                }
            }

        }
    }

    override fun initData() {
        // A missing token falls back to "" and is passed to the presenter as is. onMessageEvent
        // reads it again later.
        token = SpUtil.getString("token", "")
        spellId = intent.getStringExtra("spellId")
        val password = intent.getStringExtra("password")
        // An incoming code is placed in the field. After one second, if the clipboard holds any
        // item, it is replaced with an empty plain-text clip.
        if (!TextUtils.isEmpty(password)) {
            //带助力码进入：填入助力码，稍后清空剪贴板
            etPassword.setText(password)
            CoroutineScope(Dispatchers.IO).launch {
                Logger.i("before delay(1000)")
                delay(1000)
                Logger.i("after delay(1000)")
                val cm = App.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                if (cm.hasPrimaryClip() && (cm.primaryClip?.itemCount ?: 0) > 0) {
                    cm.setPrimaryClip(ClipData.newPlainText(null, null))
                }
            }
        }
        Logger.i("initData()")
        mAdapter = HelpMemberAdapter(helpList)
        // Moves the single checked mark. The old and new positions are unchecked and checked, and
        // both rows are redrawn. Tapping the already-checked row unchecks and rechecks it, so it
        // stays checked. The text below shows the tapped helper.
        mAdapter.setOnItemClickListener { position ->
            currentClickPosition = position
            helpList[lastClickPosition].checked = false
            helpList[currentClickPosition].checked = true
            mAdapter.notifyItemChanged(lastClickPosition)
            mAdapter.notifyItemChanged(currentClickPosition)
            lastClickPosition = position
            setHelpDesc(helpList[position])
        }
        rvHelp.adapter = mAdapter

        // The first load. When it returns, the presenter calls showHelpDetail.
        mPresenter.getHelpDetail(token, spellId)
    }


    override fun showSpellDetail(bean: SpellDetailBean) {

    }

    override fun showHelpDetail(bean: HelpDetailBean) {
        if (bean.thumb.isNotEmpty()) {
            GlideManager.loadHouseImageLargeByUrl(App.getContext(), bean.thumb, binding.ivCover)
        }
        // houseId is only set here. onMessageEvent treats a non-empty value as "a detail has
        // loaded" before it reloads.
        houseId = bean.houses_id
        binding.tvHouse.text = bean.houses
        binding.tvCity.text = "${bean.area}-${bean.business}"
        if (bean.average_price.isEmpty()) {
            binding.llPrice.visibility = View.GONE
        } else {
            binding.tvPrice.text = "${bean.average_price}元/m²"
            binding.llPrice.visibility = View.VISIBLE
        }
        binding.tvHelpHouseNum.text = bean.total_num
        binding.tvResidueNum.text = bean.remain_num
        binding.tvDiscounts.text = bean.desc
        //样式当成View设置
        val mLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mLayoutParams.setMargins(0, 0, marginEnd, 0)
        // Rebuilds the flow layout on each load. It always starts with a black label, followed by
        // one outlined label per entry in house_types, if there are any.
        flHouseType.removeAllViews()
        val labelTextView = TextView(this)
        labelTextView.setBackgroundColor(Color.BLACK)
        labelTextView.setPadding(paddH, paddV, paddH, paddV)
        labelTextView.layoutParams = mLayoutParams
        labelTextView.setTextColor(Color.WHITE)
        labelTextView.textSize = 10f
        labelTextView.text = "主力户型"
        flHouseType.addView(labelTextView)
        if (!bean.house_types.isNullOrEmpty()) {
            for (houseType in bean.house_types!!) {
                val textView = TextView(this)
                textView.background = CommonUtil.getDrawable(R.drawable.stroke_color_b58)
                textView.setPadding(paddH, paddV, paddH, paddV)
                textView.layoutParams = mLayoutParams
                textView.setTextColor(CommonUtil.getColor(R.color.color_b58))
                textView.textSize = 10f
                textView.text = houseType
                flHouseType.addView(textView)
            }
        }
        // Maps the response to status. Not joined gives 0. Joined without a lump gives 1. Joined
        // with a coupon gives 3 if is_use is "1", otherwise 2. Any value other than "1" counts as
        // false.
        if ("1" == bean.has_enter) {
            myCode = bean.my_code
            myCodeText = bean.my_code_text
            if ("1" == bean.my_has_lump) {
                myCoupon = bean.my_coupon
                if ("1" == myCoupon?.is_use) {
                    status = 3
                    tvStart.text = "已使用"
                } else {
                    status = 2
                    tvStart.text = "平台优惠券"
                }
            } else {
                status = 1
                tvStart.text = "复制助力码"
            }
        } else {
            status = 0
            tvStart.text = "参与助力"
        }
        binding.tvNum.text = bean.my_help_total
        binding.tvTotalNum.text = "/${bean.rated}）"
        binding.tvHelpMoney.text = bean.my_help_money
        // The helper strip always has at least five slots. For example, two helpers from the
        // server plus three blank MyHelp entries makes five. This also guarantees that index 0
        // exists for the lines below.
        helpList.clear()
        helpList.addAll(bean.my_help_list)
        while (helpList.size < 5) {
            helpList.add(MyHelp("", "", "", false))
        }
        // Each load resets the selection to the first slot, whatever was tapped before.
        helpList[0].checked = true
        lastClickPosition = 0
        mAdapter.notifyDataSetChanged()
        setHelpDesc(helpList[0])
        //VR看房入口
        if (bean.vr.isNotEmpty()) {
            // Only the first VR entry is used, both for the cover image and for the page that
            // VRActivity opens.
            GlideManager.loadHouseImageLargeByUrl(App.getContext(), bean.vr[0].thumb, binding.ivVrCover)
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, binding.ivVr)
            binding.ivVrCover.setOnClickListener {
                startActivity(Intent(this, VRActivity::class.java).putExtra("html_title", bean.houses).putExtra("html_url", bean.vr[0].url))
            }
            binding.llVr.visibility = View.VISIBLE
        } else {
            binding.llVr.visibility = View.GONE
        }
        binding.tvHelpPsp.text = bean.`abstract`

        // Closes the loading state that onMyReload opened.
        hideLoading()
    }

    private fun setHelpDesc(itemBean: MyHelp) {
        // Blank placeholder slots have an empty money and username. They return here and leave the
        // previous description in place.
        if (itemBean.money.isEmpty()|| itemBean.username.isEmpty()) return
        // Names longer than eight characters keep their first three and last two characters. For
        // example, "abcdefghij" (10 characters) becomes "abc...ij".
        val username = if (itemBean.username.length > 8) {
            "${itemBean.username.substring(0..2)}...${itemBean.username.substring(itemBean.username.length - 2)}"
        } else {
            itemBean.username
        }
        // The amount is wrapped in an HTML font tag and turned into styled text by
        // StringUtil.getFromHtml.
        val content = "您的好友$username" + "为您助力<font color=\"#FF344D\">${itemBean.money}</font>元"
        binding.tvHelpDesc.text = StringUtil.getFromHtml(content)
    }

    override fun spellSuccess() {
        hideWaitingDialog()
        // Reloads the detail so that status, counts and the helper list reflect the new join.
        mPresenter.getHelpDetail(token, spellId)
        when(joinType) {
            0 -> showCenterToast("参与成功")
            1 -> {
                showCenterToast("助力成功")
                etPassword.setText("")
            }
        }
    }

    override fun spellFailure(errorMsg: String?) {
        hideWaitingDialog()
    }

    private var passwordDialog: AlertDialog? = null

    /**
     * The dialog is built once and reused. myCode is bound to its text only on that first build.
     * Each opening restarts the pulse on the copy icon.
     */
    private fun showPassword() {
        if (null == passwordDialog) {
            val pwdBinding = LayoutHelpPasswordBinding.inflate(LayoutInflater.from(this), ConstraintLayout(this), false)
            pwdBinding.tvPassword.text = myCode
            ivCopy = pwdBinding.ivCopy
            // Copying the code also closes the dialog.
            ivCopy?.setOnClickListener {
                quickPassWord()
                passwordDialog?.cancel()
            }
            passwordDialog = AlertDialog.Builder(this)
                .setView(pwdBinding.root)
                .create()

            val alertDialogWindow = passwordDialog?.window
            alertDialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialogWindow?.setGravity(Gravity.CENTER)
            //设置弹出动画
            alertDialogWindow?.setWindowAnimations(R.style.PopHintAnimStyle)
        }
        ivCopy?.startAnimation(mScaleAnim)
        passwordDialog?.show()
    }

    private fun quickPassWord() {
        val paramsStr = "#-$myCode-#${spellId}_快来下载示例app，复制粘贴整段文字，帮我房助力！👇👇👇\n下载地址：m.helpapp.example/download"
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies myCodeText when the server sent one. Otherwise it copies a message built from
        // myCode and spellId.
        val mClipData = ClipData.newPlainText("help", myCodeText ?: paramsStr)
        cm.setPrimaryClip(mClipData)
        showCenterToast("房助力口令已复制\n去微信粘贴给好友助力")
    }

    private var couponDialog: AlertDialog? = null
    private fun showCoupon() {
        // Stops with a toast when the coupon or its id is missing or empty. This can happen even
        // when status is 2.
        if (myCoupon?.id.isNullOrEmpty()) {
            showCenterToast("没有优惠券")
            Logger.e("coupon data is null or empty")
            return
        }
        // Like the password dialog, it is built once, and the coupon fields are filled only at
        // that moment.
        if (null == couponDialog) {
            val couponBinding = LayoutHelpCouponBinding.inflate(LayoutInflater.from(this), ConstraintLayout(this), false)
            myCoupon?.let {
                // Amounts with a decimal point get a smaller size. A trailing "万" is moved out of
                // the amount text into the unit view. For example, "1.5万" shows "1.5" at 20sp with
                // the unit visible, and "300" shows "300" at 28sp with the unit hidden.
                if (it.money.contains(".")) {
                    couponBinding.tvMoney.textSize = 20f
                } else {
                    couponBinding.tvMoney.textSize = 28f
                }
                if (it.money.endsWith("万")) {
                    couponBinding.tvMoney.text = it.money.substring(0, it.money.length - 1)
                    couponBinding.tvUnit.visibility = View.VISIBLE
                } else {
                    couponBinding.tvMoney.text = it.money
                    couponBinding.tvUnit.visibility = View.GONE
                }
                couponBinding.tvDate.text = "有效期限：${it.start_time}至${it.end_time}"
                // The description scrolls inside its own view, so long text does not enlarge the
                // dialog.
                couponBinding.tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
                couponBinding.tvDesc.text = it.description
                couponBinding.tvCode.text = it.verify_code
            }
            couponBinding.ivCancel.setOnClickListener {
                couponDialog?.cancel()
            }

            couponDialog = AlertDialog.Builder(this)
                .setView(couponBinding.root)
                .create()

            val alertDialogWindow = couponDialog?.window
            alertDialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialogWindow?.setGravity(Gravity.CENTER)
            //设置弹出动画
            alertDialogWindow?.setWindowAnimations(R.style.PopHintAnimStyle)
        }
        couponDialog?.show()
    }

    /**
     * Runs on the main thread. On events with what 100 it rereads the token and reloads the
     * detail, but only after a first load has set houseId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when(event.what) {
            100 -> {
                token = SpUtil.getString("token", "")
                if (!houseId.isNullOrEmpty()) {
                    mPresenter.getHelpDetail(token, spellId)
                }
            }
        }
    }

    /**
     * Stops the shake loop and the hint-typing loop, and clears the view animations, including the
     * infinite pulse on tvHelp and the copy icon.
     */
    override fun onDestroy() {
        super.onDestroy()
        tvStartAnimJob?.cancel()
        tvStartAnimJob = null
        hintJob?.cancel()
        hintJob = null
        binding.tvStart.clearAnimation()
        binding.tvHelp.clearAnimation()
        ivCopy?.clearAnimation()
    }

}
