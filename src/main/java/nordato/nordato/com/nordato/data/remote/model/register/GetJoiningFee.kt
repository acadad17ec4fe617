package nordato.nordato.com.nordato.data.remote.model.register

class GetJoiningFee
