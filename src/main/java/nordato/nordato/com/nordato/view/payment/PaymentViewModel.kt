package nordato.nordato.com.nordato.view.payment

import androidx.lifecycle.ViewModel

/**
 * Registered for the payment screens; no screen of the app asks for it, so it holds nothing.
 */
class PaymentViewModel : ViewModel()
