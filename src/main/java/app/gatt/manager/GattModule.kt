package app.gatt.manager

import app.device.BaseDevice

fun getModule(): o.d.b.h.a = module

/**
 * Built once on first access; getModule always returns this same instance.
 */
private val module = o.d.c.b_2.a(false, false, ModuleDefinition)

private object ModuleDefinition: (o.d.b.h.a) -> Unit {
  
  // Registers a single definition that provides the device supplier
  override fun invoke(module: o.d.b.h.a) {
    val options = module.a(false, false)
    // The registered type is Function0, so consumers receive the factory rather than a device.
    val definition = o.d.b.e.a(module.b(), Function0::class, null, ServiceDefinition, o.d.b.e.e_2.Single, emptyList(), options)
    o.d.b.h.b_2.a(module.a(), definition)
  }
  
  
  private object ServiceDefinition: (o.d.b.l.a, o.d.b.i.a) -> ServiceDefinition.ServiceFactory {
    
    override fun invoke(scope: o.d.b.l.a, params: o.d.b.i.a) = ServiceFactory()
    
    class ServiceFactory: () -> BaseDevice {
      // Reads DeviceHolder.device on every call, so callers get the current device, not one
      // captured at creation.
      override fun invoke() = DeviceHolder.device
    }
  }
}
