// Stand-in for Google Play services' client settings: the mapper of failed calls to exceptions and
// the looper the client's callbacks run on.
package ndrive

import android.os.Looper

class ApiClientSettings(@JvmField val mapper: StatusExceptionMapper, @JvmField val looper: Looper)
