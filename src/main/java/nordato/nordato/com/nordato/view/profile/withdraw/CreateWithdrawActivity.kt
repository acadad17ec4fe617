/*
 * Collects a withdrawal request. ProfileViewModel supplies the profile credit labels, the user's
 * bank accounts and any pending request through observers, and submit sends the chosen account's
 * uuid with the typed amount. A pending request disables the withdraw button. The bank list
 * reloads on every resume, so accounts added in BankAccountActivity appear on return. On
 * withDrawCreated the activity sets RESULT_OK and closes.
 */
package nordato.nordato.com.nordato.view.profile.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.bank.DataGetListBank
import nordato.nordato.com.nordato.databinding.FragmentWithDrawFormBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.profile.ProfileViewModel
import nordato.nordato.com.nordato.view.profile.bank.BankAccountActivity

/**
 * A new withdrawal request (user-withdraw-request/create) to one of the user's bank accounts.
 * Not allowed while an earlier request is pending. Sent: RESULT_OK.
 */
class CreateWithdrawActivity : BaseActivityCompat<ProfileViewModel, FragmentWithDrawFormBinding>(ProfileViewModel::class) {

    /**
     * Kept in the same order as the spinner entries built from it, so the spinner's position
     * indexes this list.
     */
    private var accounts: List<DataGetListBank> = emptyList()
    /**
     * Filled from the profile and written into the amount field when the all-credit box is
     * checked.
     */
    private var withdrawable = ""

    override fun getLayoutRes(): Int = R.layout.fragment_with_draw_form

    override fun setupToolbar() {
        dataBinding.appBar.appbarTitle.text = getString(R.string.menu_withdrawal)
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dataBinding.appBar.toolbarMain.setNavigationOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.infoProfile.observe(this, Observer {
            dataBinding.withDrawTxtMyCredit.text = it?.data?.withDrawCreditLabel
            dataBinding.txtKreditAktif.text = it?.data?.creditLabel
            // The label's digits are the amount that can be withdrawn, e.g. "Rp150.000" is 150000.
            withdrawable = it?.data?.withDrawCreditLabel?.filter { c -> c.isDigit() } ?: ""
        })
        viewModel.listBankUser.observe(this, Observer {
            accounts = it
            dataBinding.spbank.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                it.map { bank -> "${bank.bankName ?: ""} ${bank.accountNumber ?: ""}" })
        })
        viewModel.pendingWithDraw.observe(this, Observer {
            // Only an absent pending request enables the button; a pending request of any amount
            // keeps it off and shows its amount in the info text.
            dataBinding.btnWithdraw.isEnabled = it == null
            dataBinding.textInfoWithdrawal.text = if (it == null) getString(R.string.info_penarikan_kredit)
                else String.format(getString(R.string.penarikan_masih_diproses), it.nominalLabel)
        })
        viewModel.withDrawCreated.observe(this, Observer {
            hideDialog()
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.error.observe(this, Observer {
            hideDialog()
            showMessage(it ?: "")
        })
        // Checking fills in the full withdrawable digits; unchecking clears the field and discards
        // any typed amount.
        dataBinding.isAllWithDraw.setOnCheckedChangeListener { _, checked ->
            dataBinding.withDrawEdNominal.setText(if (checked) withdrawable else "")
        }
        dataBinding.btnAddBankAccount.setOnSafeClickListener {
            startActivity(Intent(this, BankAccountActivity::class.java))
        }
        dataBinding.btnWithdraw.setOnSafeClickListener { submit() }
        viewModel.getProfileUser()
        viewModel.getPendingWithDraw()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so each return from BankAccountActivity
        // refreshes the accounts and the spinner.
        viewModel.getListBankUser()
    }

    /**
     * Needs an account and an amount above zero.
     */
    fun submit() {
        val nominal = dataBinding.withDrawEdNominal.text.toString().trim()
        // With no accounts the spinner position is -1, so getOrNull gives null, which the check
        // below rejects.
        val account = accounts.getOrNull(dataBinding.spbank.selectedItemPosition)
        // Non-numeric, zero or negative text fails. For example, "abc" parses to null, is taken as
        // 0 and is refused, while "150000" passes and is sent as typed.
        if (account?.uuid == null || (nominal.toLongOrNull() ?: 0L) <= 0L) {
            showMessage(getString(R.string.lengkapi_data_penarikan))
            return
        }
        showDialog()
        viewModel.createWithDraw(account.uuid, nominal)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
