package nordato.nordato.com.nordato.data.remote.model

class GetSortedListResponse
