/*
 * Closed hierarchy of three data-free variants: Negative, Warning, Positive.
 */
package nordato.nordato.com.nordato.widget

sealed class Type{
    class Negative: Type()
    class Warning: Type()
    class Positive: Type()
}
