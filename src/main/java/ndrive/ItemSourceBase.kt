package ndrive

/** What an ItemStore takes to write; SharedPrefsCache's rows are Item2. */
interface ItemSourceBase
