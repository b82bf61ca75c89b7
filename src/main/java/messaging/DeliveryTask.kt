/*
 * Enqueues one typed message through the store's delivery agent and returns its id, logging the
 * outcome under the store's tag; a null type or content skips the agent.
 */
package messaging

import java.util.concurrent.Callable

class DeliveryTask(val repository: MessageStore, val type: String?, val content: String?, val tag: String?) : Callable<Any?> {

  override fun call(): Any? {
    val repositoryTag = repository.tag
    val logger = repository.logger
    return if (type != null && content != null) {
      val deliverableId = repository.deliveryAgent.enqueue(type, content, tag)
      // Ids of 0 or below count as failure and yield null.
      return if (deliverableId > 0) {
        logger.debug(repositoryTag, "%s scheduled for delivery. id: %d".format(type, deliverableId))
        deliverableId
      } else {
        logger.error(repositoryTag, "%s NOT scheduled for delivery!".format(type))
        null
      }
    } else {
      logger.error(repositoryTag, "All deliverable must provide not null values for type and content.")
      null
    }
  }
}
