package nordato.nordato.com.nordato.data.remote.model.product

class ProductImage
