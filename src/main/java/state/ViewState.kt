package state

/** A finished action's outcome for a screen (absent from the tree; written from its caller, the earthwork export). */
class ViewState<T>(val data: T)
