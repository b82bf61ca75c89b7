package injection

/** The lock service the injection module registers (ServiceHolder.service); no member is called. */
interface LockService

class LockServiceImpl : LockService
