package nordato.nordato.com.nordato.data.remote.model.home

class GetBannerInfoResponse
