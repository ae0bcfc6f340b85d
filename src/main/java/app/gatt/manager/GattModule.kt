package app.gatt.manager

import app.device.BaseDevice
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun getModule(): Module = module

/**
 * Built once on first access; getModule always returns this same instance.
 */
private val module = org.koin.dsl.module(false, ModuleDefinition)

private object ModuleDefinition: (Module) -> Unit {
  
  // Registers a single definition that provides the device supplier
  override fun invoke(module: Module) {
    // The registered type is Function0, so consumers receive the factory rather than a device.
    module.single<() -> BaseDevice?>(null, false, ServiceDefinition)
  }
  
  
  private object ServiceDefinition: (Scope, ParametersHolder) -> ServiceDefinition.ServiceFactory {
    
    override fun invoke(scope: Scope, params: ParametersHolder) = ServiceFactory()
    
    class ServiceFactory: () -> BaseDevice? {
      // Reads DeviceHolder.device on every call, so callers get the current device, not one
      // captured at creation; null while no device is held.
      override fun invoke() = try { DeviceHolder.device } catch (none: UninitializedPropertyAccessException) { null }
    }
  }
}
