package ndrive

/** The mode an Initializer is started in (the tag initialize takes). */
enum class InitMode : TagInterface {
    DEFAULT,
}
