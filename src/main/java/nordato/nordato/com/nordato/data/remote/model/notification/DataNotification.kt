package nordato.nordato.com.nordato.data.remote.model.notification

class DataNotification
