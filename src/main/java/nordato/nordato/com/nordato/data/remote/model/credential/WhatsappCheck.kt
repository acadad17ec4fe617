package nordato.nordato.com.nordato.data.remote.model.credential

class WhatsappCheck
