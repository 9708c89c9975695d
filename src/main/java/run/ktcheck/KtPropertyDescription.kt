/*
 * Describes a property: name joins the three parts, for example "Given x, When y, Then z".
 */
package run.ktcheck

interface KtPropertyDescription {

    val id: String
    val name get() = "Given $givenDescription, When $whenDescription, Then $thenDescription"

    val givenDescription: String
    val whenDescription: String
    val thenDescription: String

}
