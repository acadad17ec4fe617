package nordato.nordato.com.nordato.data.remote.model.category

class NestedCategory
