/*
 * Acts on whatever target holds, so each method works only when target has the matching type: a
 * LogConfig for the logging methods, a ConnectionPool for evictAll, a Completion or Action for the
 * callbacks, and a ServiceModule for get. A mismatched target makes the cast throw. The logging
 * methods filter by level first, and log then checks the disabled flag before printing.
 */
package messaging

import android.util.Log
import callbacks.Action
import callbacks.Completion
import callbacks.ResultListener
import checks.Preconditions
import concurrent.Scheduler
import connection.ConnectionPool
import di.ServiceModule
import inject.Provider
import services.SharedService
import util.IoUtil
import java.util.concurrent.TimeUnit

/**
 * Serves several roles; [target] holds the object the current role works on
 * (a connection pool, log settings, a callback or a module).
 */
class NetworkClient : ResultListener<Void?>, Action, Provider {

  @JvmField
  var target: Any? = null

  /**
   * Any other kind leaves target null, so every method's cast fails until target is set.
   */
  constructor(kind: Int) {
    // Only kind 7 sets up a connection pool
    if (kind == 7) {
      target = ConnectionPool(Scheduler.INSTANCE, TimeUnit.MINUTES)
    }
  }

  constructor(target: Any?) {
    this.target = target
  }

  constructor()

  override fun perform() {
    (target as Completion).source.complete()
  }

  override fun onResult(result: Void?) {
    (target as Action).perform()
  }

  fun debug(tag: String, msg: String) {
    // With level INFO (4), debug (3) is dropped while warn and error still print.
    if ((target as LogConfig).level <= Log.DEBUG) {
      log(Log.DEBUG, tag, msg)
    }
  }

  fun error(tag: String, msg: String) {
    if ((target as LogConfig).level <= Log.ERROR) {
      log(Log.ERROR, tag, msg)
    }
  }

  fun evictAll() {
    val pool = target as ConnectionPool
    val iterator = pool.connections.iterator()
    while (iterator.hasNext()) {
      val connection = iterator.next()
      // Only idle connections are removed and barred from new exchanges, and the socket is closed
      // after the lock is released.
      val socketToClose = synchronized(connection) {
        if (connection.calls.isEmpty()) {
          iterator.remove()
          connection.noNewExchanges = true
          connection.socket!!
        } else {
          null
        }
      }
      if (socketToClose != null) {
        IoUtil.closeQuietly(socketToClose)
      }
    }
    // The cleanup queue is cancelled only once no connections remain, busy ones included.
    if (pool.connections.isEmpty()) {
      pool.cleanupQueue.cancelAll()
    }
  }

  fun info(tag: String, msg: String) {
    if ((target as LogConfig).level <= Log.INFO) {
      log(Log.INFO, tag, msg)
    }
  }

  fun log(priority: Int, tag: String?, msg: String?) {
    if (!(target as LogConfig).disabled) {
      Log.println(priority, tag, msg)
    }
  }

  override fun get(): Any {
    // the target has to be the module that provides the service
    target as ServiceModule
    val instance = SharedService.getInstance()
    Preconditions.checkNotNull(instance)
    return instance
  }

  fun warn(tag: String, msg: String?) {
    if ((target as LogConfig).level <= Log.WARN) {
      log(Log.WARN, tag, msg)
    }
  }
}
