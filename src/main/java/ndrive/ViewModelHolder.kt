package ndrive

/** Holds a view model's data source (fetchFromDatabase reads its coordinator). */
class ViewModelHolder(@JvmField val dataSource: ViewModelDataSource)

/** A view model's data source: the coordinator it fetches through. */
class ViewModelDataSource(@JvmField val coordinator: Any?)
