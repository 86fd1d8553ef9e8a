package unnamed

/** Names the files give to function types. */
typealias ComposeCallback = () -> Unit
