package app.dorrefen

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.quality

/**
 * Being a (Compression) -> Unit, this object can be passed directly as the configuration callback.
 */
object CacheConfigurer: (Compression) -> Unit {

    override fun invoke(p1: Compression) {
      configure(p1)
    }

  fun configure(config: Compression) {
    config.quality(50)
  }
}
