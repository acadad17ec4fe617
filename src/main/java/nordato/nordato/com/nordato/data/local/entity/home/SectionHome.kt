package nordato.nordato.com.nordato.data.local.entity.home

/**
 * This class is responsible to model a section of our home page,
 * made of a header and optional content
 * */
data class SectionHome(val header : IHeaderHome, val content: IContentHome? = null)
