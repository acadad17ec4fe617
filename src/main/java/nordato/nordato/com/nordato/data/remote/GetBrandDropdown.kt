package nordato.nordato.com.nordato.data.remote

class GetBrandDropdown
