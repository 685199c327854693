/*
 * Collects a six-digit SMS verification code for the logged-in user's phone and submits it with
 * the card type and ID number passed in by the previous screen. On load, the activity shows the
 * phone number with four digits masked, starts a resend countdown and requests a code. Six
 * single-box EditTexts move focus forward as digits are typed and backward on delete, and submit()
 * joins them into one code. A successful check opens the success screen, and a matching RxBus
 * string closes this screen. The countdown and bus subscriptions share mCompositeDisposable, which
 * onDestroy disposes.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.IdentityAuthenticationSendPhoneCodeActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.IdentifyPhoneCodeUniteBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class IdentityAuthenticationSendPhoneCodeActivity : BaseActivity<IdentityAuthenticationSendPhoneCodeActivityBinding>()  {

    /**
     * Intent extra keys, used both to read this screen's input and to forward the same values when
     * the user goes to the information screen.
     */
    companion object {
        val CARD_TYPE = "CARD_TYPE"
        val ID_NUMBER = "ID_NUMBER"
        val USER_NAME = "USER_NAME"
    }

    /**
     * Holds the countdown subscriptions and the RxBus subscription so onDestroy can dispose them
     * together; once disposed, RxJava disposes anything added later straight away.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Default to empty strings and are overwritten only when the matching extra exists; cardType
     * and idNumber go into the submit request, and userName is only forwarded.
     */
    var cardType : String = ""
    var idNumber : String = ""
    var userName : String = ""

    override fun getLayoutId(): Int {
        return R.layout.identity_authentication_send_phone_code_activity
    }

    /**
     * Wires the toolbar, reads the extras, attaches the click handlers, sets up the code boxes and
     * subscribes to the bus; loadData then does the first countdown and SMS request.
     */
    override fun initView() {
        component.inject(this)

        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        // toString() on the nullable extra means a key present with a null value is stored as the
        // text "null" rather than an empty string.
        if (intent.hasExtra(CARD_TYPE)){
            cardType = intent.getStringExtra(CARD_TYPE).toString()
        }
        if (intent.hasExtra(ID_NUMBER)){
            idNumber = intent.getStringExtra(ID_NUMBER).toString()
        }
        if (intent.hasExtra(USER_NAME)){
            userName = intent.getStringExtra(USER_NAME).toString()
        }

        // isFastDoubleClick guards against a rapid second tap submitting the same code twice.
        mBinding.identifyAspcaFinishedBtn.setOnClickListener {
            if (isFastDoubleClick()){
                return@setOnClickListener
            }
            submit()
        }

        // Sends the user to the information screen with the same three values this screen
        // received, then reports the click with BuriedPointUtils.
        mBinding.identifyAspcaNotReceviceCodeBtn.setOnClickListener {
            if (isFastDoubleClick()){
                return@setOnClickListener
            }
            val mIntent = Intent(this, IdentityAuthenticationApplyInformationActivity::class.java)
            mIntent.putExtra(CARD_TYPE,cardType)
            mIntent.putExtra(ID_NUMBER,idNumber)
            mIntent.putExtra(USER_NAME,userName)
            startActivity(mIntent)

            BuriedPointUtils.changeUserPhoneToBindHouseBuriedPoint(BuriedPointUtils.rebind_appeal_ck, BuriedPointUtils.I_TYPE_CLICK,null)

        }

        setPhoneCodeEditeView()

        operateBus()

    }

    /**
     * Runs after initView; the countdown starts before sendSms, so the resend button is already
     * locked while the first request is in flight.
     */
    override fun loadData() {
        // Masks indices 3 to 6 of the number; for example, 13812345678 becomes 138****5678. If the
        // user info chain is null, the text is "null" and shows as "nul*".
        var number = MemCache.userInfo?.body?.phone.toString()
        var phoneTxt = ""
        for(i in number.indices){
            if(i == 3 || i == 4 || i == 5 || i ==6) {
                phoneTxt += "*"
            }else{
                phoneTxt += number[i]
            }
        }
        mBinding.identifyAspcaPhoneTxt.setText(phoneTxt)

        // Takes 61 so the countdown shows 60 down to 0; see getTimeObserver.
        mCompositeDisposable?.add(getTimeObserver(61).subscribe())
        sendSms()

        BuriedPointUtils.changeUserPhoneToBindHouseBuriedPoint(BuriedPointUtils.rebind_code_page_sw, BuriedPointUtils.I_TYPE_VIEW,null)
    }

    /**
     * Gives the six boxes three behaviours: typing in box n moves focus to box n+1, focusing any
     * box selects its text so the next digit replaces it, and a delete key in box n calls
     * clearEditTextView(n) to walk focus back.
     */
    fun setPhoneCodeEditeView(){
        mBinding.identifyAspcaCode1.requestFocus()

        // Uses onTextChanged so the move to the next box happens as soon as the box is non-empty;
        // sendSms clearing the boxes fires this too, but the empty check stops any focus change.
        mBinding.identifyAspcaCode1.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty2(mBinding.identifyAspcaCode1.text.toString())) {
                    mBinding.identifyAspcaCode2.requestFocus()
                }
            }
        })

        mBinding.identifyAspcaCode2.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty2(mBinding.identifyAspcaCode2.text.toString())) {
                    mBinding.identifyAspcaCode3.requestFocus()
                }
            }
        })

        mBinding.identifyAspcaCode3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty2(mBinding.identifyAspcaCode3.text.toString())) {
                    mBinding.identifyAspcaCode4.requestFocus()
                }
            }
        })

        mBinding.identifyAspcaCode4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty2(mBinding.identifyAspcaCode4.text.toString())) {
                    mBinding.identifyAspcaCode5.requestFocus()
                }
            }
        })

        mBinding.identifyAspcaCode5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty2(mBinding.identifyAspcaCode5.text.toString())) {
                    mBinding.identifyAspcaCode6.requestFocus()
                }
            }
        })

        // The last box has no next box, so filling it hides the soft keyboard instead; a failure
        // to hide is only printed.
        mBinding.identifyAspcaCode6.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty2(mBinding.identifyAspcaCode6.text.toString())) {
                    try {
                        Utils.hideSoftkeyboard(this@IdentityAuthenticationSendPhoneCodeActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })


        // setSelectAllOnFocus plus selectAll makes a focused box's existing digit selected, so
        // typing overwrites it rather than appending.
        mBinding.identifyAspcaCode1.setOnFocusChangeListener { view, b ->
            mBinding.identifyAspcaCode1.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode1.selectAll()
        }

        mBinding.identifyAspcaCode2.setOnFocusChangeListener { view, b ->
            mBinding.identifyAspcaCode2.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode2.selectAll()
        }

        mBinding.identifyAspcaCode3.setOnFocusChangeListener { view, b ->
            mBinding.identifyAspcaCode3.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode3.selectAll()
        }

        mBinding.identifyAspcaCode4.setOnFocusChangeListener { view, b ->
            mBinding.identifyAspcaCode4.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode4.selectAll()
        }

        mBinding.identifyAspcaCode5.setOnFocusChangeListener { view, b ->
            mBinding.identifyAspcaCode5.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode5.selectAll()
        }

        mBinding.identifyAspcaCode6.setOnFocusChangeListener { view, b ->
            mBinding.identifyAspcaCode6.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode6.selectAll()
        }



        // Returning false leaves the delete key unconsumed, so the EditText still applies its
        // normal delete after clearEditTextView moves focus and selection.
        mBinding.identifyAspcaCode1.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                clearEditTextView(1)
            }

            false
        }

        mBinding.identifyAspcaCode2.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                clearEditTextView(2)
            }
            false
        }

        mBinding.identifyAspcaCode3.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                clearEditTextView(3)

            }
            false
        }

        mBinding.identifyAspcaCode4.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                clearEditTextView(4)

            }

            false
        }

        mBinding.identifyAspcaCode5.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                clearEditTextView(5)

            }
            false
        }

        mBinding.identifyAspcaCode6.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                clearEditTextView(6)
            }

            false
        }
    }

    /**
     * Walks from box 6 down to box flag, stopping at the first pair that applies. For each box k
     * it focuses box k−1 if box k is empty, or selects box k's text if not. Example: boxes 1–3 are
     * filled and delete is pressed in box 3. Boxes 6, 5 and 4 are empty, so focus moves to 5, then
     * 4, then 3. Box 3 is not empty, so its text is selected, and the method returns at flag 3.
     */
    fun clearEditTextView(flag:Int) {
        if (TextUtils.isEmpty2(mBinding.identifyAspcaCode6.text.toString())) {
            mBinding.identifyAspcaCode5.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode5.selectAll()
            mBinding.identifyAspcaCode5.requestFocus()
        } else {
            mBinding.identifyAspcaCode6.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode6.selectAll()

        }
        // Each flag check ends the walk at the box where delete was pressed, so boxes before it
        // are never touched.
        if(flag == 6){
            return
        }

        if (TextUtils.isEmpty2(mBinding.identifyAspcaCode5.text.toString())) {
            mBinding.identifyAspcaCode4.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode4.selectAll()
            mBinding.identifyAspcaCode4.requestFocus()
        } else {
            mBinding.identifyAspcaCode5.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode5.selectAll()

        }

        if(flag == 5){
            return
        }

        if (TextUtils.isEmpty2(mBinding.identifyAspcaCode4.text.toString())) {
            mBinding.identifyAspcaCode3.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode3.selectAll()
            mBinding.identifyAspcaCode3.requestFocus()
        } else {
            mBinding.identifyAspcaCode4.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode4.selectAll()

        }

        if(flag == 4){
            return
        }

        if (TextUtils.isEmpty2(mBinding.identifyAspcaCode3.text.toString())) {
            mBinding.identifyAspcaCode2.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode2.selectAll()
            mBinding.identifyAspcaCode2.requestFocus()
        } else {
            mBinding.identifyAspcaCode3.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode3.selectAll()

        }

        if(flag == 3){
            return
        }

        if (TextUtils.isEmpty2(mBinding.identifyAspcaCode2.text.toString())) {
            mBinding.identifyAspcaCode1.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode1.selectAll()
            mBinding.identifyAspcaCode1.requestFocus()
        } else {
            mBinding.identifyAspcaCode2.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode2.selectAll()

        }

        if(flag == 2){
            return
        }

        // Reached only when flag is 1 or outside 2–6; a filled first box is selected and
        // refocused.
        if (!TextUtils.isEmpty2(mBinding.identifyAspcaCode1.text.toString())) {
            mBinding.identifyAspcaCode1.setSelectAllOnFocus(true)
            mBinding.identifyAspcaCode1.selectAll()
            mBinding.identifyAspcaCode1.requestFocus()

        }

    }

    /**
     * Emits 1 to time, one value a second, starting after a one-second delay, and updates the
     * resend button on the main thread. It is cold: nothing happens until subscribe is called, as
     * in loadData and the resend handler.
     */
    private fun getTimeObserver(time : Long): Observable<Long> {
        var obs = Observable.intervalRange(1L, time,1L,1L,TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The text counts down from the literal 61, so with time = 61 it shows 60 at the
                // first tick and 0 at the last.
                var countdownText = ( 61 - it ).toString() + "s后可再次获取"
                mBinding.identifyAspcaCodeBtn.text = countdownText
                mBinding.identifyAspcaCodeBtn.setTextColor(resources.getColor(R.color.color_999999))
                // Taps are ignored while the countdown runs
                mBinding.identifyAspcaCodeBtn.setOnClickListener {
                }
            }
            .doOnComplete {
                // After the last tick, the button is restored and given a listener that starts a
                // fresh 61-tick countdown and sends a new code. Each completion installs this
                // listener again, so the cycle repeats.
                mBinding.identifyAspcaCodeBtn.text = resources.getString(R.string.get_code)
                mBinding.identifyAspcaCodeBtn.setTextColor(resources.getColor(R.color.color_00A862))
                mBinding.identifyAspcaCodeBtn.setOnClickListener {
                    if (isFastDoubleClick()){
                        return@setOnClickListener
                    }
                    mCompositeDisposable?.add(getTimeObserver(61).subscribe())
                    sendSms()
                }
            }

        return obs

    }

    /**
     * Clears all six boxes and refocuses the first one, so a resend always starts entry from box
     * 1. It then requests a code for the cached phone.
     */
    fun sendSms(){
        mBinding.identifyAspcaCode1.setText("")
        mBinding.identifyAspcaCode2.setText("")
        mBinding.identifyAspcaCode3.setText("")
        mBinding.identifyAspcaCode4.setText("")
        mBinding.identifyAspcaCode5.setText("")
        mBinding.identifyAspcaCode6.setText("")
        mBinding.identifyAspcaCode1.requestFocus()

        var params = HashMap<String,Any>()
        params.put("phone",MemCache.userInfo?.body?.phone.toString())
        // Both callbacks are empty, so neither the result nor a failure of the send request
        // changes this screen.
        OtherHttpServiceEncapsulation.userPhoneCodeEncapsulation(params,object :
            OnDataResultListener2<IdentifyPhoneCodeUniteBean>{
            override fun onSuccess(response: IdentifyPhoneCodeUniteBean?, code: Int) {
            }
            override fun onFail(error: String?, code: Int?) {
            }
        })
    }

    /**
     * Joins the six boxes in order; only a combined length of exactly 6 is sent, so a missing
     * digit in any box blocks submission with the same toast as an empty code.
     */
    fun submit(){
        var code = mBinding.identifyAspcaCode1.text.toString() + mBinding.identifyAspcaCode2.text.toString() + mBinding.identifyAspcaCode3.text.toString() + mBinding.identifyAspcaCode4.text.toString() +
                mBinding.identifyAspcaCode5.text.toString() + mBinding.identifyAspcaCode6.text.toString()

        if (TextUtils.isEmpty2(code)){
            toast("请输入验证码")
            return
        }

        if (code.length != 6){
            toast("请输入验证码")
            return
        }

        // The progress dialog is dismissed in both callbacks, so every finished request closes it.
        showProgressDialog()
        var params = HashMap<String,Any>()
        params.put("cardType", cardType)
        params.put("code",code)
        params.put("idNumber", idNumber)
        params.put("phone",MemCache.userInfo?.body?.phone.toString())
        // Sends cardType and idNumber from the extras with the entered code and the cached phone;
        // the server decides whether the code is valid.
        OtherHttpServiceEncapsulation.validPhoneCodeEncapsulation(params,object :OnDataResultListener2<IdentifyPhoneCodeUniteBean>{
            override fun onSuccess(response: IdentifyPhoneCodeUniteBean?, code: Int) {
                dismissProgressDialog()
                val mIntent = Intent(this@IdentityAuthenticationSendPhoneCodeActivity, IdentityAuthenticationSuccessActivity::class.java)
                // Copies the response's realName, idNumber and phone to the success screen; with a
                // null response or field, toString() passes the text "null".
                mIntent.putExtra(IdentityAuthenticationSuccessActivity.REAL_NAME,response?.realName.toString())
                mIntent.putExtra(IdentityAuthenticationSuccessActivity.ID_NUMBER,response?.idNumber.toString())
                mIntent.putExtra(IdentityAuthenticationSuccessActivity.PHONE,response?.phone.toString())
                startActivity(mIntent)
            }

            // Shows the error text as given; a null error appears as "null". The boxes keep their
            // digits so the user can edit and retry.
            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast(error.toString())
            }

        })

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Disposing stops any running countdown, so its doOnNext and doOnComplete no longer touch the
     * binding after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable?.dispose()
    }

    /**
     * Listens on the shared RxBus, casting each posted object to String on the main thread, and
     * closes this screen when the string USER_CHANGE_BIND_HOUSE_SUCCESS arrives. The try/catch
     * covers only building and subscribing the chain.
     */
    private fun operateBus() {
        try {
            mCompositeDisposable?.add(RxBus.getDefault().toObservable()
                .map({ `object` -> `object` as String })!!
                .subscribeOn(Schedulers.io())!!
                .unsubscribeOn(Schedulers.io())!!
                .observeOn(AndroidSchedulers.mainThread())!!
                .subscribe {
                        // Any other string is ignored, so only that exact value finishes the
                        // activity.
                        obj: String ->
                    if(obj != null && obj == "USER_CHANGE_BIND_HOUSE_SUCCESS"){
                        finish()
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }






}
