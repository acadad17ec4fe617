/*
 * Manages the user's bank accounts through ProfileViewModel, keeping the bank catalogue in banks
 * and the user's accounts in accounts. A single form both adds and edits: editingUuid is null for
 * a new account and is set by tapping a row. Each successful save, delete or default change fires
 * bankChanged, which clears the form and reloads the accounts. The reload's observer hides the
 * progress dialog. The spinner's positions match the indices of banks, which is how save finds the
 * chosen bank.
 */
package nordato.nordato.com.nordato.view.profile.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.bank.DataBank
import nordato.nordato.com.nordato.data.remote.model.bank.DataGetListBank
import nordato.nordato.com.nordato.databinding.FragmentBankAccountBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.profile.ProfileViewModel

/**
 * The user's bank accounts for withdrawals (profile/bank/...): list, add, edit (tap a row), set
 * the default one, delete.
 */
class BankAccountActivity : BaseActivityCompat<ProfileViewModel, FragmentBankAccountBinding>(ProfileViewModel::class) {

    /**
     * Backing list for BankAdapter. Each listBankUser reply replaces its content in place, then
     * the adapter is notified.
     */
    private val accounts: MutableList<DataGetListBank> = mutableListOf()
    /**
     * Index-aligned with the spinner entries. It stays empty until listBank arrives, so save fails
     * validation before then.
     */
    private var banks: List<DataBank> = emptyList()
    /**
     * Null means the form creates a new account; a uuid means it updates that account.
     */
    private var editingUuid: String? = null

    override fun getLayoutRes(): Int = R.layout.fragment_bank_account

    override fun setupToolbar() {
        title = getString(R.string.menu_bank_account)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val list = findViewById<RecyclerView>(R.id.list_bank)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = BankAdapter()

        viewModel.listBank.observe(this, Observer {
            banks = it
            // A new spinner adapter is built on each reply, which resets the selection to the
            // first bank.
            findViewById<Spinner>(R.id.spinner_bank).adapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, it.map { bank -> bank.name })
        })
        viewModel.listBankUser.observe(this, Observer {
            // This observer ends the progress dialog for both the first load and every change,
            // since each change triggers a reload.
            hideDialog()
            accounts.clear()
            accounts.addAll(it)
            list.adapter?.notifyDataSetChanged()
        })
        viewModel.bankChanged.observe(this, Observer {
            clearForm()
            // A reload is needed because the mutation replies carry no updated list.
            viewModel.getListBankUser()
        })
        viewModel.error.observe(this, Observer {
            hideDialog()
            showMessage(it ?: "")
        })
        findViewById<Button>(R.id.btn_save).setOnSafeClickListener { save() }

        // One dialog covers both loads; only the accounts reply or an error hides it.
        showDialog()
        viewModel.getListBank()
        viewModel.getListBankUser()
    }

    /**
     * Needs a bank, the holder's name and an account number of digits only.
     */
    fun save() {
        val name = findViewById<EditText>(R.id.edit_account_name).text.toString().trim()
        val number = findViewById<EditText>(R.id.edit_account_number).text.toString().trim()
        // When the spinner is empty, selectedItemPosition is -1, so getOrNull yields null and
        // validation fails.
        val bank = banks.getOrNull(findViewById<Spinner>(R.id.spinner_bank).selectedItemPosition)
        // The account number must also have at least 5 characters, so "1234" is rejected. Trimming
        // happens before the digit check, so an inner space as in "12 345" is still rejected.
        if (bank == null || name.isEmpty() || number.length < 5 || !number.all { it.isDigit() }) {
            showMessage(getString(R.string.lengkapi_data_bank))
            return
        }
        showDialog()
        // The uuid in the first argument decides whether saveBank adds or updates.
        viewModel.saveBank(DataGetListBank(editingUuid, bank.id, name, number))
    }

    fun clearForm() {
        // Resetting editingUuid makes the next save an add. The spinner keeps its current
        // selection.
        editingUuid = null
        findViewById<EditText>(R.id.edit_account_name).setText("")
        findViewById<EditText>(R.id.edit_account_number).setText("")
    }

    fun edit(account: DataGetListBank) {
        editingUuid = account.uuid
        findViewById<EditText>(R.id.edit_account_name).setText(account.accountName)
        findViewById<EditText>(R.id.edit_account_number).setText(account.accountNumber)
        // Gives -1 when the account's bank is not in the catalogue or the catalogue has not loaded
        // yet; the spinner is then left unchanged.
        val index = banks.indexOfFirst { it.id == account.bankId }
        if (index >= 0) findViewById<Spinner>(R.id.spinner_bank).setSelection(index)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    inner class BankAdapter : RecyclerView.Adapter<BankAdapter.BankVH>() {
        inner class BankVH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankVH =
            BankVH(LayoutInflater.from(parent.context).inflate(R.layout.row_select_bank, parent, false))

        override fun onBindViewHolder(holder: BankVH, position: Int) {
            val account = accounts[position]
            val view = holder.itemView
            /**
             * Only isDefault equal to 1 marks the main account; a bullet and the label are
             * appended to the row text.
             */
            val main = if (account.isDefault == 1) " \u2022 " + getString(R.string.rekening_utama) else ""
            view.findViewById<TextView>(R.id.text_bank).text =
                "${account.bankName ?: ""} ${account.accountNumber ?: ""}\n${account.accountName ?: ""}$main"
            /**
             * Tapping a row loads that account into the form; the next save then updates it.
             */
            view.setOnClickListener { edit(account) }
            view.findViewById<Button>(R.id.btn_default).setOnSafeClickListener {
                // An account without a uuid cannot be set as default or deleted; the tap then does
                // nothing.
                account.uuid?.let { showDialog(); viewModel.defaultBank(it) }
            }
            view.findViewById<Button>(R.id.btn_delete).setOnSafeClickListener {
                account.uuid?.let { showDialog(); viewModel.deleteBank(it) }
            }
        }

        override fun getItemCount(): Int = accounts.size
    }
}
