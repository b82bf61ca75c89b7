/*
 * PaymentServices under a shorter name in this package.
 */
package store.api

typealias PaymentApi = com.misavo.model.network.cms.PaymentServices
