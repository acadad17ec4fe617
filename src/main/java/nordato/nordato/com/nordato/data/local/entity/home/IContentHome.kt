package nordato.nordato.com.nordato.data.local.entity.home

/**
 * Interface to represent data that can be displayed as section content.
 * */
interface IContentHome {

}
