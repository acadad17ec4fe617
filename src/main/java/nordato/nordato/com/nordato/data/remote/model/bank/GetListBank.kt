package nordato.nordato.com.nordato.data.remote.model.bank

class GetListBank
