/*
 * Drives the free sign-up form, opened through the .joinReseller component, and checks what it
 * stores and where it leads. fill types name, password and phone, opens the domicile search screen
 * and feeds its result back through the shadow activity. It then ticks the terms box and returns
 * the chosen subdistrict id. The first test adds a referral code, which the stub looks up. It
 * expects the data saved in the preferences, the code screen opened and no account created yet.
 * The second expects a registered phone and an empty name to be refused, with nothing stored.
 */
package nordato.nordato.com.nordato.account

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

import com.alibaba.fastjson.JSON

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.remote.model.address.DataSubdistrict
import nordato.nordato.com.nordato.data.remote.model.profile.RegisterUserInformation
import nordato.nordato.com.nordato.stub.StubBackend
import nordato.nordato.com.nordato.view.address.SearchAddressActivity
import nordato.nordato.com.nordato.view.login.OtpActivity
import nordato.nordato.com.nordato.view.registerfree.RegisterFreeActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The free sign-up form (the .joinReseller component). */
class RegisterFreeActivityTest : AppTest() {

    /**
     * The form is started by component name; the cast shows that .joinReseller resolves to
     * RegisterFreeActivity.
     */
    private fun form(): RegisterFreeActivity =
        Screens.start(Intent().setComponent(ComponentName(app.packageName, "${app.packageName}.joinReseller"))) as RegisterFreeActivity

    /** Fills the form as a user does: name and password focused while typed (a phone field that loses focus is checked at once), the domicile picked on its search screen. */
    private fun RegisterFreeActivity.fill(name: String, phone: String, password: String): Int {
        val view = dataBinding
        view.inputTextName.requestFocus(); view.inputTextName.setText(name)
        view.inputTextSandi.requestFocus(); view.inputTextSandi.setText(password)
        view.inputTextPhone.setText(phone)
        view.inputTextDomicile.performClick()
        val search = Screens.nextStarted(this)!!
        assertEquals(SearchAddressActivity::class.java.name, search.component?.className)
        // MODE 3 is the value this form gives the search screen; it is checked here, not
        // interpreted.
        assertEquals(3, search.getIntExtra("MODE", -1))
        val place = StubBackend.state.urbans().first()
        // The picked place is built from the stub's first urban record, so its id is one the stub
        // knows.
        val picked = DataSubdistrict(place.subDistrictLabel, place.subDistrict.getIntValue("id"))
        // receiveResult delivers the search screen's answer as a real result would, with the place
        // as JSON under search_result.
        shadowOf(this).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("search_result", JSON.toJSONString(picked)))
        view.chkSk.isChecked = true
        // The returned id lets a test compare it with the stored registration info.
        return picked.subDistrictId!!
    }

    @Test
    fun filledFormWithReferralIsStoredAndTheCodeScreenOpens() {
        val free = form()
        // The phone is typed without the country prefix; the intent and the stored info must hold
        // the 62 form.
        val domicile = free.fill("Sari Dewi", "81299990000", "rahasia123")
        val referrer = StubBackend.state.account("6281200000001")!!
        free.dataBinding.chkHavePromo.isChecked = true
        free.dataBinding.sectionPromo.inputReferral.setText(referrer.referralCode)
        // The referral code is checked when this button is pressed; the referrer's name appears
        // once the stub answers.
        free.dataBinding.sectionPromo.btnGunakan.performClick()
        Screens.settle { free.dataBinding.sectionPromo.referralName.text.isNotEmpty() }
        assertEquals("ID Referral atas nama ${referrer.name}", free.dataBinding.sectionPromo.referralName.text.toString())

        free.dataBinding.btnLanjutkan.performClick()
        val otp = Screens.nextStarted(free)!!
        assertEquals(OtpActivity::class.java.name, otp.component?.className)
        assertEquals(0, otp.getIntExtra("MODE", -1))
        assertEquals("6281299990000", otp.getStringExtra("TELEPHONE"))
        // The whole RegisterUserInformation is compared, so every field must be stored, including
        // the referral code and the domicile.
        assertEquals(RegisterUserInformation("6281299990000", "Sari Dewi", "rahasia123", referrer.referralCode, domicile),
            pref.getFreeRegistrationInfo())
        assertEquals(referrer.referralCode, pref.getReferralId())
        // The phone-validation request was sent, but the account does not exist yet; it is created
        // only after the code is entered.
        assertTrue("POST v3/register/phone-validation" in StubBackend.state.requests)
        assertNull(StubBackend.state.account("6281299990000"))
    }

    @Test
    fun registeredPhoneAndEmptyNameAreRefused() {
        val free = form()
        // The phone of an existing stub account plus an empty name, so both refusals can show from
        // one click.
        free.fill("", "81200000001", "rahasia123")
        free.dataBinding.btnLanjutkan.performClick()
        Screens.settle { free.dataBinding.warningPhone.text.isNotEmpty() }
        assertEquals("Nomor telepon sudah terdaftar", free.dataBinding.warningPhone.text.toString())
        // The name error sits on the text-input layout, as the required-field string.
        assertEquals(free.getString(R.string.wajib_diisi), free.dataBinding.layoutTextName.error?.toString())
        assertNull(Screens.nextStarted(free, 300))
        // A refused form saves no registration info.
        assertNull(pref.getFreeRegistrationInfo())
    }
}
