package layer

/** One layer of the open drawing in the layer dialog: its name and its off, frozen and locked flags. */
class LayerStatus {
    var name: String = ""
    var isOff: Boolean = false
    var isFrozen: Boolean = false
    var isLocked: Boolean = false
}
