/*
 * Holds a name and an image string for one selectable game, copying the constructor arguments into
 * mutable fields that the two getters return.
 */
package game.proleag.com.proleag

class SelectGameModel(name: String, image: String) {

    internal var name: String = ""
    internal var image: String = ""

    init {
        this.name = name
        this.image = image
    }

    fun getName(): String {
        return name
    }

    fun getImage(): String {
        return image
    }
}
