package app.dorrefen

import g.a.a.d.a
import g.a.a.d.f_2

/**
 * Being a (a) -> Unit, this object can be passed directly as the configuration callback.
 */
object CacheConfigurer: (a) -> Unit {

    override fun invoke(p1: a) {
      configure(p1)
    }

  fun configure(config: a) {
    f_2.a(config, 50)
  }
}
