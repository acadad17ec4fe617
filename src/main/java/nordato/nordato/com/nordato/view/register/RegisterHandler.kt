package nordato.nordato.com.nordato.view.register

/**
 * What a registration screen does when its layout's confirm button is pressed (the layout's
 * "handler" variable).
 */
interface RegisterHandler {
    fun onSubmitData()
}
